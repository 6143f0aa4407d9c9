/*
 * Shows one device and controls it. loadData asks the interactor for deviceId and hands the result
 * to the view. switchDevice remembers the card and starts its progress until one of the switch
 * callbacks settles it. saveButtons sends the ids of the chosen panel buttons. The view state
 * provider at the end of the file supplies the view's command recorder.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.SignalButtonItem
import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor
import ru.talneren.superdom.domain.listener.DevicesListener
import ru.talneren.superdom.presentation.activity.boundary.DeviceDetailsView
import ru.talneren.superdom.presentation.activity.boundary.`DeviceDetailsView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of device details; its dependencies come from the app component. It loads the
 * device's page, sends the switch command and saves the panel buttons that control the device.
 */
class DeviceDetailsPresenter(private val deviceId: Int) : BasePresenter<DeviceDetailsView>() {

    @Inject
    lateinit var interactor: DevicesInteractor

    /**
     * The card's item while its switch command runs: it shows the progress and then the new state.
     */
    private var switching: DeviceItem? = null

    init {
        MyApplication.getAppComponent().inject(this)
        // Set after injection, because interactor is assigned by inject.
        interactor.setListener(object : DevicesListener {
            override fun onDeviceLoaded(device: DeviceItem) {
                viewState.setDevice(device)
                viewState.showContent()
            }

            override fun onDeviceSwitched(device: DeviceItem) {
                // The card takes the server's reported state, not the one requested, and the view
                // switch follows it.
                switching?.setEnabled(device.isEnabled)
                switching?.endProgress()
                switching = null
                viewState.setSwitchState(device.isEnabled)
            }

            override fun onSwitchError(title: String?, message: String?) {
                // On failure the progress stops and the switch is set back to the card's own
                // isEnabled value before the message is shown.
                switching?.let {
                    it.endProgress()
                    viewState.setSwitchState(it.isEnabled)
                }
                // Cleared on both outcomes, so a later reply without a pending card changes only
                // the view.
                switching = null
                viewState.showMessage(title, message)
            }

            override fun onButtonsSaved(device: DeviceItem) = viewState.onButtonsSaved()

            override fun onSaveError(title: String?, message: String?) = viewState.showMessage(title, message)

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getDevice(deviceId)
    }

    fun switchDevice(card: DeviceItem, isEnabled: Boolean) {
        // Only one card is tracked; a second call before a reply replaces it.
        switching = card
        card.startProgress()
        interactor.switchDevice(deviceId, isEnabled)
    }

    /**
     * Only the button ids are sent, in list order.
     */
    fun saveButtons(buttons: List<SignalButtonItem>) = interactor.saveButtons(deviceId, buttons.map { it.id })
}

/**
 * Supplies DeviceDetailsView$$State, which records view commands and replays them when a view
 * reattaches.
 */
class `DeviceDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeviceDetailsView$$State`()
}
