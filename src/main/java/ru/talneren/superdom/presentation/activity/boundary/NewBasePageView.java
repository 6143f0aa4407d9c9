package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * A page with loading, content and error states, whose error state shows a title and a message.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface NewBasePageView extends MvpView {

    /**
     * Every call is queued and replayed in order; a later call does not remove an earlier one.
     */
    void setErrorMessage(String title, String message);

    void showProgress();

    void showContent();

    void showError();
}
