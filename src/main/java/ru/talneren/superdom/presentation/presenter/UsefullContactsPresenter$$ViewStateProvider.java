/*
 * Returns a new UsefullContactsView$$State each time getViewState is called, and Moxy uses that
 * object as the view state of UsefullContactsPresenter.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.UsefullContactsView$$State;

public class UsefullContactsPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new UsefullContactsView$$State();
  }
}
