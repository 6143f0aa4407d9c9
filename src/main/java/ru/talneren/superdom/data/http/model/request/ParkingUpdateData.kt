package ru.talneren.superdom.data.http.model.request

/**
 * The cars allowed on a parking place, by id.
 */
data class ParkingUpdateData(
    val cars: ArrayList<Int>
)
