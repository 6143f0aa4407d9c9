/*
 * Gives Moxy the view-state object for CurrentBuildingPresenter, and each call to getViewState
 * builds a new CurrentBuildingView$$State, so no instance is shared between calls.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.CurrentBuildingView$$State;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CurrentBuildingPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CurrentBuildingView$$State();
	}
}
