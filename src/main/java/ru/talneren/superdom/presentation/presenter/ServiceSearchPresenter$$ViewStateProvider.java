/*
 * Returns a new ServiceSearchView$$State each time getViewState is called, and Moxy uses that
 * object as the view state of ServiceSearchPresenter.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.ServiceSearchView$$State;

public class ServiceSearchPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new ServiceSearchView$$State();
  }
}
