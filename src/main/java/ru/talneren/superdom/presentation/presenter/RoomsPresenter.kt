/*
 * Turns the smart home's rooms and devices into one flat list for the view, and turns a reordered
 * list back into room/device id groups to save. setData puts each room's devices under that room's
 * row. saveOrder reads the list the user dragged and gives each device to the nearest room row
 * above it. It then passes the groups to the interactor, whose listener reports a save or an error
 * to the view.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor
import ru.talneren.superdom.domain.listener.RoomsListener
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem
import ru.talneren.superdom.presentation.activity.boundary.RoomsView
import ru.talneren.superdom.presentation.activity.boundary.`RoomsView$$State`

/**
 * Presenter of the rooms of the smart home; its dependencies come from the app component. Each
 * room is listed with its devices, and the order the user drags them into is saved.
 */
class RoomsPresenter : MvpPresenter<RoomsView>() {

    @Inject
    lateinit var interactor: RoomsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : RoomsListener {
            override fun onOrderSaved() = viewState.onOrderSaved()

            override fun onRoomChanged() {
            }

            // Errors go straight to a message; this presenter has no content or progress state of
            // its own.
            override fun onLoadingError(title: String?, message: String?) = viewState.showMessage(title, message)
        })
    }

    fun setData(data: SmarthomeData) {
        val items = ArrayList<LocalRoomDeviceItem>()
        // The rooms keep the order of data.rooms, and the devices keep the order of data.devices
        // within their room.
        for (room in data.rooms) {
            items.add(LocalRoomDeviceItem(LocalRoomDeviceItem.Type.ROOM, roomItem = room))
            // A device whose roomId matches no room is left out of the list. Each room scans every
            // device, so the cost grows as rooms times devices.
            data.devices.filter { it.roomId == room.id }
                .forEach { items.add(LocalRoomDeviceItem(LocalRoomDeviceItem.Type.DEVICE, deviceItem = it)) }
        }
        viewState.setItems(items)
    }

    /**
     * A device belongs to the room listed above it.
     */
    fun saveOrder(items: List<LocalRoomDeviceItem>) {
        // Each pair is a room id and the ids of its devices, kept in the order they appear on the
        // screen.
        val rooms = ArrayList<Pair<Int, MutableList<Int>>>()
        for (item in items) {
            // A ROOM item must carry roomItem and any other item must carry deviceItem, or the !!
            // throws. A device above the first room has no pair yet and is dropped. [R1, D5, D6,
            // R2, D7] gives [(1,[5,6]), (2,[7])].
            if (item.type == LocalRoomDeviceItem.Type.ROOM) rooms.add(item.roomItem!!.id to ArrayList())
            else rooms.lastOrNull()?.second?.add(item.deviceItem!!.id)
        }
        interactor.saveOrder(rooms)
    }
}

/**
 * Gives Moxy a new RoomsView state holder for each presenter.
 */
class `RoomsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RoomsView$$State`()
}
