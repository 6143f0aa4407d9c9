/*
 * A single call sends a refund request with the event id, its scope type and the reason.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a refund request.
 */
interface RefundInteractor : BaseInteractorProtocol {
    fun sendRefund(eventId: String, scopeTypeId: Int, reason: String)
}
