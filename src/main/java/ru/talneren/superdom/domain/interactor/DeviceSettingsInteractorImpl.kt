/*
 * Loads and saves the settings of one device. Both requests are observed on the Android main
 * thread and kept in the inherited disposable container. Null data from the server becomes an
 * empty list. A failed load goes to onLoadingError and a failed save to onSaveError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.DeviceSettingsInteractor
import ru.talneren.superdom.domain.listener.DeviceSettingsListener

/**
 * Interactor for the settings of a smart home device, over SmarthomeRepository.
 */
class DeviceSettingsInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<DeviceSettingsListener>(), DeviceSettingsInteractor {

    /**
     * Null data becomes an empty ArrayList, so onSettingsLoaded never receives null.
     */
    override fun getSettings(deviceId: Int) {
        disposable.add(
            repository.getDeviceSettings(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSettingsLoaded(it.data ?: ArrayList()) },
                    { listener.onLoadingError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    /**
     * The listener receives the settings list returned by the server, not the list that was sent.
     * Null data becomes an empty list here as well.
     */
    override fun saveSettings(deviceId: Int, settings: List<DeviceSettingItem>) {
        disposable.add(
            repository.saveDeviceSettings(deviceId, settings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSettingsSaved(it.data ?: ArrayList()) },
                    { listener.onSaveError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }
}
