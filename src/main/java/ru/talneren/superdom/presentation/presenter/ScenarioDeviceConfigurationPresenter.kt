/*
 * Loads and saves the controls one device has in one scenario, both found by the ids the presenter
 * was built with. loadData asks the interactor for the device. The listener fills the view and
 * shows the content, or hands a load failure to BasePresenter.showError. saveControls shows
 * progress and sends the entered values. A save error returns to the content with a message, so
 * the user keeps the entered values.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.ControlsItem
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor
import ru.talneren.superdom.domain.listener.ScenariosListener
import ru.talneren.superdom.presentation.activity.boundary.ScenarioDeviceConfigurationView
import ru.talneren.superdom.presentation.activity.boundary.`ScenarioDeviceConfigurationView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of a device of a scenario; its dependencies come from the app component. It loads the
 * device's controls with the values the scenario sets, and saves the values entered.
 */
class ScenarioDeviceConfigurationPresenter(
    private val scenarioId: Int,
    private val deviceId: Int
) : BasePresenter<ScenarioDeviceConfigurationView>() {

    @Inject
    lateinit var interactor: ScenariosInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        // Only the load, save and error callbacks are overridden; any other ScenariosListener
        // callback keeps its default.
        interactor.setListener(object : ScenariosListener {
            override fun onScenarioDeviceLoaded(device: ScenarioDeviceItem) {
                // The device goes to the view before showContent, so the content never appears
                // without its controls.
                viewState.setDevice(device)
                viewState.showContent()
            }

            // The returned device is not shown again; the view is only told that the save
            // finished.
            override fun onScenarioDeviceSaved(device: ScenarioDeviceItem) = viewState.onControlsSaved()

            override fun onSaveError(title: String?, message: String?) {
                // Unlike a load error, a save error returns to the form instead of the page's
                // error state.
                viewState.showContent()
                viewState.showMessage(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        // Runs after the base loadData; a retry through loadData fetches the device again.
        interactor.getScenarioDevice(scenarioId, deviceId)
    }

    /**
     * The list may hold null entries; they are passed on unchanged.
     */
    fun saveControls(controls: ArrayList<ControlsItem?>) {
        viewState.showProgress()
        interactor.saveScenarioDevice(scenarioId, deviceId, controls)
    }
}

/**
 * Gives Moxy a new ScenarioDeviceConfigurationView state holder for each presenter.
 */
class `ScenarioDeviceConfigurationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScenarioDeviceConfigurationView$$State`()
}
