/*
 * Returns a new ProfileView$$State from every getViewState call, so each caller gets its own
 * MvpViewState rather than a shared one.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.ProfileView$$State;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
