package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.item.ControlsItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the smart home scenarios: their list, a scenario's title and icon, and the values
 * it sets for a device.
 */
interface ScenariosInteractor : BaseInteractorProtocol {
    fun getScenarios()

    fun saveScenario(id: Int, title: String, icon: String?)

    fun getScenarioDevice(scenarioId: Int, deviceId: Int)

    /**
     * Items of controls may be null; scenarioId and deviceId together pick one device within one
     * scenario.
     */
    fun saveScenarioDevice(scenarioId: Int, deviceId: Int, controls: ArrayList<ControlsItem?>)
}
