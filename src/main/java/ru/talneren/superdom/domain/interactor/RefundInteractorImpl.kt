package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.RefundRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for a refund request, over RefundRepository.
 */
class RefundInteractorImpl(
    private val repository: RefundRepository
) : BaseInteractor<BaseListener>(), RefundInteractor
