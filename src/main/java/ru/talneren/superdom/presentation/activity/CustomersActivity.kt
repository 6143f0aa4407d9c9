/*
 * Lists the customers of the current place as the view of CustomersPresenter. onCreate wires the
 * buttons and the RecyclerView layout manager, then requests the first load. The presenter
 * supplies the adapter, the create-button visibility and customer clicks through the CustomersView
 * callbacks. Both the new-customer screen and a customer card open through one result launcher,
 * which reloads with loadData(false) when either returns. The first load and retry use
 * loadData(true).
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.databinding.ActivityCustomersBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.CustomersView
import ru.talneren.superdom.presentation.adapter.PlacementCustomersAdapter
import ru.talneren.superdom.presentation.presenter.CustomersPresenter

/**
 * People of the current place grouped by status; a person opens their card, the button adds one.
 * The list is reloaded when a card or the new-person screen comes back.
 */
class CustomersActivity : MvpAppCompatActivity(), CustomersView {

    @InjectPresenter
    lateinit var presenter: CustomersPresenter

    @ProvidePresenter
    fun providePresenter(): CustomersPresenter = CustomersPresenter(this)

    private lateinit var binding: ActivityCustomersBinding

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity starts. The callback ignores the result code, so even a plain back press
     * triggers a reload.
     */
    private val reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCustomersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData(true) }
        binding.createButton.setOnClickListener {
            reloadLauncher.launch(Intent(this, CreateCustomerActivity::class.java))
        }
        // The layout manager is set up front because the adapter only arrives later through
        // initRecycler.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The retained presenter makes a second load unnecessary after recreation.
        if (savedInstanceState == null) presenter.loadData(true)
    }

    override fun initRecycler(adapter: PlacementCustomersAdapter?) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Takes a raw View visibility constant chosen by the presenter.
     */
    override fun setCreateButtonVisibility(visibility: Int) {
        binding.createButton.visibility = visibility
    }

    override fun openCustomer(id: String) {
        // The analytics event is sent before the card opens, whether or not the card loads.
        reportAnalyticsEvent(this, AnalyticsEvent.PEOPLE_CLICK_RESIDENT_CARD)
        reloadLauncher.launch(CustomerActivity.getIntent(this, id))
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }
}
