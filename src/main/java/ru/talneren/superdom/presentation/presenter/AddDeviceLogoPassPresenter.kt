/*
 * Handles the step of adding a device with a login and password by sending device-list-by-type
 * requests to the create-device interactor. getDeviceListByType shows progress and then starts the
 * request. The listener registered at construction answers one of two ways: a successful load
 * opens the device list, and a login/password auth error shows its message. Both paths end with
 * showContent. Other interactor events are ignored, and loadData does nothing, so nothing loads
 * until getDeviceListByType is called.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor
import ru.talneren.superdom.domain.listener.CreateDeviceListener
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData
import ru.talneren.superdom.presentation.activity.boundary.AddDeviceLogoPassView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class AddDeviceLogoPassPresenter : BasePresenter<AddDeviceLogoPassView>() {

    @Inject
    lateinit var interactor: CreateDeviceInteractor

    /**
     * The listener is registered right after injection, because interactor is lateinit and
     * unusable before inject.
     */
    init {
        MyApplication.appComponent.inject(this)
        interactor.setListener(object : CreateDeviceListener {
            override fun onCreateDeviceComplete(postMessage: PostMessage) {
            }

            override fun onLoadDeviceTypeComplete(list: java.util.ArrayList<LocalCreateDeviceTypeItem>) {
            }

            override fun onLoadDeviceByTypeComplete(
                deviceListByType: DeviceListByTypeData,
                name: String?
            ) {
                // The list is opened before showContent replaces the progress state set in
                // getDeviceListByType.
                viewState.openItemDeviceList(deviceListByType)
                viewState.showContent()
            }

            override fun onLoadRoomsComplete(roomItems: ArrayList<LocalCreateDeviceRoomsData>) {
            }

            override fun onLoadingError(title: String?, message: String?) {
            }

            override fun onLoadCreatableDevicesCompletableComplete(
                startCreateDeviceData: LocalStartCreateDeviceData
            ) {
            }

            override fun onLogoPassAuthError(title: String, message: String) {
                viewState.showWrongLoginOrPassword(title, message)
                viewState.showContent()
            }

            override fun onAddDeviceError(title: String, message: String) {
            }
        })
    }

    /**
     * This screen does no initial load. Data is fetched only on demand.
     */
    override fun loadData() {
    }

    fun getDeviceListByType(
        getListDeviceByTypeData: GetListDeviceByTypeData
    ) {
        // Progress is shown first, and either success or auth error then restores content.
        viewState.showProgress()
        interactor.getDeviceListByType(getListDeviceByTypeData)
    }
}
