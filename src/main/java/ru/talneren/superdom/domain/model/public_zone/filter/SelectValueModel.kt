package ru.talneren.superdom.domain.model.public_zone.filter

import java.io.Serializable

/**
 * One value of a select filter.
 */
data class SelectValueModel(val id: String?, val title: String?, var isSelected: Boolean) : Serializable
