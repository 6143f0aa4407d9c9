/*
 * Tells Moxy that DealListFragment has one presenter field, tagged presenter and typed
 * DealListPresenter. The presenter needs no arguments, so providePresenter constructs it directly
 * without asking the fragment. bind casts the MvpPresenter that Moxy supplies and assigns it to
 * the fragment's presenter field; any other presenter type fails the cast.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.DealListPresenter;

// Generated code. Do not modify!
public class DealListFragment$$PresentersBinder extends moxy.PresenterBinder<DealListFragment> {
  @Override
  public List<PresenterField<? super DealListFragment>> getPresenterFields() {
    List<PresenterField<? super DealListFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<DealListFragment> {
    public PresenterBinder() {
      super("presenter", null, DealListPresenter.class);
    }

    @Override
    public void bind(DealListFragment target, MvpPresenter presenter) {
      target.presenter = (DealListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DealListFragment delegated) {
      // The presenter has a no-argument constructor.
      return new DealListPresenter();
    }
  }
}
