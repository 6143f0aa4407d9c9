package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.InvoicesRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.InvoicesInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the invoices of the user's places, over InvoicesRepository.
 */
class InvoicesInteractorImpl(
    private val repository: InvoicesRepository
) : BaseInteractor<BaseListener>(), InvoicesInteractor
