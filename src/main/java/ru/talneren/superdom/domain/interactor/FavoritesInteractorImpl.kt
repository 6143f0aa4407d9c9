/*
 * Each public method turns one listener action into a single request on PublicZoneRepository. The
 * request's subscription is held in disposable, and a private handler unwraps the data field of
 * BaseResponse and calls the matching listener method. Apart from disposable and the listener, the
 * calls share no state, so they may be made in any order and may overlap. Their answers arrive in
 * whatever order the server sends them.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.SaveSearchRequestBody
import ru.talneren.superdom.data.http.model.response.data.FavoritesData
import ru.talneren.superdom.data.http.model.response.data.SaveSearchSuccessData
import ru.talneren.superdom.data.http.model.response.data.SavedSearchData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor
import ru.talneren.superdom.domain.listener.FavoriteListener

/**
 * Favourite offers and saved searches of the public zone; every result reaches the listener on
 * the main thread and every failure goes to onLoadingError.
 */
class FavoritesInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<FavoriteListener>(), FavoritesInteractor {

    /**
     * Repeated calls are not merged, so two calls before an answer lead to two loadListSuccess or
     * onLoadingError calls.
     */
    override fun getFavorites() {
        disposable.add(
            repository.getFavorites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::favoritesLoaded, ::loadingError)
        )
    }

    override fun getSavedSearches() {
        disposable.add(
            repository.getSavedSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::savedSearchesLoaded, ::loadingError)
        )
    }

    /**
     * The body is passed to the repository unchanged, and searchSaved hands the answer's data to
     * onSaveSearchSuccess.
     */
    override fun saveSearch(body: SaveSearchRequestBody) {
        disposable.add(
            repository.saveSearch(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::searchSaved, ::loadingError)
        )
    }

    /**
     * Only the title of a saved search can be changed; it is sent as {"title": title}.
     */
    override fun updateSearch(searchId: Int, title: String) {
        // The answer's body is ignored, so the listener learns only that the rename succeeded and
        // gets neither the search nor its new title back.
        disposable.add(
            repository.updateSearch(searchId, mapOf("title" to title))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.saveSearchUpdateSuccess() }, ::loadingError)
        )
    }

    override fun deleteSearch(searchId: Int) {
        // onSaveDeleteSuccess gets no argument, so a caller that must know which search was
        // removed has to keep searchId itself.
        disposable.add(
            repository.deleteSearch(searchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSaveDeleteSuccess() }, ::loadingError)
        )
    }

    private fun favoritesLoaded(response: BaseResponse<FavoritesData>) =
        listener.loadListSuccess(response.data)

    private fun savedSearchesLoaded(response: BaseResponse<SavedSearchData>) =
        listener.searchSavedLoadedSuccess(response.data)

    private fun searchSaved(response: BaseResponse<SaveSearchSuccessData>) =
        listener.onSaveSearchSuccess(response.data)

    /**
     * All five requests share this handler, so the listener cannot tell which of them failed.
     * Title and message are both derived from the same throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
