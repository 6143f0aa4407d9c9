package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.ButtonsItem;
import ru.talneren.superdom.data.http.model.response.data.CategoriesItem;

/**
 * The acceptance inspection form (defect categories) and finishing the inspection.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AcceptanceFormView extends NewBasePageView {

    void fillHeader(String title, String description);

    void showDefects(List<CategoriesItem> categories);

    void initActionButton(ButtonsItem button);

    /**
     * Shown once: the dialog command is dropped after a view has received it, so a reattached view
     * does not show it again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFinishedAcceptanceDialog(String message, boolean withSignature);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAcceptanceFinishedError(String errorMessage);

    /**
     * The success signal is also delivered once per call and then forgotten.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void acceptanceFinishedSuccess();
}
