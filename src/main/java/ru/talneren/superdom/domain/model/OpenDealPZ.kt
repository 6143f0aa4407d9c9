package ru.talneren.superdom.domain.model

import java.io.Serializable

/**
 * A deal (and its stage) to open in the public zone, from a notification.
 */
data class OpenDealPZ(val dealId: String?, val dealStageId: String?) : Serializable
