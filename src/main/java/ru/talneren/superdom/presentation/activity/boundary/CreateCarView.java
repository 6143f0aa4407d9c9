/*
 * Declares the car form's view contract. Unannotated methods take the type-level AddToEndSingle
 * strategy, so the latest car types and car contents are replayed on reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

/**
 * Adding (or viewing) a car: the car types, the form fields and the result.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CreateCarView extends NewBasePageView {

    void setCarTypes(List<String> types, int selectedIndex);

    void fillCar(UserCarItem car);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String message);

    /**
     * Delivered once; not replayed after the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void carCreated();
}
