package ru.talneren.superdom.domain.model.public_zone.filter

import java.io.Serializable

/**
 * A select filter opened on its own screen: its values, and "radio" or multiple choice as type.
 */
data class SelectFilterModel(
    val id: Int,
    val title: String?,
    val values: ArrayList<SelectValueModel>,
    val type: String?
) : Serializable
