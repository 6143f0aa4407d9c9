package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Callbacks for the smart home scenarios; each presenter takes the ones of its page. A failed save
 * is reported apart from a failed load.
 */
interface ScenariosListener : BaseListener {
    /**
     * Every callback has an empty default, so a presenter overrides only its own. onLoadingError
     * has no default and still must be implemented.
     */
    fun onScenariosLoaded(scenarios: ArrayList<ScenarioItem>) {}
    fun onScenarioSaved(scenario: ScenarioItem) {}
    fun onScenarioDeviceLoaded(device: ScenarioDeviceItem) {}
    fun onScenarioDeviceSaved(device: ScenarioDeviceItem) {}
    fun onSaveError(title: String?, message: String?) {}
}
