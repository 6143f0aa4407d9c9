package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the smart home rooms, over SmarthomeRepository.
 */
class RoomsInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), RoomsInteractor
