package ru.talneren.superdom.data.http.model.request

/**
 * Signs in with the SMS code or, for accounts with a password, the password.
 */
data class SendCodeData(
    val phoneNumber: String,
    val code: String? = null,
    val password: String? = null
)
