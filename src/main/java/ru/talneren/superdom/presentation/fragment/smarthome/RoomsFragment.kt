/*
 * Shows a smart home's rooms and devices as one flat list in which each room row is followed by
 * its device rows, and lets the user reorder devices by dragging. setData hands the smart home
 * data to the presenter, and the list arrives through setItems. That same items list is then
 * indexed by the touch callback, by openRoom and by the save. A drag starts only from the
 * adapter's handle listener, onMove rearranges items in place, and clearView sends the whole list
 * to presenter.saveOrder once per drop. A saved order and a failed save both ask the host to
 * reload the data.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem
import ru.talneren.superdom.presentation.activity.boundary.RoomsView
import ru.talneren.superdom.presentation.adapter.RoomsAdapter
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.RoomsPresenter

/**
 * The rooms page of the smart home: each room with its devices. A device is dragged by its handle
 * to another place or room, and the new order is saved when it is dropped; a room opens its page.
 */
class RoomsFragment : BaseSmartHomeFragment(), RoomsView {

    @InjectPresenter
    lateinit var presenter: RoomsPresenter

    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced by setItems. The touch callback uses adapter positions directly as indexes into
     * this list, so it must match what the adapter shows.
     */
    private var items = ArrayList<LocalRoomDeviceItem>()
    /**
     * Set by onMove and cleared in clearView, so a drop that did not change the order sends no
     * save.
     */
    private var moved = false

    /**
     * Only devices move; nothing goes above the first room.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Non-device rows get no drag direction, so only device rows can be picked up.
            val isDevice = items[viewHolder.bindingAdapterPosition].type == LocalRoomDeviceItem.Type.DEVICE
            return makeMovementFlags(if (isDevice) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (to <= 0) return false
            // Removing the item and then inserting it at to places it at index to in either
            // direction. For example, with [Room, A, B, C] and a move from 1 to 2, removeAt gives
            // [Room, B, C] and add gives [Room, B, A, C]. Crossing a room row puts the device
            // under that room.
            items.add(to, items.removeAt(from))
            recyclerView.adapter?.notifyItemMoved(from, to)
            moved = true
            return true
        }

        // The swipe flags are always 0, so no swipe reaches this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        // A drag begins only through touchHelper.startDrag, which the adapter's handle listener in
        // setItems calls.
        override fun isLongPressDragEnabled() = false

        // Runs when the dragged row is released. The flag is cleared before saving, so the next
        // drop starts from false.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (moved) {
                moved = false
                // The whole list is sent, not only the moved item.
                presenter.saveOrder(items)
            }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rooms_fragment, container, false)
        recyclerView = view.findViewById(R.id.roomsList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // recyclerView is assigned here, so calling setItems before onCreateView would hit the
        // uninitialized lateinit and throw.
        touchHelper.attachToRecyclerView(recyclerView)
        return view
    }

    fun setData(data: SmarthomeData) = presenter.setData(data)

    override fun setItems(items: ArrayList<LocalRoomDeviceItem>) {
        this.items = items
        val adapter = RoomsAdapter(items, true)
        adapter.setOnStartDragListener { touchHelper.startDrag(it) }
        // Clicks on device rows do nothing; only room rows open a page.
        adapter.setOnRecyclerViewClickListener { if (it.type == LocalRoomDeviceItem.Type.ROOM) openRoom(it) }
        recyclerView.adapter = adapter
    }

    /**
     * The room's page lists the devices shown under the room.
     */
    private fun openRoom(item: LocalRoomDeviceItem) {
        // With [Room1, D1, D2, Room2, D3], opening Room1 drops the first two rows and takes
        // devices up to Room2, which gives [D1, D2].
        val devices = items.drop(items.indexOf(item) + 1).takeWhile { it.type == LocalRoomDeviceItem.Type.DEVICE }
        secondaryFragmentStateListener?.onOpened(EditRoomFragment().also {
            // Room rows are expected to carry roomItem, since the !! throws when it is null. Both
            // fields are set before the host receives the page.
            it.room = item.roomItem!!
            it.devices = ArrayList(devices)
        })
    }

    override fun onOrderSaved() {
        // Asks the host to reload the smart home data. The false argument means the host is not
        // finished.
        onDataUpdateListener?.onDataUpdated(null, false)
    }

    /**
     * The order was not saved: the message is shown and the saved order is loaded again.
     */
    override fun showMessage(title: String?, message: String?) {
        Toast.makeText(context, message ?: title, Toast.LENGTH_LONG).show()
        onDataUpdateListener?.onDataUpdated(null, false)
    }
}

/**
 * Lets Moxy create a new RoomsPresenter for the fragment and store it in the field named
 * presenter.
 */
class `RoomsFragment$$PresentersBinder` : moxy.PresenterBinder<RoomsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RoomsFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RoomsFragment>("presenter", null, RoomsPresenter::class.java) {
        override fun providePresenter(delegated: RoomsFragment): MvpPresenter<*> = RoomsPresenter()

        override fun bind(target: RoomsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RoomsPresenter
        }
    }
}
