package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for one gate or intercom: its details and opening it.
 */
interface UjinAccessDetailsInteractor : BaseInteractorProtocol {
    fun loadDetails(targetId: Int)

    /**
     * Opening is reported without data, only as success or error.
     */
    fun openAccess(targetId: Int)
}
