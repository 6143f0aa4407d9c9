/*
 * Collects a login and a password for a device type and sends them with the type's id to the
 * presenter. The eye button's selected state is the one flag for whether the password shows;
 * showPassword sets it, the input's transformation and the label together. The device list that
 * comes back opens PickDeviceFragment with the same type and credentials; a refusal is shown in a
 * dialog over the filled fields. The binder at the end lets Moxy make the presenter, with no
 * arguments.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.databinding.LogopassAddDeviceFragmentBinding
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.presentation.activity.boundary.AddDeviceLogoPassView
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.AddDeviceLogoPassPresenter

/**
 * The login to the vendor account of a device type: the login and the password (the eye shows or
 * hides it). The account's devices of that type then open over the adding pages; a refused login
 * is told and the entry stays.
 */
class LogoPassAddDeviceFragment : SmartHomePageFragment(), AddDeviceLogoPassView {

    @InjectPresenter
    lateinit var presenter: AddDeviceLogoPassPresenter

    /**
     * Set by the opener before the page is created; onCreateView and the login request read it.
     */
    lateinit var type: LocalCreateDeviceTypeItem

    private lateinit var binding: LogopassAddDeviceFragmentBinding

    override val statusLayout: StatusLayoutBinding get() = binding.statusLayout
    override val content: View get() = binding.content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LogopassAddDeviceFragmentBinding.inflate(inflater, container, false)
        binding.title.text = type.title
        binding.closeButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The next state is the opposite of the one the eye shows now.
        binding.showStatePassword.setOnClickListener { showPassword(!binding.showStatePassword.isSelected) }
        binding.loginBtn.setOnClickListener {
            // The !! throws when the type has no id; the login is trimmed, the password sent as
            // typed.
            presenter.getDeviceListByType(GetListDeviceByTypeData(type.id!!.toInt(), login(), password()))
        }
        // Starts hidden, which also sets the eye and the label to match.
        showPassword(false)
        return binding.root
    }

    private fun login() = binding.loginInputField.text.toString().trim()

    /**
     * Not trimmed, so spaces are part of the password.
     */
    private fun password() = binding.passwordInputField.text.toString()

    private fun showPassword(shown: Boolean) {
        binding.showStatePassword.isSelected = shown
        // No transformation shows the plain text; the password transformation masks each
        // character.
        binding.passwordInputField.transformationMethod = if (shown) null else PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end of the text after the change.
        binding.passwordInputField.setSelection(binding.passwordInputField.length())
        binding.root.findViewById<TextView>(R.id.showPasswordText)
            .setText(if (shown) R.string.smarthome_hide_password else R.string.smarthome_show_password)
    }

    override fun openItemDeviceList(deviceListByType: DeviceListByTypeData) {
        secondaryFragmentStateListener?.onOpened(PickDeviceFragment().also {
            it.type = type
            it.devices = deviceListByType
            // Read from the fields when the list arrives, not when login was tapped; the pick page
            // sends them with the new device.
            it.login = login()
            it.password = password()
        })
    }

    /**
     * Uses the same dialog as the other adding pages; the typed entries stay.
     */
    override fun showWrongLoginOrPassword(title: String?, message: String?) = showMessage(requireContext(), title, message)
}

class `LogoPassAddDeviceFragment$$PresentersBinder` : moxy.PresenterBinder<LogoPassAddDeviceFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LogoPassAddDeviceFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<LogoPassAddDeviceFragment>("presenter", null, AddDeviceLogoPassPresenter::class.java) {
        override fun providePresenter(delegated: LogoPassAddDeviceFragment): MvpPresenter<*> = AddDeviceLogoPassPresenter()

        override fun bind(target: LogoPassAddDeviceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddDeviceLogoPassPresenter
        }
    }
}
