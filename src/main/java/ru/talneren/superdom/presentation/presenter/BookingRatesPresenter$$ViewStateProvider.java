package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.BookingRatesView$$State;

/**
 * Creates the BookingRatesView state holder that records commands and replays them to reattached views.
 */
public class BookingRatesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call builds a new state holder, so recorded commands are never shared between holders.
    return new BookingRatesView$$State();
  }
}
