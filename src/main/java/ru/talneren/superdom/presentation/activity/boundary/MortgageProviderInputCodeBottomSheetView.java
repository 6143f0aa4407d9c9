/*
 * Defines the view calls for a code entry sheet, each queued under AddToEndSingle so only its
 * latest value is replayed. The page loading, content and error calls come from NewBasePageView,
 * which sets its own strategy.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Confirmation code of the mortgage provider: texts, the code field, its error and the button.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageProviderInputCodeBottomSheetView extends NewBasePageView {

    void showTitle(String text);

    void showDescription(String text);

    void initCodeInputField(String title);

    void setInputTypeNumberToEnterCode();

    void setInputTypeTextToEnterCode();

    void showCodeInputFieldErrorTitle(String message);

    void hideCodeInputFieldErrorTitle();

    void initActionButton(String title);

    void actionButtonIsEnabled(boolean isEnable);

    void actionButtonLoading();

    void actionButtonLoaded();

    /**
     * Overrides the interface-wide strategy so that goAction reaches a view once and is never
     * replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goAction(String action);
}
