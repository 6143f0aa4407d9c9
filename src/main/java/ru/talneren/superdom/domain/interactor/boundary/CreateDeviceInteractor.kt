/*
 * Declares the steps for creating a device. The caller can fetch device types, devices of a type,
 * rooms and creatable devices, then submit the new device.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.CreateDeviceData
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface CreateDeviceInteractor : BaseInteractorProtocol {

    fun getTypeDevice()

    /**
     * name defaults to null, so callers may request the list by type alone.
     */
    fun getDeviceListByType(getListDeviceByTypeData: GetListDeviceByTypeData, name: String? = null)

    fun getRooms()

    fun getCreatableDevice()

    fun createDevice(createDeviceData: CreateDeviceData)
}
