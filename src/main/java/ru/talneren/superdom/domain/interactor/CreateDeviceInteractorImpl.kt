/*
 * Backs the add-device flow. Device types, rooms and creatable devices are simple loads whose
 * failures go to onLoadingError. Listing a vendor's devices by type also passes a caller-supplied
 * name through to the result. createDevice sends the final request. Every request is observed on
 * the Android main thread and kept in the inherited disposable container.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.CreateDeviceData
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor
import ru.talneren.superdom.domain.listener.CreateDeviceListener
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData

/**
 * Adding a smart home device: device types, the devices of a vendor account (login and password),
 * rooms, creatable devices and the create request. A refused vendor login goes to
 * onLogoPassAuthError and a refused create to onAddDeviceError; other failures go to
 * onLoadingError.
 */
class CreateDeviceInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<CreateDeviceListener>(), CreateDeviceInteractor {

    override fun getTypeDevice() {
        disposable.add(
            repository.getDeviceTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::deviceTypesLoaded, ::loadingError)
        )
    }

    /**
     * name is handed back with the list unchanged.
     */
    override fun getDeviceListByType(getListDeviceByTypeData: GetListDeviceByTypeData, name: String?) {
        // Every failure of this request, whatever its cause, is reported through
        // onLogoPassAuthError. The name is captured in the lambda because the response does not
        // carry it.
        disposable.add(
            repository.getDeviceListByType(getListDeviceByTypeData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deviceListByTypeLoaded(it, name) }, ::logoPassAuthError)
        )
    }

    override fun getRooms() {
        disposable.add(
            repository.getRooms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::roomsLoaded, ::loadingError)
        )
    }

    override fun getCreatableDevice() {
        disposable.add(
            repository.getCreatableDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::creatableDeviceLoaded, ::loadingError)
        )
    }

    /**
     * The caller builds the whole CreateDeviceData, and a failure goes to onAddDeviceError.
     */
    override fun createDevice(createDeviceData: CreateDeviceData) {
        disposable.add(
            repository.createDevice(createDeviceData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::deviceCreated, ::addDeviceError)
        )
    }

    private fun deviceTypesLoaded(response: BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>) =
        listener.onLoadDeviceTypeComplete(response.data)

    /**
     * The name returns to the listener next to the loaded list, exactly as given.
     */
    private fun deviceListByTypeLoaded(response: BaseResponse<DeviceListByTypeData>, name: String?) =
        listener.onLoadDeviceByTypeComplete(response.data, name)

    private fun roomsLoaded(response: BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>) =
        listener.onLoadRoomsComplete(response.data)

    private fun creatableDeviceLoaded(response: BaseResponse<LocalStartCreateDeviceData>) =
        listener.onLoadCreatableDevicesCompletableComplete(response.data)

    /**
     * The listener receives the server's PostMessage reply.
     */
    private fun deviceCreated(response: BaseResponse<PostMessage>) =
        listener.onCreateDeviceComplete(response.data)

    /**
     * Only the by-type device list request reports here.
     */
    private fun logoPassAuthError(throwable: Throwable) =
        listener.onLogoPassAuthError(getErrorTitle(throwable), getErrorMessage(throwable))

    /**
     * Only createDevice failures reach this handler.
     */
    private fun addDeviceError(throwable: Throwable) =
        listener.onAddDeviceError(getErrorTitle(throwable), getErrorMessage(throwable))

    /**
     * This handler is shared by the type, room and creatable-device loads.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
