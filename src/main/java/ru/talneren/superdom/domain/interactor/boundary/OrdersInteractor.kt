/*
 * Loads orders and fetches further pages of them.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface OrdersInteractor : BaseInteractorProtocol {
    fun loadData(searchQuery: String, order: String, sort: String)
    /**
     * Takes the same three arguments as loadData, so each page request repeats the search, order
     * and sort criteria.
     */
    fun paginate(searchQuery: String, order: String, sort: String)
}
