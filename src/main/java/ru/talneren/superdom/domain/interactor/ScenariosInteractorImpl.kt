/*
 * Loads and saves smart home scenarios, and the device settings inside a scenario, through
 * ScenariosRepository, reporting to ScenariosListener on the main thread. Each success lambda
 * unwraps it.data and passes it straight on. Only the scenario list gets a fallback for missing
 * data.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.model.request.item.ControlsItem
import ru.talneren.superdom.data.http.repository.boundary.ScenariosRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor
import ru.talneren.superdom.domain.listener.ScenariosListener

/**
 * Interactor for the smart home scenarios, over ScenariosRepository. A failed save goes to
 * onSaveError, a failed load to onLoadingError.
 */
class ScenariosInteractorImpl(
    private val repository: ScenariosRepository
) : BaseInteractor<ScenariosListener>(), ScenariosInteractor {

    override fun getScenarios() {
        // Null data becomes an empty ArrayList, so onScenariosLoaded never receives null from
        // here.
        disposable.add(
            repository.getScenarios()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onScenariosLoaded(it.data ?: ArrayList()) }, ::loadingError)
        )
    }

    /**
     * icon may be null and goes to the repository as is; the saved scenario from the response is
     * passed to onScenarioSaved.
     */
    override fun saveScenario(id: Int, title: String, icon: String?) {
        disposable.add(
            repository.saveScenario(id, title, icon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onScenarioSaved(it.data) }, ::saveError)
        )
    }

    override fun getScenarioDevice(scenarioId: Int, deviceId: Int) {
        disposable.add(
            repository.getScenarioDevice(scenarioId, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onScenarioDeviceLoaded(it.data) }, ::loadingError)
        )
    }

    /**
     * controls may hold null entries; the list is passed on unchanged.
     */
    override fun saveScenarioDevice(scenarioId: Int, deviceId: Int, controls: ArrayList<ControlsItem?>) {
        disposable.add(
            repository.saveScenarioDevice(scenarioId, deviceId, controls)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onScenarioDeviceSaved(it.data) }, ::saveError)
        )
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun saveError(throwable: Throwable) =
        listener.onSaveError(getErrorTitle(throwable), getErrorMessage(throwable))
}
