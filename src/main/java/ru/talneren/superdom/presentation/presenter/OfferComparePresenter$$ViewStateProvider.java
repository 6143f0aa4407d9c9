package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.CompareListView$$State;

/**
 * Creates the CompareListView state holder that records commands and replays them to reattached views.
 */
public class OfferComparePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call returns a fresh CompareListView state holder with no recorded commands.
    return new CompareListView$$State();
  }
}
