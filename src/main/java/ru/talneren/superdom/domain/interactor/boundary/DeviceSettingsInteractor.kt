package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the settings of a smart home device.
 */
interface DeviceSettingsInteractor : BaseInteractorProtocol
