/*
 * Builds a device's page in code inside the layout's signalsContainer and keeps the edits local
 * until save. setDevice rebuilds the switch, jalousie and buttons sections and re-attaches the
 * settingsRows layout, which setSettings fills, so the two calls may come in either order. Edits
 * go into buttons, availableButtons and the DeviceSettingItem objects in settings. save sends
 * through two presenters, both made with card.id, and counts their answers in saving: the page
 * closes only after every part sent is confirmed, and any message stops the count.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.data.http.model.response.item.SignalButtonItem
import ru.talneren.superdom.databinding.DeviceDetailsFragmentBinding
import ru.talneren.superdom.databinding.DeviceSettingItemBinding
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.DeviceDetailsView
import ru.talneren.superdom.presentation.activity.boundary.DeviceSettingsView
import ru.talneren.superdom.presentation.adapter.SignalButtonsAdapter
import ru.talneren.superdom.presentation.dialog.BottomEditTextDialog
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.DeviceDetailsPresenter
import ru.talneren.superdom.presentation.presenter.DeviceSettingsPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton
import ru.talneren.superdom.presentation.widget.global.CustomSwitchView
import ru.talneren.superdom.presentation.widget.smarthome.SmarthomeJalousieView

/**
 * A device's page: its room; its signals (a relay's switch, a jalousie's buttons); the panel
 * buttons that control it, added from the place's free ones and removed by a long press; and its
 * settings, each changed in a dialog. The save button sends the buttons and the settings and
 * closes the page.
 */
class DeviceDetailsFragment : SmartHomePageFragment(), DeviceDetailsView, DeviceSettingsView {

    @InjectPresenter
    lateinit var presenter: DeviceDetailsPresenter

    @InjectPresenter
    lateinit var settingsPresenter: DeviceSettingsPresenter

    /**
     * Both factories read card.id, so card must be set before Moxy asks for the presenters; the
     * binder at the end calls these two methods.
     */
    @ProvidePresenter
    fun providePresenter() = DeviceDetailsPresenter(card.id)

    @ProvidePresenter
    fun provideSettingsPresenter() = DeviceSettingsPresenter(card.id)

    /**
     * The devices page's item of this device: its card shows the switch command's progress and the
     * new state.
     */
    lateinit var card: DeviceItem

    private lateinit var binding: DeviceDetailsFragmentBinding
    /**
     * Made once in onCreateView and moved into each new signals layout, so settings filled before
     * or after setDevice stay shown.
     */
    private lateinit var settingsRows: LinearLayout
    /**
     * Null while the device is no relay; setSwitchState then does nothing.
     */
    private var relaySwitch: CustomSwitchView? = null
    /**
     * The list handed to the buttons adapter and the one saveButtons gets; null when the device
     * came without buttons, which leaves them out of save.
     */
    private var buttons: ArrayList<SignalButtonItem>? = null
    /**
     * The place's free buttons offered by the add dialog: a picked one moves out of it, a removed
     * one comes back.
     */
    private var availableButtons = ArrayList<SignalButtonItem>()
    private var settings = ArrayList<DeviceSettingItem>()
    /**
     * Answers still awaited from a save: 2 for buttons and settings, 1 for settings only, 0 when
     * idle or after a message.
     */
    private var saving = 0

    override val statusLayout: StatusLayoutBinding get() = binding.statusLayout
    override val content: View get() = binding.contentLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceDetailsFragmentBinding.inflate(inflater, container, false)
        binding.pageTitle.text = card.title
        binding.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.saveButton.setText(getString(R.string.save))
        binding.saveButton.setOnClickListener { save() }
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
        // Not part of the inflated layout: setDevice places it under the settings title.
        settingsRows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return binding.root
    }

    override fun setDevice(device: DeviceItem) {
        binding.pageTitle.text = device.title
        binding.roomTitle.text = getString(R.string.smarthome_device_room, device.roomTitle.orEmpty())
        val container = binding.signalsContainer
        // Each call rebuilds the sections from scratch; the old switch goes with them, so its
        // reference is dropped too.
        container.removeAllViews()
        relaySwitch = null
        if (device.isRele) container.addView(switchRow(device.isEnabled))
        // Only signals typed jalousie get a view; other types are not drawn here.
        device.signalItems.orEmpty().filter { it.type == "jalousie" }
            .forEach { container.addView(SmarthomeJalousieView(requireContext(), it).view) }
        // A device whose buttons are null gets no buttons section; a missing list of free buttons
        // counts as empty.
        device.buttons?.let { container.addView(buttonsSection(it, device.availableButtons.orEmpty())) }
        // Settings title, then settingsRows; a view may have one parent only and addView throws
        // while it still has one, so settingsRows is first detached from wherever it sits.
        container.addView(sectionTitle(getString(R.string.smarthome_settings)))
        (settingsRows.parent as? ViewGroup)?.removeView(settingsRows)
        container.addView(settingsRows)
    }

    private fun switchRow(isEnabled: Boolean): View {
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12))
        }
        val label = TextView(context).apply {
            setText(R.string.smarthome_device_enabled)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // The label takes the free width with weight 1, which pushes the switch to the row's end.
        row.addView(label, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val switch = CustomSwitchView(context)
        switch.contentDescription = label.text
        switch.setChecked(isEnabled, false, false)
        // Each toggle is sent at once with the card, not kept for save.
        switch.setOnCheckChangeListener { presenter.switchDevice(card, it) }
        row.addView(switch)
        relaySwitch = switch
        return row
    }

    private fun buttonsSection(items: ArrayList<SignalButtonItem>, available: List<SignalButtonItem>): View {
        buttons = items
        // A copy, so moving buttons in and out leaves the device's own list untouched.
        availableButtons = ArrayList(available)
        val adapter = SignalButtonsAdapter(items)
        // A tapped button is removed only after the dialog is confirmed; it returns to
        // availableButtons so the add dialog offers it again.
        adapter.setOnRecyclerViewClickListener { item ->
            val dialog = MyAlertDialog(requireContext())
            dialog.setTitle(getString(R.string.smarthome_remove_button, item.buttonPanelName, item.buttonName))
            dialog.setPositiveButton(getString(R.string.delete)) {
                adapter.removeItem(item)
                availableButtons.add(item)
            }
            dialog.setNegativeButton(getString(R.string.cancel), null)
            dialog.setCancelable(true)
            dialog.show()
        }
        val section = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        section.addView(sectionTitle(getString(R.string.smarthome_buttons)))
        section.addView(TextView(context).apply { setText(R.string.smarthome_buttons_hint) })
        // In a ScrollView a list lays out only the rows that fit the screen's height; a RelativeLayout lets it take all.
        section.addView(RelativeLayout(context).apply {
            addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                // Scrolling is left to the view around it, so the list does not scroll on its own.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        })
        val add = CustomButton(context)
        add.setText(getString(R.string.smarthome_add_button))
        add.setOnClickListener {
            val dialog = MySelectDialog(requireContext())
            dialog.setTitle(getString(R.string.smarthome_add_button))
            // Rebuilt from availableButtons on each open, so index i of the dialog is index i of
            // the list; e.g. panel Hall, button 2 in the Kitchen reads Hall: 2 (Kitchen).
            dialog.setItems(availableButtons.map { "${it.buttonPanelName}: ${it.buttonName} (${it.roomName})" })
            // The chosen button leaves availableButtons and joins the adapter, so it is not
            // offered twice.
            dialog.setOnItemSelectedListener { adapter.addItem(availableButtons.removeAt(it)) }
            dialog.show()
        }
        section.addView(add, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)))
        return section
    }

    private fun sectionTitle(text: String) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setPadding(0, ScreenUtil.toDP(16), 0, ScreenUtil.toDP(8))
    }

    override fun setSwitchState(isEnabled: Boolean) {
        relaySwitch?.setChecked(isEnabled, false, false)
    }

    override fun setSettings(settings: ArrayList<DeviceSettingItem>) {
        this.settings = settings
        settingsRows.removeAllViews()
        for (setting in settings) {
            val row = DeviceSettingItemBinding.inflate(layoutInflater, settingsRows, false)
            row.titleTextView.text = setting.title
            row.valueTextView.text = setting.value
            // The dialog's listener holds this setting and row: a saved value goes into the
            // DeviceSettingItem in settings, which save sends, and into the row's text.
            row.cardView.setOnClickListener {
                val dialog = BottomEditTextDialog(requireContext(), R.style.BottomSheetDialog)
                dialog.setTitleText(setting.title)
                dialog.setEditTextData(setting.value)
                dialog.showClearButton(true)
                dialog.setOnNewDataSavedListener {
                    setting.value = it
                    row.valueTextView.text = it
                }
                dialog.show()
            }
            settingsRows.addView(row.root)
        }
    }

    private fun save() {
        // Stays in progress until onPartSaved closes the page or showMessage stops it.
        binding.saveButton.showProgress()
        // Set before either request goes out, so an early answer already finds the count.
        saving = if (buttons != null) 2 else 1
        buttons?.let { presenter.saveButtons(it) }
        settingsPresenter.saveSettings(settings)
    }

    /**
     * Both the buttons and the settings are saved: the smart home is loaded again and the page
     * closes.
     */
    private fun onPartSaved() {
        // With both parts sent, saving goes from 2 to 1 on the first answer, which returns, and
        // from 1 to 0 on the second, which goes on; with settings only, the first answer reaches
        // 0. At 0 already, as after a message, a late answer is ignored and the page stays.
        if (saving <= 0 || --saving > 0) return
        onDataUpdateListener?.onDataUpdated(null, false)
        actionListener?.onCloseClicked()
    }

    override fun onButtonsSaved() = onPartSaved()

    override fun onSettingsSaved() = onPartSaved()

    override fun showMessage(title: String?, message: String?) {
        // Any message during a save drops the count, so answers still due cannot close the page;
        // the progress stops and the message, or the title when there is none, is shown in a
        // toast.
        saving = 0
        binding.saveButton.dismissProgress()
        Toast.makeText(context, message ?: title, Toast.LENGTH_LONG).show()
    }
}

/**
 * Lets Moxy make both presenters through the fragment's own factories, so each gets card.id, and
 * assign them to their fields.
 */
class `DeviceDetailsFragment$$PresentersBinder` : moxy.PresenterBinder<DeviceDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DeviceDetailsFragment>> =
        arrayListOf(PresenterBinder(), SettingsPresenterBinder())

    inner class PresenterBinder : PresenterField<DeviceDetailsFragment>("presenter", null, DeviceDetailsPresenter::class.java) {
        override fun providePresenter(delegated: DeviceDetailsFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: DeviceDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DeviceDetailsPresenter
        }
    }

    inner class SettingsPresenterBinder :
        PresenterField<DeviceDetailsFragment>("settingsPresenter", null, DeviceSettingsPresenter::class.java) {
        override fun providePresenter(delegated: DeviceDetailsFragment): MvpPresenter<*> = delegated.provideSettingsPresenter()

        override fun bind(target: DeviceDetailsFragment, presenter: MvpPresenter<*>) {
            target.settingsPresenter = presenter as DeviceSettingsPresenter
        }
    }
}
