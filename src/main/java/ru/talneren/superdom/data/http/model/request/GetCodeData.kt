package ru.talneren.superdom.data.http.model.request

/**
 * Asks for an SMS code (or the password form) for the phone number.
 */
data class GetCodeData(
    val phoneNumber: String,
    val forgotPassword: Boolean? = null,
    val captcha: String? = null
)
