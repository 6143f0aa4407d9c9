package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.RootAccessRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RootAccessInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for access to a place, over RootAccessRepository.
 */
class RootAccessInteractorImpl(
    private val repository: RootAccessRepository
) : BaseInteractor<BaseListener>(), RootAccessInteractor
