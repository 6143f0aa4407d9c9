package ru.talneren.superdom.data.http.model.request.item

/**
 * The uploaded image to set as the avatar; "" removes it.
 */
data class RequestUpdateAvatarProfile(
    val image: String
)
