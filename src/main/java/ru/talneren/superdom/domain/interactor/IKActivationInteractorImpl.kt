package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.IKActivationInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for activating an IR controller, over SmarthomeRepository.
 */
class IKActivationInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), IKActivationInteractor
