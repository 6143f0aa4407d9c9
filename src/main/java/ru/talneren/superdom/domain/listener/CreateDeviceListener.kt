/*
 * Callback contract for creating a device. It receives device types, devices of a chosen type with
 * an optional next page, creatable-device start data, rooms and the created device's message. Two
 * error methods each take a code and a description: one for login-password authorization and one
 * for adding the device.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData

interface CreateDeviceListener : BaseListener {
    fun onLoadDeviceTypeComplete(deviceList: ArrayList<LocalCreateDeviceTypeItem>)
    /**
     * nextPage defaults to null when a caller omits it.
     */
    fun onLoadDeviceByTypeComplete(deviceListByType: DeviceListByTypeData, nextPage: String? = null)
    fun onLoadCreatableDevicesCompletableComplete(data: LocalStartCreateDeviceData)
    fun onCreateDeviceComplete(data: PostMessage)
    fun onLogoPassAuthError(code: String, description: String)
    fun onAddDeviceError(code: String, description: String)
    fun onLoadRoomsComplete(rooms: ArrayList<LocalCreateDeviceRoomsData>)
}
