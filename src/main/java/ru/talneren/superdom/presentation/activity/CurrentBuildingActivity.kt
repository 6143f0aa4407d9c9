/*
 * Shows the house screen: a title from the intent, a description that opens in full in a dialog,
 * and three lists that the presenter fills with ready-made views. The Moxy presenter drives the
 * screen through the view interface. Each of showProgress, showContent and showError leaves just
 * one of the three layouts visible. The update button reloads everything through the presenter.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityCurrentBuildingBinding
import ru.talneren.superdom.presentation.activity.boundary.CurrentBuildingView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.CurrentBuildingPresenter

/**
 * About the house: its description, cards (contacts, documents), the staff and the figures.
 */
class CurrentBuildingActivity : MvpAppCompatActivity(), CurrentBuildingView {

    @InjectPresenter
    lateinit var presenter: CurrentBuildingPresenter

    @ProvidePresenter
    fun providePresenter(): CurrentBuildingPresenter = CurrentBuildingPresenter(this)

    private lateinit var binding: ActivityCurrentBuildingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is set before super.onCreate and inflation, so the views pick it up.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentBuildingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.pageTitle.text = intent.getStringExtra("title")
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
        // Loads only on a fresh start. Moxy keeps the presenter across recreation and restores the
        // view state, so another load would repeat the request.
        if (savedInstanceState == null) presenter.loadData()
    }

    override fun setDescLayVisibility(visibility: Int) {
        binding.descLayout.visibility = visibility
    }

    override fun setDescriptionText(desc: String?) {
        binding.description.text = desc
    }

    override fun initMoreTextClick(desc: String?) {
        binding.moreText.setOnClickListener { showDescription(desc) }
    }

    override fun initDescriptionClick(desc: String?) {
        binding.description.setOnClickListener { showDescription(desc) }
    }

    private fun showDescription(desc: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(binding.pageTitle.text.toString())
        // The description is HTML; Html.fromHtml turns it into plain text for the dialog, dropping
        // links and styling. A null description gives an empty body.
        dialog.setBody(android.text.Html.fromHtml(desc ?: "").toString())
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun goContacts() {
        startActivity(Intent(this, ContactsActivity::class.java).putExtra("prefix", "currentbuilding"))
    }

    override fun goDocuments() {
        startActivity(Intent(this, DocumentsActivity::class.java).putExtra("title", getString(R.string.documents_title)))
    }

    override fun addViewToStaffList(v: View) {
        (v.parent as? ViewGroup)?.removeView(v)
        binding.staffList.addView(v)
    }

    override fun addViewToInfoList(v: View) {
        (v.parent as? ViewGroup)?.removeView(v)
        binding.infoItemsList.addView(v)
    }

    override fun addViewToCardsList(v: View) {
        (v.parent as? ViewGroup)?.removeView(v)
        binding.cardsList.addView(v)
    }

    override fun clearLists() {
        // Empties all three lists so that a reload replaces the old rows instead of appending to
        // them.
        binding.staffList.removeAllViews()
        binding.infoItemsList.removeAllViews()
        binding.cardsList.removeAllViews()
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }
}
