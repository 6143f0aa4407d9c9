/*
 * Lets Moxy fill the one presenter field of AcceptanceHistoryFragment. The single PresenterField
 * asks the fragment to build an AcceptanceHistoryPresenter when one is needed, and bind stores it
 * in the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceHistoryPresenter;

// Generated code. Do not modify!
public class AcceptanceHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceHistoryFragment> {
  @Override
  public List<PresenterField<? super AcceptanceHistoryFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceHistoryFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceHistoryFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the AcceptanceHistoryPresenter class registered here are what make
      // the cast in bind hold for what providePresenter returns.
      super("presenter", null, AcceptanceHistoryPresenter.class);
    }

    @Override
    public void bind(AcceptanceHistoryFragment target, MvpPresenter presenter) {
      target.presenter = (AcceptanceHistoryPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceHistoryFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
