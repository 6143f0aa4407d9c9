package ru.talneren.superdom.core.page

import android.os.Bundle
import ru.talneren.superdom.core.MyApplication

/**
 * True when the place of a notification is not one of the user's places in the personal area,
 * so the notification belongs to the public zone.
 */
fun checkNotificationPlaceId(placeId: String): Boolean =
    MyApplication.getInstance().getUser_2().userPlaces.none { it.placeId?.toString() == placeId }

/**
 * True when the building of a notification is not one of the user's buildings in the personal area.
 */
fun checkNotificationBuildingId(buildingId: String): Boolean =
    MyApplication.getInstance().getUser_2().userPlaces.none { it.buildingId?.toString() == buildingId }

/**
 * A notification value from the extras; "" when there are no extras or no such key.
 */
fun getExtrasData(extras: Bundle?, key: String): String =
    extras?.get(key)?.toString() ?: ""
