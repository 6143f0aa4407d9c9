package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.FavoritesData;
import ru.talneren.superdom.data.http.model.response.data.SaveSearchSuccessData;
import ru.talneren.superdom.data.http.model.response.data.SavedSearchData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives favourites, saved searches and the results of saving, updating and deleting a search.
 */
public interface FavoriteListener extends BaseListener {
    void loadListSuccess(FavoritesData favoritesData);

    void searchSavedLoadedSuccess(SavedSearchData searchSavedData);

    /**
     * Receives the saved search as the server answered it.
     */
    void onSaveSearchSuccess(SaveSearchSuccessData successData);

    /**
     * Update and delete carry no data, only that the request succeeded.
     */
    void saveSearchUpdateSuccess();

    void onSaveDeleteSuccess();
}
