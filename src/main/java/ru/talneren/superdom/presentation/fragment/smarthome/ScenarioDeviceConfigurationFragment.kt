/*
 * Edits the control values that one scenario sets for one device. scenarioId and deviceItem must
 * be set before the fragment is shown: the presenter is built from them, and the title comes from
 * deviceItem. The presenter delivers the device through setDevice, which builds the adapter. The
 * save button reads every entered value from that adapter and hands them to the presenter, and a
 * successful save shows a toast and closes the page. Progress and error states cover controlsList
 * through the base page's status layout.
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
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.ScenarioDeviceConfigurationView
import ru.talneren.superdom.presentation.adapter.ControlsScenarioDeviceAdapter
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.ScenarioDeviceConfigurationPresenter

/**
 * The controls of a device of a scenario, a form each with the values the scenario sets; the
 * values entered are saved and the page closes.
 */
class ScenarioDeviceConfigurationFragment : SmartHomePageFragment(), ScenarioDeviceConfigurationView {

    @InjectPresenter
    lateinit var presenter: ScenarioDeviceConfigurationPresenter

    /**
     * Moxy calls this through the binder below, so both scenarioId and deviceItem must be set
     * first.
     */
    @ProvidePresenter
    fun providePresenter() = ScenarioDeviceConfigurationPresenter(scenarioId, deviceItem.id)

    /**
     * Stays 0 unless the opening page sets it.
     */
    var scenarioId = 0
    lateinit var deviceItem: ScenarioDeviceItem

    private lateinit var page: View
    private lateinit var status: StatusLayoutBinding
    private lateinit var controlsList: RecyclerView
    /**
     * Null until the presenter delivers the device, so a save click before then sends nothing.
     */
    private var adapter: ControlsScenarioDeviceAdapter? = null

    override val statusLayout: StatusLayoutBinding get() = status
    override val content: View get() = controlsList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.scenario_device_configuration_fragment, container, false)
        status = StatusLayoutBinding.bind(page.findViewById(R.id.statusLayout))
        page.findViewById<TextView>(R.id.pageTitle).text = deviceItem.title
        controlsList = page.findViewById(R.id.controlsList)
        controlsList.layoutManager = LinearLayoutManager(context)
        page.findViewById<View>(R.id.goBackButton).setOnClickListener { actionListener?.onCloseClicked() }
        page.findViewById<View>(R.id.saveButton).setOnClickListener { adapter?.let { presenter.saveControls(it.getAllData()) } }
        // The status layout's retry button asks for the device again.
        status.updateButton.setOnClickListener { presenter.loadData() }
        return page
    }

    override fun setDevice(device: ScenarioDeviceItem) {
        // Each delivery builds a new adapter, so values typed into the previous one are no longer
        // on screen or sent on save.
        adapter = ControlsScenarioDeviceAdapter(device.controls)
        controlsList.adapter = adapter
    }

    override fun onControlsSaved() {
        Toast.makeText(context, R.string.smarthome_saved, Toast.LENGTH_SHORT).show()
        actionListener?.onCloseClicked()
    }

    override fun showMessage(title: String?, message: String?) = showMessage(requireContext(), title, message)
}

/**
 * Takes the presenter from the fragment's providePresenter, so Moxy builds it from scenarioId and
 * the device id, and stores it in the presenter field.
 */
class `ScenarioDeviceConfigurationFragment$$PresentersBinder` : moxy.PresenterBinder<ScenarioDeviceConfigurationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ScenarioDeviceConfigurationFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ScenarioDeviceConfigurationFragment>(
        "presenter", null, ScenarioDeviceConfigurationPresenter::class.java
    ) {
        override fun providePresenter(delegated: ScenarioDeviceConfigurationFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: ScenarioDeviceConfigurationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScenarioDeviceConfigurationPresenter
        }
    }
}
