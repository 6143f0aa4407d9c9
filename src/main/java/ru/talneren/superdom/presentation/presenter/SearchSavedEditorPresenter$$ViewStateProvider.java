package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.SearchSavedEditorView$$State;

/**
 * Creates the SearchSavedEditorView state holder that records commands and replays them to reattached views.
 */
public class SearchSavedEditorPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call returns a new SearchSavedEditorView holder that has no commands recorded.
    return new SearchSavedEditorView$$State();
  }
}
