/*
 * Reuses one list for two picks: first the devices of the type, then the rooms, after which
 * createDevice is sent. type and devices must be set before the page is created; login and
 * password stay null unless the opener sets them. Rooms come in through setRooms at any time and
 * are kept, so the room list shows as soon as both a device and rooms are there. showPickList,
 * shared with AddDeviceFragment, turns titles into picker rows whose id is the position.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.request.CreateDeviceData
import ru.talneren.superdom.data.http.model.response.data.DeviceByTypeItem
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.databinding.FragmentPickDeviceItemBinding
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.presentation.activity.boundary.CreateDeviceView
import ru.talneren.superdom.presentation.adapter.ListPickerAdapter
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.CreateDevicePresenter

/**
 * The devices of a type (of the vendor account logged in to, for a type that needs a login): a
 * device picked, the rooms are listed, and the device is created in the room picked. Then the
 * smart home is loaded again and the adding pages close.
 */
class PickDeviceFragment : SmartHomePageFragment(), CreateDeviceView {

    @InjectPresenter
    lateinit var presenter: CreateDevicePresenter

    lateinit var type: LocalCreateDeviceTypeItem
    lateinit var devices: DeviceListByTypeData
    /**
     * Null unless the opener sets them; passed as they are in CreateDeviceData.
     */
    var login: String? = null
    var password: String? = null

    private lateinit var binding: FragmentPickDeviceItemBinding
    private lateinit var pageTitle: TextView
    private var rooms = ArrayList<LocalCreateDeviceRoomsData>()
    /**
     * The device picked; null until the first pick, which decides whether setRooms redraws the
     * list.
     */
    private var device: DeviceByTypeItem? = null

    override val statusLayout: StatusLayoutBinding get() = binding.statusLayout
    override val content: View get() = binding.content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickDeviceItemBinding.inflate(inflater, container, false)
        pageTitle = binding.root.findViewById(R.id.pageTitle)
        pageTitle.text = getString(R.string.smarthome_pick_device, type.title)
        // Null items count as no devices, which gives an empty list.
        val items = devices.items.orEmpty()
        showPickList(binding.createDeviceItemList, items.map { it.title }) {
            // The position indexes items, the list the rows were made from.
            device = items[it]
            showRooms()
        }
        binding.closeButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
        return binding.root
    }

    override fun setRooms(rooms: ArrayList<LocalCreateDeviceRoomsData>) {
        this.rooms = rooms
        // E.g. rooms arriving after a device was tapped replace the device list at once; arriving
        // before, they wait for the pick.
        if (device != null) showRooms()
    }

    private fun showRooms() {
        val picked = device ?: return
        // Same view, new title: the list below is replaced by the rooms.
        pageTitle.text = getString(R.string.smarthome_pick_room, picked.title)
        showPickList(binding.createDeviceItemList, rooms.map { it.title }) {
            // rooms is read at tap time; a null room id is sent as null and a null device title as
            // an empty name. The !! throws when the type has no id.
            presenter.createDevice(CreateDeviceData(type.id!!.toInt(), picked.title.orEmpty(), rooms[it].id?.toInt(), login, password))
        }
    }

    override fun onDeviceCreated(message: PostMessage) {
        Toast.makeText(context, message.title, Toast.LENGTH_LONG).show()
        onDataUpdateListener?.onDataUpdated(null, true)
    }

    override fun showMessage(title: String?, message: String?) = showMessage(requireContext(), title, message)
}

/**
 * The titles as picker rows in the list; a tap hands over the row's position.
 */
internal fun showPickList(list: RecyclerView, titles: List<String?>, onPick: (Int) -> Unit) {
    // Each row's id is its position and a null title shows as an empty row; e.g. titles Lamp and
    // null give rows 0 Lamp and 1 empty, and a tap on the second hands 1 to onPick.
    val adapter = ListPickerAdapter(ArrayList(titles.mapIndexed { i, title -> ListPickerModel(title.orEmpty(), i, false) }))
    adapter.setActionListener(object : ListPickerAdapter.ListPickerActionListener {
        override fun onClick(id: Int) = onPick(id)
    })
    // A new layout manager and adapter on every call replace whatever the list showed before.
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
}

class `PickDeviceFragment$$PresentersBinder` : moxy.PresenterBinder<PickDeviceFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PickDeviceFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<PickDeviceFragment>("presenter", null, CreateDevicePresenter::class.java) {
        override fun providePresenter(delegated: PickDeviceFragment): MvpPresenter<*> = CreateDevicePresenter()

        override fun bind(target: PickDeviceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CreateDevicePresenter
        }
    }
}
