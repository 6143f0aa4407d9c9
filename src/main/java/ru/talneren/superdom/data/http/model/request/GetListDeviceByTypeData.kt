package ru.talneren.superdom.data.http.model.request

/**
 * Lists the devices of a vendor account of the given device type.
 */
data class GetListDeviceByTypeData(
    val deviceTypeId: Int,
    val login: String? = null,
    val password: String? = null
)
