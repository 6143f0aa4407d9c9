package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for searching the place to register at.
 */
interface RegistrationSearchInteractor : BaseInteractorProtocol
