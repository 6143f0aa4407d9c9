/*
 * Request body that pairs a responsible user id with an integer date.
 */
package ru.talneren.superdom.data.http.model.request.item

data class AcceptanceRecordRequestData (
    val responsibleUserId: Int,
    val date: Int
)
