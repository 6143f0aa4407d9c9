package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.RegistrationSearchRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RegistrationSearchInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for searching the place to register at, over RegistrationSearchRepository.
 */
class RegistrationSearchInteractorImpl(
    private val repository: RegistrationSearchRepository
) : BaseInteractor<BaseListener>(), RegistrationSearchInteractor
