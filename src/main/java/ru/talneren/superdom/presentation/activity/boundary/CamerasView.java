/*
 * Declares the camera screen's two own updates, a view model and an error text, both queued
 * add-to-end by the class-level strategy.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.model.CamerasViewModel;

@StateStrategyType(value = AddToEndStrategy.class)
public interface CamerasView extends BasePageView {
    void setViewModel(CamerasViewModel cameras);

    void setErrorText(String errorMessage);
}
