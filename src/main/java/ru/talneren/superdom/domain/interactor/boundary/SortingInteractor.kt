package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the sorting options of the offers list.
 */
interface SortingInteractor : BaseInteractorProtocol {
    /**
     * Takes no arguments and returns nothing; the options reach the listener.
     */
    fun getSorted()
}
