package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for configuring the buttons of a smart home device.
 */
interface ButtonsConfigureInteractor : BaseInteractorProtocol
