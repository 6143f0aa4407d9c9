package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Save, rename or delete a saved search. The results of the three actions are delivered once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SearchSavedEditorView extends NewBasePageView {

    /**
     * Only the latest input field call is replayed to a recreated view.
     */
    void showSearchSaveInputField(String defaultName);

    void removeSavedButtonVisibility(boolean isVisible);

    /**
     * Save, update and delete results each fire once, so recreating the view does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void successSave(String filterFavoriteId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void deleteSuccess();
}
