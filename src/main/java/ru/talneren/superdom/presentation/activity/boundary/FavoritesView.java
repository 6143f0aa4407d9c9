/*
 * Declares the calls a presenter makes on the favourites screen, which Moxy records according to
 * the strategy annotations. The interface default, AddToEndSingleStrategy, keeps only the latest
 * call of each method for replay. removeItem and showSaveSearchDialogStatus run once instead and
 * are not replayed.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem;
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;
import ru.talneren.superdom.presentation.model.FavoritesViewModel;

/**
 * Favourite offers and saved searches, switched by two buttons.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface FavoritesView extends BasePageView {

    void setViewModel(FavoritesViewModel viewModel);

    void setPlaceholder(DataPlaceholder placeholder);

    void setRecyclerViewVisibility(int visibility);

    void setNoFavLayoutVisibility(int visibility);

    void showSearchSaved(List<SavedSearchItem> items);

    void offersButtonSelected();

    void searchButtonSelected();

    /**
     * One-shot, so a reattached view does not remove the same position a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void removeItem(int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSaveSearchDialogStatus(String title);
}
