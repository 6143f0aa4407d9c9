/*
 * Hooks ReservationsFragment into Moxy, which writes a ReservationsPresenter into the one field
 * listed here, created through the fragment or reused from those it has kept.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ReservationsPresenter;

// Generated code. Do not modify!
public class ReservationsFragment$$PresentersBinder extends moxy.PresenterBinder<ReservationsFragment> {
  @Override
  public List<PresenterField<? super ReservationsFragment>> getPresenterFields() {
    // One entry for the fragment's single injected presenter.
    List<PresenterField<? super ReservationsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ReservationsFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the class ReservationsPresenter name the field to Moxy.
      super("presenter", null, ReservationsPresenter.class);
    }

    @Override
    public void bind(ReservationsFragment target, MvpPresenter presenter) {
      // A direct write, so the fragment's presenter field must not be private.
      target.presenter = (ReservationsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ReservationsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
