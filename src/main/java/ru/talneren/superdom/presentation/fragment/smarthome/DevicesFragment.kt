/*
 * Shows the rooms as a horizontal chip row and the devices as cards, and opens the other pages
 * over it. Data comes in through setData and goes on to the presenter; setRooms and setDevices
 * draw the lists they get, each making a new adapter. The add button and a card open
 * AddDeviceFragment and DeviceDetailsFragment through secondaryFragmentStateListener, and nothing
 * opens while that listener is unset. The binder at the end lets Moxy make the presenter, with no
 * arguments.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.RoomItem
import ru.talneren.superdom.presentation.activity.boundary.DevicesView
import ru.talneren.superdom.presentation.adapter.DevicesCardsAdapter
import ru.talneren.superdom.presentation.adapter.DevicesRoomsAdapter
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.DevicesPresenter

/**
 * The devices page of the smart home: the room chips, and the cards of the checked room's devices;
 * a card opens its device's page, which sends the device's commands to that card. The add button
 * opens adding a device.
 */
class DevicesFragment : BaseSmartHomeFragment(), DevicesView {

    @InjectPresenter
    lateinit var presenter: DevicesPresenter

    private lateinit var roomsRecycler: RecyclerView
    private lateinit var devicesContainer: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.devices_fragment, container, false)
        roomsRecycler = view.findViewById(R.id.roomsRecycler)
        // Horizontal, so the room chips form one scrolling row.
        roomsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        devicesContainer = view.findViewById(R.id.devicesContainer)
        view.findViewById<View>(R.id.addDeviceButton).setOnClickListener {
            secondaryFragmentStateListener?.onOpened(AddDeviceFragment())
        }
        return view
    }

    fun setData(data: SmarthomeData) = presenter.setData(data)

    override fun setRooms(rooms: ArrayList<RoomItem>) {
        val adapter = DevicesRoomsAdapter(rooms)
        // A chip tap goes to the presenter with what the adapter hands over; the page changes no
        // state itself.
        adapter.setOnRecyclerViewClickListener { presenter.checkRoom(it) }
        roomsRecycler.adapter = adapter
    }

    override fun setDevices(devices: ArrayList<DeviceItem>) {
        // Each call makes a new adapter over devicesContainer; the card listener gets the device
        // and a second value it ignores.
        val adapter = DevicesCardsAdapter(requireContext(), devices, devicesContainer)
        adapter.setShowDeviceName(true)
        // card is set before the page is opened, as its presenter factories and onCreateView read
        // it; the same DeviceItem is passed, not a copy.
        adapter.setOnCardClickListener { deviceItem, _ ->
            secondaryFragmentStateListener?.onOpened(DeviceDetailsFragment().also { it.card = deviceItem })
        }
        adapter.contentLayout
    }
}

class `DevicesFragment$$PresentersBinder` : moxy.PresenterBinder<DevicesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DevicesFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<DevicesFragment>("presenter", null, DevicesPresenter::class.java) {
        override fun providePresenter(delegated: DevicesFragment): MvpPresenter<*> = DevicesPresenter()

        override fun bind(target: DevicesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DevicesPresenter
        }
    }
}
