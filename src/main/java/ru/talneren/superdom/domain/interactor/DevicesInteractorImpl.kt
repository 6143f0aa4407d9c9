package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the smart home devices, over SmarthomeRepository.
 */
class DevicesInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), DevicesInteractor
