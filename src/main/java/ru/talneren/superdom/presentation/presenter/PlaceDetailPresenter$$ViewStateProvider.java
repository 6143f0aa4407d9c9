package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDetailsView$$State;

/**
 * Creates the place page state holder (an AcceptanceDetailsView) that records commands and replays them to reattached views.
 */
public class PlaceDetailPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The place page reuses the acceptance details state, so its commands replay to that view
    // type.
    return new AcceptanceDetailsView$$State();
  }
}
