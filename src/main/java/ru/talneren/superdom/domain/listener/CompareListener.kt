package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.CompareData
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * The compared offers, and an offer taken out of the comparison.
 */
interface CompareListener : BaseListener {
    fun compareListLoaded(data: CompareData)

    fun offerRemoved(offerId: Int)

    /**
     * Unlike the other callbacks, title and message may be null.
     */
    fun removeError(title: String?, message: String?)
}
