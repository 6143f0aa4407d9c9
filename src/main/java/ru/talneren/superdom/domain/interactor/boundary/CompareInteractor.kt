package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for comparing offers: the compared ones, and taking one out.
 */
interface CompareInteractor : BaseInteractorProtocol {
    fun getCompareList()

    /**
     * Takes out a single offer by its id.
     */
    fun removeOffer(offerId: Int)
}
