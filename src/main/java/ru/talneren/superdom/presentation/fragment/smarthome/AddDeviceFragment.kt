/*
 * Lists the device types as a pick list and routes a pick by the type's needLogin flag: to the
 * login page, or to the presenter for the type's device list, which openItemDeviceList opens as a
 * pick page. The top-level showMessage puts a message in a dialog for this page and for the other
 * adding pages. The binder at the end lets Moxy make the presenter, with no arguments, and assign
 * it to the presenter field.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.databinding.FragmentPickDeviceItemBinding
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.presentation.activity.boundary.AddDeviceView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.AddDevicePresenter

/**
 * Adding a device, opened from the devices page: the device types. A type that needs a login opens
 * the login page of its vendor account; another one lists its devices at once. Those pages open
 * over this one, and once the device is created they all close.
 */
class AddDeviceFragment : SmartHomePageFragment(), AddDeviceView {

    /**
     * Made and assigned by the binder at the end of the file, not by this class.
     */
    @InjectPresenter
    lateinit var presenter: AddDevicePresenter

    private lateinit var binding: FragmentPickDeviceItemBinding

    /**
     * Both read the binding, so they can be used only after onCreateView has run; before that the
     * lateinit binding throws.
     */
    override val statusLayout: StatusLayoutBinding get() = binding.statusLayout
    override val content: View get() = binding.content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickDeviceItemBinding.inflate(inflater, container, false)
        // PickDeviceFragment inflates the same layout and writes its own title into the same view.
        binding.root.findViewById<TextView>(R.id.pageTitle).setText(R.string.smarthome_device_types)
        binding.closeButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
        return binding.root
    }

    override fun setTypes(types: ArrayList<LocalCreateDeviceTypeItem>) =
        showPickList(binding.createDeviceItemList, types.map { it.title }) {
            // The position indexes types, as the pick list's rows were made from types in the same
            // order.
            val type = types[it]
            // The type is set before the page is opened, as the login page reads it in
            // onCreateView.
            if (type.needLogin) openPage(LogoPassAddDeviceFragment().also { page -> page.type = type })
            else presenter.getDeviceListByType(type)
        }

    override fun openItemDeviceList(type: LocalCreateDeviceTypeItem, deviceListByType: DeviceListByTypeData) =
        openPage(PickDeviceFragment().also {
            // Both fields are lateinit and read in the pick page's onCreateView, so they are set
            // first; login and password are left null here.
            it.type = type
            it.devices = deviceListByType
        })

    override fun showMessage(title: String?, message: String?) = showMessage(requireContext(), title, message)
}

/**
 * A message of the server (a refused request) in a dialog.
 */
internal fun showMessage(context: android.content.Context, title: String?, message: String?) {
    val dialog = MyAlertDialog(context)
    dialog.setTitle(title)
    dialog.setBody(message)
    dialog.show()
}

class `AddDeviceFragment$$PresentersBinder` : moxy.PresenterBinder<AddDeviceFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AddDeviceFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<AddDeviceFragment>("presenter", null, AddDevicePresenter::class.java) {
        override fun providePresenter(delegated: AddDeviceFragment): MvpPresenter<*> = AddDevicePresenter()

        override fun bind(target: AddDeviceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddDevicePresenter
        }
    }
}
