package ru.talneren.superdom.data.http.model.request

/**
 * A smart home device to add: its type, its name, the room it is in and the login/password of the
 * vendor account when the type needs them.
 */
data class CreateDeviceData(
    val deviceTypeId: Int,
    val title: String,
    val roomId: Int? = null,
    val login: String? = null,
    val password: String? = null
)
