package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the payment form.
 */
interface PaymentFormInteractor : BaseInteractorProtocol
