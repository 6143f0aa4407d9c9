package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Callbacks for the settings of a smart home device; a failed save is reported apart from a failed
 * load.
 */
interface DeviceSettingsListener : BaseListener {
    fun onSettingsLoaded(settings: ArrayList<DeviceSettingItem>)
    fun onSettingsSaved(settings: ArrayList<DeviceSettingItem>)
    /**
     * Reports save failures only; a failed load uses onLoadingError. Both title and message may be
     * null.
     */
    fun onSaveError(title: String?, message: String?)
}
