/*
 * Tells Moxy that DealFragment has one presenter field, tagged presenter and typed DealPresenter.
 * Creation is handed to the fragment's own providePresenter. bind casts the MvpPresenter it
 * receives to DealPresenter and writes it to the fragment's presenter field, so that field must be
 * visible to this class.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.DealPresenter;

// Generated code. Do not modify!
public class DealFragment$$PresentersBinder extends moxy.PresenterBinder<DealFragment> {
  @Override
  public List<PresenterField<? super DealFragment>> getPresenterFields() {
    List<PresenterField<? super DealFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<DealFragment> {
    public PresenterBinder() {
      super("presenter", null, DealPresenter.class);
    }

    @Override
    public void bind(DealFragment target, MvpPresenter presenter) {
      target.presenter = (DealPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DealFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
