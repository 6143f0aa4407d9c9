package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.InformationView$$State;

/**
 * Creates the InformationView state holder that records commands and replays them to reattached views.
 */
public class InformationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Returns a new holder per call, so recorded commands are never shared between presenters.
    return new InformationView$$State();
  }
}
