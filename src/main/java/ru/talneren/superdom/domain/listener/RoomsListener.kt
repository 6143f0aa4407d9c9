package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Callbacks for the smart home rooms: the devices' order saved, a room renamed or deleted.
 */
interface RoomsListener : BaseListener {
    fun onOrderSaved()
    /**
     * One callback serves both renaming and deleting a room.
     */
    fun onRoomChanged()
}
