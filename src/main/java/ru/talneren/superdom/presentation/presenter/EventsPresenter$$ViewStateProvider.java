/*
 * Gives Moxy the view-state object for EventsPresenter, and every getViewState call returns a new
 * EventsView$$State.
 */
package ru.talneren.superdom.presentation.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talneren.superdom.presentation.activity.boundary.EventsView$$State;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EventsPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new EventsView$$State();
	}
}
