/*
 * Fetches section info and active orders.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface NewPlacementMainInteractor : BaseInteractorProtocol {
    /**
     * Both parameters default to null, so a bare call passes no target and no initOther flag.
     */
    fun getSectionInfo(target: String? = null, initOther: Boolean? = null)
    fun loadActiveOrders()
}
