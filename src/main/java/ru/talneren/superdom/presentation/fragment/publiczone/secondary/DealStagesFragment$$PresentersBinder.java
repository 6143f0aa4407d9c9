/*
 * Tells Moxy that DealStagesFragment has one presenter field, tagged presenter and typed
 * DealStagesPresenter. providePresenter calls the fragment's own providePresenter, so the fragment
 * must be able to build its presenter at that point. bind casts the supplied MvpPresenter to
 * DealStagesPresenter before writing it into the fragment.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.DealStagesPresenter;

// Generated code. Do not modify!
public class DealStagesFragment$$PresentersBinder extends moxy.PresenterBinder<DealStagesFragment> {
  @Override
  public List<PresenterField<? super DealStagesFragment>> getPresenterFields() {
    List<PresenterField<? super DealStagesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<DealStagesFragment> {
    public PresenterBinder() {
      super("presenter", null, DealStagesPresenter.class);
    }

    @Override
    public void bind(DealStagesFragment target, MvpPresenter presenter) {
      // A presenter of another type would throw ClassCastException here.
      target.presenter = (DealStagesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DealStagesFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
