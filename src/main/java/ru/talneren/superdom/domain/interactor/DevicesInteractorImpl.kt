/*
 * Each of three device requests, loading a device, switching it and saving its buttons, has its
 * own error callback. That lets the screen tell a failed load, switch or save apart. All results
 * are observed on the Android main thread and kept in the inherited disposable container.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor
import ru.talneren.superdom.domain.listener.DevicesListener

/**
 * Interactor for the smart home devices, over SmarthomeRepository: a device's page, the switch
 * command and the panel buttons that control the device.
 */
class DevicesInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<DevicesListener>(), DevicesInteractor {

    /**
     * The listener receives the device data from the reply; a failure is reported as a loading
     * error.
     */
    override fun getDevice(id: Int) {
        disposable.add(
            repository.getDevice(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onDeviceLoaded(it.data) }, ::loadingError)
        )
    }

    /**
     * The listener receives the state the server returns, not the isEnabled value that was
     * requested. A failure goes to onSwitchError.
     */
    override fun switchDevice(id: Int, isEnabled: Boolean) {
        disposable.add(
            repository.switchDevice(id, isEnabled)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onDeviceSwitched(it.data) },
                    { listener.onSwitchError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    /**
     * The whole list of button ids is sent in one request and its reply is passed on. A failure
     * goes to onSaveError.
     */
    override fun saveButtons(id: Int, buttonIds: List<Int>) {
        disposable.add(
            repository.saveDeviceButtons(id, buttonIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onButtonsSaved(it.data) },
                    { listener.onSaveError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    /**
     * Only getDevice reports failures through this handler.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
