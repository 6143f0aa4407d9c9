package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.BookingFormData;

/**
 * The buyer's form of a new booking: its fields, then the sent form.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface BookingFormView extends NewBasePageView {

    /**
     * This follows the interface-wide rule: a newer fillForm replaces the older one for replay.
     */
    void fillForm(BookingFormData data);

    /**
     * The methods from here down are one-shot, so none of them repeats on a re-created view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void formSent();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFormError(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();
}
