package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.PayRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the payment form, over PayRepository.
 */
class PaymentFormInteractorImpl(
    private val repository: PayRepository
) : BaseInteractor<BaseListener>(), PaymentFormInteractor
