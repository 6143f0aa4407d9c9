package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CustomerRegistrationInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for registering the customer at a place, over ProfileRepository.
 */
class CustomerRegistrationInteractorImpl(
    private val repository: ProfileRepository
) : BaseInteractor<BaseListener>(), CustomerRegistrationInteractor
