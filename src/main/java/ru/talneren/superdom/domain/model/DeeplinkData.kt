package ru.talneren.superdom.domain.model

import java.io.Serializable

/**
 * A deep link the app was opened with: its last path segment, the target id (0 when absent) and
 * the entity name for newsfeed links.
 */
data class DeeplinkData @JvmOverloads constructor(
    val type: String?,
    val targetId: Int,
    val entityName: String? = null
) : Serializable
