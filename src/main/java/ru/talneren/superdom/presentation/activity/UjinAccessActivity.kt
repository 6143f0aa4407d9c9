/*
 * Shows access items grouped into sections and lets the user open an item's details or a call from
 * there. A Moxy presenter drives the screen through the view callbacks. It switches between
 * progress, content and error states, supplies the sections to build, and asks for the settings
 * sheet. Tapping any item logs an analytics event and opens a GateDetailsDialog for that item's
 * id. An image-card tap in that dialog starts CallActivity with the stream URL. The settings sheet
 * mirrors the incoming-calls flag in a switch and reports each toggle back to the presenter.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.graphics.Color
import android.net.sip.SipManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.AccessItem
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem
import ru.talneren.superdom.databinding.ActivityUjinAccessBinding
import ru.talneren.superdom.databinding.FragmentAccessSettingsOptionsBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.UjinAccessView
import ru.talneren.superdom.presentation.adapter.AccessCardAdapter
import ru.talneren.superdom.presentation.adapter.AccessListAdapter
import ru.talneren.superdom.presentation.dialog.GateDetailsDialog
import ru.talneren.superdom.presentation.presenter.UjinAccessPresenter

class UjinAccessActivity : MvpAppCompatActivity(), UjinAccessView {

    /**
     * Moxy creates and attaches this presenter during super.onCreate, so the click listeners set
     * afterwards can call it.
     */
    @InjectPresenter
    lateinit var presenter: UjinAccessPresenter

    /**
     * Stays null until onCreate inflates the layout; reading binding before then throws a
     * NullPointerException through the !! in the getter.
     */
    private var _binding: ActivityUjinAccessBinding? = null
    private val binding: ActivityUjinAccessBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is applied on both sides of super.onCreate, and in both cases before the
        // layout is inflated, so the inflated views pick up the dark style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        _binding = ActivityUjinAccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        with(binding) {
            // Calls the superclass back handling directly, skipping any onBackPressed override in
            // this class.
            goBackButton.setOnClickListener { super.onBackPressed() }
            with(errorLayout) {
                // Retry asks the presenter to load the data again.
                updateButton.setOnClickListener { presenter.loadData() }
            }

            accessSettingButton.setOnClickListener { presenter.getAccessSetting() }
        }
    }

    /**
     * Each of the three state methods shows exactly one of the progress, content and error layouts
     * and hides the rest, including the placeholder.
     */
    override fun showProgress() {
        binding.run {
            contentLayout.visibility = View.GONE
            errorLayout.errorLayout.visibility = View.GONE
            placeholderLayout.visibility = View.GONE
            progressLayout.root.visibility = View.VISIBLE
        }
    }

    override fun showContent() {
        binding.run {
            contentLayout.visibility = View.VISIBLE
            errorLayout.errorLayout.visibility = View.GONE
            progressLayout.root.visibility = View.GONE
            placeholderLayout.visibility = View.GONE
        }
    }

    override fun showError() {
        binding.run {
            contentLayout.visibility = View.GONE
            errorLayout.errorLayout.visibility = View.VISIBLE
            progressLayout.root.visibility = View.GONE
            placeholderLayout.visibility = View.GONE
        }
    }

    override fun setErrorText(message: String) {
        binding.errorLayout.errorText.text = message
    }

    /**
     * Builds one view per section and appends it to sectionsContainer. The container is not
     * cleared first, so views already in it stay.
     */
    override fun initSections(sectionItems: ArrayList<AccessSectionItem>) {
        val context: Context = this
        var sectionsCount = 0
        if (sectionItems.size > 0) {
            for (sectionItem in sectionItems) {
                var sectionLayout: View
                // Only the exact type "card" gets the horizontal card layout; every other type,
                // including null, falls through to the list layout.
                if (sectionItem.type == "card") {
                    // init card sections
                    sectionLayout =
                        LayoutInflater.from(context).inflate(R.layout.access_card_section_item, null)

                    val title = sectionLayout.findViewById<TextView>(R.id.title)
                    val itemContainer = sectionLayout.findViewById<LinearLayout>(R.id.container)

                    title.text = sectionItem.title

                    // The card adapter fills itemContainer itself, using the screen width to size
                    // the cards, so no RecyclerView is involved here.
                    AccessCardAdapter(
                        context,
                        sectionItem.items,
                        itemContainer,
                        ScreenUtil.getScreenWidth()
                    )
                        .apply { setOnCardClickListener { item -> openAccessDialog(item) } }.contentLayout
                } else {
                    // init list section
                    sectionLayout = LayoutInflater.from(context)
                        .inflate(R.layout.access_list_section_item, null)

                    val title = sectionLayout.findViewById<TextView>(R.id.title)
                    val recyclerView = sectionLayout.findViewById<RecyclerView>(R.id.recyclerView)

                    title.text = sectionItem.title

                    AccessListAdapter(sectionItem.items).apply {
                        val layoutManager = LinearLayoutManager(context)
                        recyclerView.layoutManager = layoutManager
                        recyclerView.setHasFixedSize(true)
                        recyclerView.adapter = this

                        setOnRecyclerViewClickListener { item -> openAccessDialog(item) }
                    }
                }

                // A section is skipped only when its item list is non-null and empty; a null list
                // compares as not equal to 0 and is kept. For example, sections holding 3, 0 and
                // null items add the first and third, giving sectionsCount 2.
                if (!(sectionItem.items?.size == 0)) {
                    sectionsCount++
                    binding.sectionsContainer.addView(sectionLayout)
                }
            }
        }

        // The placeholder appears when no section was added, including when the input list is
        // empty. It is only made visible, so the other state layouts keep their current
        // visibility.
        if (sectionsCount == 0) binding.placeholderLayout.visibility = View.VISIBLE
    }

    private fun openAccessDialog(item: AccessItem) {
        // The analytics event is reported for every item tap, before the dialog is built.
        reportAnalyticsEvent(this, AnalyticsEvent.BARRIERS_AND_INTERCOMS_CLICK_BARRIERS_OR_INTERCOMS)
        val gateDetailsDialog = GateDetailsDialog(
            this@UjinAccessActivity, R.style.BottomSheetDialog
        )
        // The target id is set before show so the dialog knows which item to present.
        gateDetailsDialog.setTargetId(item.id)
        gateDetailsDialog.show()
        // The image-card listener is attached after the dialog is already shown; each tap opens a
        // call for this item's id.
        gateDetailsDialog.setOnImageCardClickListener { streamUrl ->
            openCall(
                streamUrl,
                item.id
            )
        }
    }

    /**
     * Starts CallActivity with the intent built by its own factory from the stream URL and target
     * id.
     */
    private fun openCall(streamUrl: String, targetId: Int) {
        val intent = CallActivity.getIntent(this, streamUrl, targetId)
        startActivity(intent)
    }

    override fun openAccessSettingDialog(hasIncomingCalls: Boolean) {

        // Each call inflates and shows a new sheet; earlier sheets are not reused.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        val bindingSheet: FragmentAccessSettingsOptionsBinding =
            FragmentAccessSettingsOptionsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(bindingSheet.root)

        // In night mode the sheet's background, texts, divider and close icon are recoloured in
        // code rather than through the theme.
        if (MyApplication.getInstance().isNightModeEnabled) {
            val color = Color.parseColor("#ffffff");
            bindingSheet.run {
                ordersOptionsBackground.background.setTint(resources.getColor(R.color.DarkThemeBackgroundPage))

                titleOptions.setTextColor(color)
                inputCallTextView.setTextColor(color)
                inputCallDescriptionTextView.setTextColor(color)
                line.setBackgroundColor(Color.parseColor("#3D3C43"))
                closeIcon.setColorFilter(Color.parseColor("#8E8E93"))
            }
        }

        // The no-SIP notice appears when the device lacks either SIP API support or VoIP support.
        if (!SipManager.isApiSupported(MyApplication.getContext()) || !SipManager.isVoipSupported(MyApplication.getContext())) {
            bindingSheet.noSipCard.visibility = View.VISIBLE
        } else {
            bindingSheet.noSipCard.visibility = View.GONE
        }

        // The switch is set before its listener is registered, so this initial value does not call
        // the presenter.
        bindingSheet.inputCallSwitch.isChecked = hasIncomingCalls

        bindingSheet.inputCallSwitch.setOnCheckChangeListener { isChecked: Boolean ->
            presenter.setNewAccessSettingState(isChecked)
        }

        dialog.show()
    }

}
