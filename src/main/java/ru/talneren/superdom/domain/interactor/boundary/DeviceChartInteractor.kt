package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the charts of a smart home device.
 */
interface DeviceChartInteractor : BaseInteractorProtocol
