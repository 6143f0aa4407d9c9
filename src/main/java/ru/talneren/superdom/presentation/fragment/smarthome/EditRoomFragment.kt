/*
 * Fills the room page from room and devices, which must be set before the page is created, and
 * wires its buttons to the presenter. The title field starts with the room's name and its trimmed
 * text goes to renameRoom; deleting asks for a confirmation in a dialog first. onRoomChanged is
 * where a finished change ends: the smart home is asked to reload and the page closes. The binder
 * at the end makes the presenter through providePresenter, so it gets room.id.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.RoomItem
import ru.talneren.superdom.databinding.EditRoomFragmentBinding
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem
import ru.talneren.superdom.presentation.activity.boundary.EditRoomView
import ru.talneren.superdom.presentation.adapter.RoomsAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.EditRoomPresenter

/**
 * A room's page: its name, which is changed and saved, its devices, and deleting the room. After a
 * change the smart home is loaded again and the page closes.
 */
class EditRoomFragment : SmartHomePageFragment(), EditRoomView {

    @InjectPresenter
    lateinit var presenter: EditRoomPresenter

    /**
     * Reads room.id, so room must be set before Moxy asks for the presenter.
     */
    @ProvidePresenter
    fun providePresenter() = EditRoomPresenter(room.id)

    lateinit var room: RoomItem
    /**
     * Handed to the adapter in onCreateView; a list assigned after that is not shown.
     */
    var devices = ArrayList<LocalRoomDeviceItem>()

    private lateinit var binding: EditRoomFragmentBinding

    override val statusLayout: StatusLayoutBinding get() = binding.statusLayout
    override val content: View get() = binding.contentLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditRoomFragmentBinding.inflate(inflater, container, false)
        binding.pageTitle.text = room.title
        // The address of the user's current place, from the app instance, not from room.
        binding.userAddress.text = MyApplication.getInstance().getUser_2().currentPlaceAddress
        binding.editTitle.setText(room.title)
        binding.clearButton.setOnClickListener { binding.editTitle.setText("") }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RoomsAdapter(devices, false)
        binding.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // Spaces around the name are trimmed; a field of only spaces sends an empty name.
        binding.saveButton.setOnClickListener { presenter.renameRoom(binding.editTitle.text.toString().trim()) }
        binding.deleteRoomButton.setOnClickListener {
            val dialog = MyAlertDialog(requireContext())
            // The question names the room by its title as loaded, not by the text in the field.
            dialog.setTitle(getString(R.string.smarthome_delete_room_question, room.title))
            dialog.setPositiveButton(getString(R.string.delete)) { presenter.deleteRoom() }
            dialog.setNegativeButton(getString(R.string.cancel), null)
            dialog.setCancelable(true)
            dialog.show()
        }
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
        return binding.root
    }

    override fun onRoomChanged() {
        // Reload is asked for before the page closes.
        onDataUpdateListener?.onDataUpdated(null, false)
        actionListener?.onCloseClicked()
    }
}

class `EditRoomFragment$$PresentersBinder` : moxy.PresenterBinder<EditRoomFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EditRoomFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<EditRoomFragment>("presenter", null, EditRoomPresenter::class.java) {
        override fun providePresenter(delegated: EditRoomFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: EditRoomFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EditRoomPresenter
        }
    }
}
