/*
 * Declares the commands a presenter sends to the offers list screen; Moxy builds a view state from
 * these signatures that records each call and replays it to a view that attaches later. Methods
 * without their own annotation take the interface default, so only the latest call of each method
 * is kept and replayed. The six methods marked one-execution are dropped once delivered and are
 * never re-run when the view is recreated.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter;

/**
 * The offers list with sort, filters, paging and the saved-search button. Opening other screens
 * and dialogs runs once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ProjectObjectsView extends BasePageView {

    void initObjectsRecycler(ProjectObjectsAdapter adapter);

    void setPageTitle(String title);

    void hideButtonsLayout();

    void showFiltersAlert(int visibility);

    void filterVisibility(int visibility);

    void initSortButton(List<ModalFilterItem> sorts);

    void hideSortButton();

    void hideFiltersButton();

    void setHasNext(boolean hasNext);

    void showPaginationLoad();

    void hidePaginationLoad();

    void setPlaceholderData(String title, String description, String emoji);

    void setPlaceholderVisibility(int visibility);

    void setErrorMessage(String message);

    void saveSearchButtonVisibility(boolean isVisible);

    void savedSearchButtonStatePressed();

    void savedSearchButtonStateUnpressed();

    /**
     * Navigation and dialogs are one-execution so that rotating or reattaching the screen does not
     * open the details screen or a dialog a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String offerId, String buildingProjectId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSaveSearchDialogStatus(String title);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goAuthForToAddInFavorite();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSaveSearchEditor();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void returnFilters();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFilters();
}
