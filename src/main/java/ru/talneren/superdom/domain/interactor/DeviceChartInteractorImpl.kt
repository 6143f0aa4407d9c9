package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the charts of a smart home device, over SmarthomeRepository.
 */
class DeviceChartInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), DeviceChartInteractor
