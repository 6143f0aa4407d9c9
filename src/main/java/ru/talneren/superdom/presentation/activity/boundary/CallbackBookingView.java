package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * The "request a callback" sheet: the server form, its loading states and the send result.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CallbackBookingView extends MvpView {

    /**
     * Every call without its own annotation uses AddToEndSingleStrategy. Only the latest call of
     * each method is kept and replayed to a view that attaches later.
     */
    void showForm(CallbackFormItem callbackFormItem);

    void showContent();

    void hideContent();

    void showProgressBarLoading();

    void hideProgressBarLoading();

    void showLoadingError();

    void hideLoadingError();

    void showPersonalDataInfo(String linkText);

    void hidePersonalDataInfo();

    /**
     * One-shot. It runs once on an attached view, or on the next view to attach, and is then
     * dropped, so a reattached sheet does not show it again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFieldError(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSendFormDataResult(PostMessage postMessage);
}
