/*
 * Edits one scenario: a title field, an icon picked from a dialog, and the scenario's devices,
 * each of which opens a device page nested over this one. scenario must be set before the fragment
 * is shown, because both the presenter and the view are built from it. The chosen icon key lives
 * in icon. showIcon sets it for the first draw and again after each pick, and the save button
 * sends the trimmed title with that key to the presenter. After a successful save the host reloads
 * the data and this page closes.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.ScenarioConfigurationView
import ru.talneren.superdom.presentation.dialog.ScenarioPickIconDialog
import ru.talneren.superdom.presentation.dialog.scenarioIcon
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.ScenarioConfigurationPresenter

/**
 * A scenario's page: its title and its icon (picked in the icon dialog), saved together, and its
 * devices; a device opens its controls over this page. After a save the smart home is loaded again
 * and the page closes.
 */
class ScenarioConfigurationFragment : SmartHomePageFragment(), ScenarioConfigurationView {

    @InjectPresenter
    lateinit var presenter: ScenarioConfigurationPresenter

    /**
     * Moxy calls this through the binder below, so scenario must already be set or the lateinit
     * access throws.
     */
    @ProvidePresenter
    fun providePresenter() = ScenarioConfigurationPresenter(scenario.id)

    lateinit var scenario: ScenarioItem

    private lateinit var page: View
    private lateinit var status: StatusLayoutBinding
    /**
     * Holds the key currently shown, which is also the key sent on save. It may be null and is
     * passed on as is.
     */
    private var icon: String? = null

    override val statusLayout: StatusLayoutBinding get() = status
    /**
     * Looked up in page on each access, so it is valid only after onCreateView.
     */
    override val content: View get() = page.findViewById(R.id.contentLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.scenario_configuration_fragment, container, false)
        status = StatusLayoutBinding.bind(page.findViewById(R.id.statusLayout))
        page.findViewById<TextView>(R.id.pageTitle).text = scenario.title
        val editTitle = page.findViewById<EditText>(R.id.editTitle)
        editTitle.setText(scenario.title)
        showIcon(scenario.icon)
        page.findViewById<View>(R.id.changeIconButton).setOnClickListener {
            // The dialog receives the current key. Its callback reruns showIcon, which updates
            // both the picture and icon.
            ScenarioPickIconDialog(icon) { showIcon(it) }.show(childFragmentManager, "SCENARIO_PICK_ICON")
        }
        // A scenario with null devices shows an empty list.
        val devices = scenario.devices.orEmpty()
        showPickList(page.findViewById(R.id.devicesList), devices.map { it.title }) {
            // The pick list reports a row index. Titles were mapped from devices in order, so the
            // index selects the matching device, and its page gets the scenario's id with it.
            openPage(ScenarioDeviceConfigurationFragment().also { devicePage ->
                devicePage.scenarioId = scenario.id
                devicePage.deviceItem = devices[it]
            })
        }
        page.findViewById<View>(R.id.goBackButton).setOnClickListener { actionListener?.onCloseClicked() }
        page.findViewById<View>(R.id.saveButton).setOnClickListener {
            // Surrounding spaces are dropped, so " Evening " is saved as "Evening".
            presenter.saveScenario(editTitle.text.toString().trim(), icon)
        }
        return page
    }

    private fun showIcon(key: String?) {
        icon = key
        // scenarioIcon yields an image resource and a title for the key. The title fills the
        // string template shown beside the icon.
        val (image, title) = scenarioIcon(requireContext(), key)
        page.findViewById<ImageView>(R.id.scenarioIcon).setImageResource(image)
        page.findViewById<TextView>(R.id.iconTitle).text = getString(R.string.smarthome_scenario_icon, title)
    }

    override fun onScenarioSaved() {
        // The host reloads first, with false so it is not finished, and then this page asks to be
        // closed.
        onDataUpdateListener?.onDataUpdated(null, false)
        actionListener?.onCloseClicked()
    }

    override fun showMessage(title: String?, message: String?) = showMessage(requireContext(), title, message)
}

/**
 * Takes the presenter from the fragment's providePresenter, so Moxy builds it with the scenario's
 * id, and stores it in the presenter field.
 */
class `ScenarioConfigurationFragment$$PresentersBinder` : moxy.PresenterBinder<ScenarioConfigurationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ScenarioConfigurationFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<ScenarioConfigurationFragment>("presenter", null, ScenarioConfigurationPresenter::class.java) {
        override fun providePresenter(delegated: ScenarioConfigurationFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: ScenarioConfigurationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScenarioConfigurationPresenter
        }
    }
}
