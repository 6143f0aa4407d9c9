package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.ScenariosRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the smart home scenarios, over ScenariosRepository.
 */
class ScenariosInteractorImpl(
    private val repository: ScenariosRepository
) : BaseInteractor<BaseListener>(), ScenariosInteractor
