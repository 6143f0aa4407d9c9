/*
 * Creates a smart-home device. loadData requests the rooms, and the listener passes them to the
 * view and shows the content. createDevice shows progress and sends the data, and the result or an
 * add error goes back to the view. The listener type also carries device-type, device-list,
 * creatable-device and login callbacks, which are empty here. The file also declares the provider
 * that gives this presenter its CreateDeviceView state.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.CreateDeviceData
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor
import ru.talneren.superdom.domain.listener.CreateDeviceListener
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData
import ru.talneren.superdom.presentation.activity.boundary.CreateDeviceView
import ru.talneren.superdom.presentation.activity.boundary.`CreateDeviceView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of creating a smart-home device; its dependencies come from the app component. It
 * loads the rooms a new device can be put in and creates the device.
 */
class CreateDevicePresenter : BasePresenter<CreateDeviceView>() {

    /**
     * This is filled by the app component in init, before setListener reads it.
     */
    @Inject
    lateinit var interactor: CreateDeviceInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CreateDeviceListener {
            override fun onLoadRoomsComplete(rooms: ArrayList<LocalCreateDeviceRoomsData>) {
                viewState.setRooms(rooms)
                viewState.showContent()
            }

            // The created device's message is handed to the view as it arrives.
            override fun onCreateDeviceComplete(data: PostMessage) = viewState.onDeviceCreated(data)

            override fun onAddDeviceError(code: String, description: String) {
                // Content comes back before the message so the form stays usable after a failed
                // add.
                viewState.showContent()
                viewState.showMessage(code, description)
            }

            override fun onLoadDeviceTypeComplete(deviceList: ArrayList<LocalCreateDeviceTypeItem>) {
            }

            override fun onLoadDeviceByTypeComplete(deviceListByType: DeviceListByTypeData, nextPage: String?) {
            }

            override fun onLoadCreatableDevicesCompletableComplete(data: LocalStartCreateDeviceData) {
            }

            override fun onLogoPassAuthError(code: String, description: String) {
            }

            // Loading errors go to the base presenter's showError handling.
            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        // The base call runs first, and then the rooms request follows.
        super.loadData(withProgress)
        interactor.getRooms()
    }

    fun createDevice(data: CreateDeviceData) {
        viewState.showProgress()
        interactor.createDevice(data)
    }
}

class `CreateDevicePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state holder, which records the commands sent to CreateDeviceView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CreateDeviceView$$State`()
}
