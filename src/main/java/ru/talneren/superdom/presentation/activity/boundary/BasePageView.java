package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * A page that shows one of three states: loading, content or error.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface BasePageView extends MvpView {

    /**
     * Every call here is appended and kept. A reattached view replays them in order and ends in
     * the state of the last call.
     */
    void showProgress();

    void showContent();

    void showError();
}
