package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;

/**
 * Parking: one page per parking place of the user, each with the cars allowed on it, and the
 * user's cars to choose from.
 */
public interface ParkingView extends NewBasePageView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initPlaces(int count, int current);

    void showPlace(ParkingData data, int position);

    void showPlaceProgress(int position);

    void showPlaceError(String message, int position);

    /**
     * Runs once and is not replayed, so recreating the view does not show the cars again. If no
     * view is attached, it waits for the next one.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCars(CarsData data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(String message);
}
