package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.PaymentsTypeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PaymentsTypeInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the payment types, over PaymentsTypeRepository.
 */
class PaymentsTypeInteractorImpl(
    private val repository: PaymentsTypeRepository
) : BaseInteractor<BaseListener>(), PaymentsTypeInteractor
