package ru.talneren.superdom.domain.model

import java.io.Serializable

/**
 * A news item or promotion to open in the public zone, from a notification; appLaunched tells
 * whether the app was already running.
 */
data class OpenNewsFeedPZ(
    val targetId: String?,
    val url: String?,
    val isPromotion: Boolean,
    val appLaunched: Boolean
) : Serializable
