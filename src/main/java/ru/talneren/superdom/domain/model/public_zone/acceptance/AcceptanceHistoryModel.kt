package ru.talneren.superdom.domain.model.public_zone.acceptance

/**
 * The acceptance history: its title and one entry per inspection date.
 */
data class AcceptanceHistoryModel(
    val title: String?,
    val dates: ArrayList<AcceptanceHistoryDateModel>
)
