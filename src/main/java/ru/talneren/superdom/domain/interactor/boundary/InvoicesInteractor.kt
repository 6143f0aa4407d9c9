package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the invoices of the user's places.
 */
interface InvoicesInteractor : BaseInteractorProtocol
