package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the payment form of a payment context.
 */
interface PaymentFormInteractor : BaseInteractorProtocol {
    fun loadForm(context: String)

    /**
     * method may be null; context should be the one loadForm was given.
     */
    fun calculatePrice(context: String, method: String?, fields: Map<String, Any>)

    fun pay(context: String, method: String?, fields: Map<String, Any>)
}
