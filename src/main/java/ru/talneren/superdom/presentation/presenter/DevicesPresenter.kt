package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.data.http.model.response.item.RoomItem
import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor
import ru.talneren.superdom.presentation.activity.boundary.DevicesView
import ru.talneren.superdom.presentation.activity.boundary.`DevicesView$$State`

/**
 * Presenter of the devices list; its dependencies come from the app component. It shows the
 * devices of the checked room; the checked room stays checked when the smart home is loaded again,
 * and the first room is checked when it is gone.
 */
class DevicesPresenter : MvpPresenter<DevicesView>() {

    @Inject
    lateinit var interactor: DevicesInteractor

    private var data = SmarthomeData()
    /**
     * Null until rooms arrive, and again when a loaded home has no rooms.
     */
    private var checkedRoomId: Int? = null

    init {
        MyApplication.getAppComponent().inject(this)
    }

    fun setData(data: SmarthomeData) {
        this.data = data
        // Example: rooms 1, 2 and 3 with 2 checked. A reload keeps room 2. If room 2 is gone, room
        // 1 is checked. With no rooms, nothing is checked.
        val checked = data.rooms.firstOrNull { it.id == checkedRoomId } ?: data.rooms.firstOrNull()
        // Exactly one room is flagged, or none when the list is empty.
        data.rooms.forEach { it.isChecked = it === checked }
        checkedRoomId = checked?.id
        viewState.setRooms(data.rooms)
        showDevices()
    }

    fun checkRoom(room: RoomItem) {
        // Only the id is stored; the rooms' isChecked flags are not changed here.
        checkedRoomId = room.id
        showDevices()
    }

    private fun showDevices() =
        viewState.setDevices(data.devices.filterTo(ArrayList()) { it.roomId == checkedRoomId })
}

class `DevicesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new holder on every call; no holder is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `DevicesView$$State`()
}
