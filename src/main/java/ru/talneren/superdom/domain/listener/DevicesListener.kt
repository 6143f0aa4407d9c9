package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Callbacks for a smart home device: its page, a switch command and its buttons saved. A failed
 * command or save is reported apart from a failed load.
 */
interface DevicesListener : BaseListener {
    fun onDeviceLoaded(device: DeviceItem)
    fun onDeviceSwitched(device: DeviceItem)
    /**
     * Both error callbacks take a nullable title and message. A failed load still goes through the
     * inherited onLoadingError.
     */
    fun onSwitchError(title: String?, message: String?)
    fun onButtonsSaved(device: DeviceItem)
    fun onSaveError(title: String?, message: String?)
}
