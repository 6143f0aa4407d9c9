/*
 * Sends room edits to SmarthomeRepository and reports to RoomsListener on the main thread. Saving
 * the device order reports onOrderSaved, while renaming and deleting both report onRoomChanged.
 * Every failure goes to onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor
import ru.talneren.superdom.domain.listener.RoomsListener

/**
 * Interactor for the smart home rooms, over SmarthomeRepository: the order of the devices in the
 * rooms, renaming and deleting a room.
 */
class RoomsInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<RoomsListener>(), RoomsInteractor {

    /**
     * Each pair is a room id and its device ids in order, and it becomes a map of "id" and
     * "devices". For example, (3, [7, 9]) gives {id=3, devices=[7, 9]}. Rooms keep the order of
     * the given list.
     */
    override fun saveOrder(rooms: List<Pair<Int, List<Int>>>) {
        disposable.add(
            repository.saveRoomsOrder(rooms.map { (id, devices) -> mapOf<String, Any>("id" to id, "devices" to devices) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onOrderSaved() }, ::loadingError)
        )
    }

    override fun renameRoom(id: Int, title: String) {
        disposable.add(
            repository.renameRoom(id, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onRoomChanged() }, ::loadingError)
        )
    }

    /**
     * Deleting reports through the same onRoomChanged as renaming, so the listener cannot tell the
     * two apart from the callback.
     */
    override fun deleteRoom(id: Int) {
        disposable.add(
            repository.deleteRoom(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onRoomChanged() }, ::loadingError)
        )
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
