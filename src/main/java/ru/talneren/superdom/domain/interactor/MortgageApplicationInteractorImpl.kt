package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for one mortgage application and its bank solutions, over MortgageRepository.
 */
class MortgageApplicationInteractorImpl(
    private val repository: MortgageRepository
) : BaseInteractor<BaseListener>(), MortgageApplicationInteractor
