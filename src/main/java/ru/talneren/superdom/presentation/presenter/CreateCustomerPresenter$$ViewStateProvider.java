/*
 * Gives Moxy a new CreateCustomerView$$State each time a view state is requested for
 * CreateCustomerPresenter.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.CreateCustomerView$$State;

public class CreateCustomerPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CreateCustomerView$$State();
  }
}
