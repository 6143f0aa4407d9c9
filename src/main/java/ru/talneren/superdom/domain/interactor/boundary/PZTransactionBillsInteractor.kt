package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the invoices of a public zone deal.
 */
interface PZTransactionBillsInteractor : BaseInteractorProtocol {
    /**
     * dealId is the same String id that DealInteractor takes.
     */
    fun getTransactionBills(dealId: String)
}
