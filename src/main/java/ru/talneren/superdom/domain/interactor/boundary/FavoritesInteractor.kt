/*
 * Declares the calls for favourite offers and saved searches: load either list, save a search from
 * a request body, rename a saved search by id, or delete it.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.SaveSearchRequestBody
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for favourite offers and saved searches.
 */
interface FavoritesInteractor : BaseInteractorProtocol {
    fun getFavorites()

    fun getSavedSearches()

    fun saveSearch(body: SaveSearchRequestBody)

    fun updateSearch(searchId: Int, title: String)

    fun deleteSearch(searchId: Int)
}
