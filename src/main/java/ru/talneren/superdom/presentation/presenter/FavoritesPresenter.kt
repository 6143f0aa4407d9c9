/*
 * Drives the favourites screen, which shows either the favourite offers or the saved searches,
 * chosen by showSearches. loadData asks FavoritesInteractor for the list of the current tab, and
 * the listener registered at construction receives the result. The listener drops a result that
 * belongs to the other tab. selectedPosition and listSize, set by itemClicked, let the reload
 * after returning from an offer remove only that offer's row. Saving, updating and deleting a
 * search each end by reloading the saved searches, and the router opens a saved search as an
 * offers list.
 */
package ru.talneren.superdom.presentation.presenter

import android.view.View

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.FavoritesData
import ru.talneren.superdom.data.http.model.response.data.SaveSearchSuccessData
import ru.talneren.superdom.data.http.model.response.data.SavedSearchData
import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor
import ru.talneren.superdom.domain.listener.FavoriteListener
import ru.talneren.superdom.presentation.activity.boundary.FavoritesView
import ru.talneren.superdom.presentation.model.FavoritesViewModel
import ru.talneren.superdom.presentation.model.OffersScreenModel
import ru.talneren.superdom.presentation.screens.public_zone.PZScreens

/**
 * Favourites: the favourite offers and the saved searches, one of them shown at a time.
 */
class FavoritesPresenter : MvpPresenter<FavoritesView>() {

    @Inject
    lateinit var interactor: FavoritesInteractor

    @Inject
    lateinit var router: Router

    /**
     * Selects the tab: getFavoriteOffers and getSavedSearches set it before reloading, and each
     * listener callback checks it, so a late response for the other tab leaves the view, progress
     * included, untouched.
     */
    private var showSearches = false
    /**
     * -1 means no offer was opened; listSize is the row count at the time of the click, and after
     * each offers load it becomes the loaded count.
     */
    private var selectedPosition = -1
    private var listSize = 0

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : FavoriteListener {
            override fun loadListSuccess(favoritesData: FavoritesData) {
                if (showSearches) return
                val items = favoritesData.items ?: ArrayList()
                val placeholder = favoritesData.placeholder
                if (items.isEmpty()) {
                    showEmpty(placeholder)
                } else if (selectedPosition in 0 until listSize && items.size == listSize - 1) {
                    // Only the opened offer left the favourites: drop its row instead of
                    // rebuilding the list.
                    viewState.removeItem(selectedPosition)
                } else {
                    // Reached when nothing was opened or the count changed by other than one. For
                    // example, with position 2 opened from 5 rows, a reload of 4 items removes row
                    // 2 above, while 5 or 3 items rebuild the whole list here.
                    viewState.setViewModel(FavoritesViewModel(placeholder ?: DataPlaceholder(), items))
                    viewState.setNoFavLayoutVisibility(View.GONE)
                    viewState.setRecyclerViewVisibility(View.VISIBLE)
                }
                // Reset after every offers load, so only the first reload after itemClicked can
                // remove a row.
                selectedPosition = -1
                listSize = items.size
                viewState.showContent()
            }

            override fun searchSavedLoadedSuccess(searchSavedData: SavedSearchData) {
                if (!showSearches) return
                // A null list is treated as empty.
                val items = searchSavedData.items ?: emptyList()
                if (items.isEmpty()) {
                    showEmpty(searchSavedData.placeholder)
                } else {
                    viewState.setNoFavLayoutVisibility(View.GONE)
                    viewState.showSearchSaved(items)
                }
                viewState.showContent()
            }

            // Shows the "added" status, then switches to the saved searches tab and reloads it.
            override fun onSaveSearchSuccess(successData: SaveSearchSuccessData) {
                saveSearchOnSave()
                getSavedSearches()
            }

            override fun saveSearchUpdateSuccess() {
                saveSearchOnUpdate()
            }

            override fun onSaveDeleteSuccess() {
                getSavedSearches()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
            }
        })
    }

    /**
     * When the response has no placeholder, the one already on the view is kept.
     */
    private fun showEmpty(placeholder: DataPlaceholder?) {
        placeholder?.let { viewState.setPlaceholder(it) }
        viewState.setRecyclerViewVisibility(View.GONE)
        viewState.setNoFavLayoutVisibility(View.VISIBLE)
    }

    /**
     * Reloads the list of the tab that is open now.
     */
    fun loadData(withProgress: Boolean) {
        if (withProgress) viewState.showProgress()
        if (showSearches) {
            viewState.searchButtonSelected()
            interactor.getSavedSearches()
        } else {
            viewState.offersButtonSelected()
            interactor.getFavorites()
        }
    }

    fun getFavoriteOffers() {
        showSearches = false
        loadData(true)
    }

    fun getSavedSearches() {
        showSearches = true
        loadData(true)
    }

    /**
     * Remembers which offer was opened, so it can be dropped from the list if it stops being a
     * favourite there.
     */
    fun itemClicked(position: Int, size: Int) {
        selectedPosition = position
        listSize = size
    }

    /**
     * Opens the offers list with the saved search's query.
     */
    fun openSearchSaved(item: SavedSearchItem) {
        // A missing query becomes an empty string, and the search id is passed as text in
        // filterFavoriteId.
        router.navigateTo(
            PZScreens.OfferList(
                OffersScreenModel(
                    query = item.query ?: "",
                    titleForSaving = item.title,
                    filterFavoriteId = item.id.toString()
                )
            )
        )
    }

    fun saveSearchOnSave() {
        viewState.showSaveSearchDialogStatus("Поиск добавлен избранное")
    }

    /**
     * A renamed search is shown under its new name: the saved searches are loaded again.
     */
    fun saveSearchOnUpdate() {
        viewState.showSaveSearchDialogStatus("Поиск успешно обновлен")
        // This also switches to the saved searches tab if the offers tab was open.
        getSavedSearches()
    }
}
