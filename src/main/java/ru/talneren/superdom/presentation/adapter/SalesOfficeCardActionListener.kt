package ru.talneren.superdom.presentation.adapter

import android.net.Uri

/**
 * Actions of a sales office card: call its phone or show its address on a map.
 */
interface SalesOfficeCardActionListener {
    fun call(phone: String)
    /**
     * Receives a geo: URI built from coordinates or from an address.
     */
    fun openMap(uri: Uri)
}
