package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Receives the smart home of the place: its rooms and devices.
 */
interface SmarthomeListener : BaseListener {
    /**
     * Rooms and devices arrive together in one SmarthomeData.
     */
    fun onSmarthomeLoaded(data: SmarthomeData)
}
