/*
 * Loads the device types when data is loaded and passes them to the view. When the user picks a
 * type, it remembers that type, shows progress and requests the type's devices. Results come back
 * through the listener set in init, which updates the view state. The picked type is kept in a
 * field so the callback can pair it with the returned devices. Load failures go to the base
 * presenter's showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor
import ru.talneren.superdom.domain.listener.CreateDeviceListener
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData
import ru.talneren.superdom.presentation.activity.boundary.AddDeviceView
import ru.talneren.superdom.presentation.activity.boundary.`AddDeviceView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of adding a smart-home device; its dependencies come from the app component. It loads
 * the device types, and the devices of a type that needs no login.
 */
class AddDevicePresenter : BasePresenter<AddDeviceView>() {

    @Inject
    lateinit var interactor: CreateDeviceInteractor

    /**
     * The last type passed to getDeviceListByType, or null until then. While it is null, a device
     * list result only shows the content and opens nothing.
     */
    private var type: LocalCreateDeviceTypeItem? = null

    init {
        // Injection must come first: interactor is lateinit, and setListener would throw if it
        // read the field before the component set it.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CreateDeviceListener {
            override fun onLoadDeviceTypeComplete(deviceList: ArrayList<LocalCreateDeviceTypeItem>) {
                viewState.setTypes(deviceList)
                viewState.showContent()
            }

            override fun onLoadDeviceByTypeComplete(deviceListByType: DeviceListByTypeData, nextPage: String?) {
                viewState.showContent()
                // Pairs the returned devices with the type stored before the request was sent.
                type?.let { viewState.openItemDeviceList(it, deviceListByType) }
            }

            override fun onLoadCreatableDevicesCompletableComplete(data: LocalStartCreateDeviceData) {
            }

            override fun onCreateDeviceComplete(data: PostMessage) {
            }

            override fun onLogoPassAuthError(code: String, description: String) {
                // Content is shown again before the message, so the progress started by
                // getDeviceListByType does not stay on screen.
                viewState.showContent()
                viewState.showMessage(code, description)
            }

            override fun onAddDeviceError(code: String, description: String) {
            }

            override fun onLoadRoomsComplete(rooms: ArrayList<LocalCreateDeviceRoomsData>) {
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getTypeDevice()
    }

    /**
     * The devices of a type that needs no login.
     */
    fun getDeviceListByType(type: LocalCreateDeviceTypeItem) {
        this.type = type
        viewState.showProgress()
        // The type's id must be set, or the !! throws here; it is converted to Int for the
        // request.
        interactor.getDeviceListByType(GetListDeviceByTypeData(type.id!!.toInt()))
    }
}

/**
 * Gives this presenter a new AddDeviceView state, which keeps the commands above for views that
 * attach later.
 */
class `AddDevicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddDeviceView$$State`()
}
