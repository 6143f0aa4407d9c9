/*
 * Lists the current place's scenarios by title and opens a scenario's page on tap. The presenter
 * fills the list through setScenarios. The status layout covers the list while loading or after an
 * error, and its retry button loads again. The scenario page is handed to the host through
 * secondaryFragmentStateListener rather than nested here.
 */
package ru.talneren.superdom.presentation.fragment.smarthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.ScenariosView
import ru.talneren.superdom.presentation.fragment.smarthome.base.SmartHomePageFragment
import ru.talneren.superdom.presentation.presenter.ScenariosPresenter

/**
 * The scenarios page of the smart home: the place's scenarios; a scenario opens its page.
 */
class ScenariosFragment : SmartHomePageFragment(), ScenariosView {

    @InjectPresenter
    lateinit var presenter: ScenariosPresenter

    private lateinit var list: RecyclerView
    private lateinit var status: StatusLayoutBinding

    override val statusLayout: StatusLayoutBinding get() = status
    override val content: View get() = list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.scenarios_fragment, container, false)
        list = view.findViewById(R.id.scenariosList)
        status = StatusLayoutBinding.bind(view.findViewById(R.id.statusLayout))
        // Uses loadData's default argument, while reload passes false.
        status.updateButton.setOnClickListener { presenter.loadData() }
        return view
    }

    /**
     * The scenarios are loaded again (after a page changed one).
     */
    fun reload() = presenter.loadData(false)

    /**
     * The tapped index maps back into scenarios. The page gets its scenario before onOpened,
     * because its presenter is built from it.
     */
    override fun setScenarios(scenarios: ArrayList<ScenarioItem>) = showPickList(list, scenarios.map { it.title }) {
        secondaryFragmentStateListener?.onOpened(ScenarioConfigurationFragment().also { page -> page.scenario = scenarios[it] })
    }
}

/**
 * Lets Moxy create a new ScenariosPresenter and store it in the fragment's presenter field.
 */
class `ScenariosFragment$$PresentersBinder` : moxy.PresenterBinder<ScenariosFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ScenariosFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ScenariosFragment>("presenter", null, ScenariosPresenter::class.java) {
        override fun providePresenter(delegated: ScenariosFragment): MvpPresenter<*> = ScenariosPresenter()

        override fun bind(target: ScenariosFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScenariosPresenter
        }
    }
}
