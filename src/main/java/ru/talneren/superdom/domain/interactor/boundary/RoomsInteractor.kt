package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the smart home rooms.
 */
interface RoomsInteractor : BaseInteractorProtocol {

    /**
     * Each room's id with the ids of its devices, in the order shown.
     */
    fun saveOrder(rooms: List<Pair<Int, List<Int>>>)

    fun renameRoom(id: Int, title: String)

    /**
     * Only the room id is needed; the room's devices are not passed.
     */
    fun deleteRoom(id: Int)
}
