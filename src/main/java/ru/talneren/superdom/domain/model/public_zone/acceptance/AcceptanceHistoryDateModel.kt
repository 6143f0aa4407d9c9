package ru.talneren.superdom.domain.model.public_zone.acceptance

import ru.talneren.superdom.data.http.model.response.item.DefectItem

/**
 * One inspection of the acceptance history with the defects found in it.
 */
data class AcceptanceHistoryDateModel(
    val id: Int,
    val title: String?,
    val defects: ArrayList<DefectItem>
)
