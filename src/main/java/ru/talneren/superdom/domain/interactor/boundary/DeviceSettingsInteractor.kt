package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the settings of a smart home device.
 */
interface DeviceSettingsInteractor : BaseInteractorProtocol {

    /**
     * Loads by device id; saveSettings later takes the same id with a list of DeviceSettingItem.
     */
    fun getSettings(deviceId: Int)

    fun saveSettings(deviceId: Int, settings: List<DeviceSettingItem>)
}
