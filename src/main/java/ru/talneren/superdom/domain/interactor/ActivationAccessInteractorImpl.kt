package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.RootAccessRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ActivationAccessInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for activation of access for a place, over RootAccessRepository.
 */
class ActivationAccessInteractorImpl(
    private val repository: RootAccessRepository
) : BaseInteractor<BaseListener>(), ActivationAccessInteractor
