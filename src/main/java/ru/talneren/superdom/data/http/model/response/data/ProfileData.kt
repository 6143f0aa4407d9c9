/*
 * Gson maps a profile response into an optional user and an optional list of items; each is null
 * when the JSON leaves it out.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.ItemsItem
import ru.talneren.superdom.data.http.model.response.item.User

data class ProfileData(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("items")
    val items: ArrayList<ItemsItem>? = null
)
