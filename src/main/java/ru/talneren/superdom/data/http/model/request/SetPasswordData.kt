/*
 * Request body that sets a new password, typed twice, without the old one.
 */
package ru.talneren.superdom.data.http.model.request

data class SetPasswordData(
    val newPassword: String,
    val confirmPassword: String
)
