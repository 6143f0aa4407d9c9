/*
 * Request body with the current password and the new one entered twice.
 */
package ru.talneren.superdom.data.http.model.request

data class ChangePasswordData(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
