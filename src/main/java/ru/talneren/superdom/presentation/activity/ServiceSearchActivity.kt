/*
 * Searches the service catalogue while the user types. Every change to the search text goes to
 * presenter.editSearchTextChanged. The presenter answers through initRecycler for the results
 * adapter, setClearButtonVisibility, and the state calls. goDetailService opens
 * ServiceDetailsActivity with the chosen id under "targetId". showState keeps the five state
 * layouts consistent, with at most one of them visible.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityServiceSearchBinding
import ru.talneren.superdom.presentation.activity.boundary.ServiceSearchView
import ru.talneren.superdom.presentation.adapter.SearchAdapter
import ru.talneren.superdom.presentation.presenter.ServiceSearchPresenter

/**
 * Searching the services catalogue as the user types; a result opens the service.
 */
class ServiceSearchActivity : MvpAppCompatActivity(), ServiceSearchView {

    @InjectPresenter
    lateinit var presenter: ServiceSearchPresenter

    private lateinit var binding: ActivityServiceSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityServiceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // Setting empty text also fires the text watcher, so the presenter receives "" through
        // afterTextChanged.
        binding.clearButton.setOnClickListener { binding.searchEditText.setText("") }
        // Retry sends the current text again instead of reloading something cached.
        binding.updateButton.setOnClickListener {
            presenter.editSearchTextChanged(binding.searchEditText.text.toString())
        }
        // The layout manager is set before any adapter comes from initRecycler.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the programmatic clear above. A null Editable is
                // sent as "".
                presenter.editSearchTextChanged(s?.toString() ?: "")
            }
        })
        // The first empty search is requested only on a fresh start. When the activity is
        // recreated this line is skipped.
        if (savedInstanceState == null) presenter.editSearchTextChanged("")
    }

    override fun initRecycler(adapter: SearchAdapter?) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * The value is a View visibility constant chosen by the presenter.
     */
    override fun setClearButtonVisibility(visibility: Int) {
        binding.clearButton.visibility = visibility
    }

    override fun showNoItems() {
        showState(noItems = true)
    }

    override fun showNoResults() {
        showState(noResults = true)
    }

    override fun goDetailService(id: Int) {
        // The service id travels in the "targetId" extra.
        startActivity(Intent(this, ServiceDetailsActivity::class.java).putExtra("targetId", id))
    }

    override fun showProgress() {
        showState(progress = true)
    }

    override fun showContent() {
        showState(content = true)
    }

    override fun showError() {
        showState(error = true)
    }

    /**
     * Every flag defaults to false, so a call with no arguments hides all five layouts. A call
     * with one flag shows only that layout. For example, showNoResults shows noResultsLayout and
     * hides the progress, list, error and no-items layouts.
     */
    private fun showState(
        progress: Boolean = false, content: Boolean = false, error: Boolean = false,
        noItems: Boolean = false, noResults: Boolean = false
    ) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (content) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.noItemsLayout.visibility = if (noItems) View.VISIBLE else View.GONE
        binding.noResultsLayout.visibility = if (noResults) View.VISIBLE else View.GONE
    }
}
