package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ManagmentInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for managing the smart home, over SmarthomeRepository.
 */
class ManagmentInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), ManagmentInteractor
