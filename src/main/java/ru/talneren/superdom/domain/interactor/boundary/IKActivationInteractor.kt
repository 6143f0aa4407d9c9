package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for activating an IR controller.
 */
interface IKActivationInteractor : BaseInteractorProtocol
