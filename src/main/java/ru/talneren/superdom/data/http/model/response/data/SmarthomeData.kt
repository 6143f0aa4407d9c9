package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.RoomItem

/**
 * The smart home of the place: its rooms in their order and its devices, each naming its room.
 */
data class SmarthomeData(
    @SerializedName("rooms") val rooms: ArrayList<RoomItem> = ArrayList(),
    @SerializedName("devices") val devices: ArrayList<DeviceItem> = ArrayList()
)
