/*
 * Shows the documents and defect-fixing progress of one acceptance, picked by offerId, and opens
 * further screens for it inside fragmentContainer. The presenter, built from the same offerId,
 * fills the screen through the AcceptanceDocumentsView callbacks. showProgress, showContent and
 * showError switch between the status views and the content. Every nested screen gets listeners
 * that reload the data, close that screen and report this one as open again. The binding exists
 * from onCreateView until onDestroy, so the document-loading callback reads _binding and not
 * binding.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.LoadDocumentListener
import ru.talneren.superdom.core.utils.OpenDocumentUtils
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentItem
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem
import ru.talneren.superdom.databinding.FragmentAcceptanceDocumentsBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDocumentsView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceDocumentsPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton

/**
 * Documents of a finished acceptance and the progress of fixing its defects, with buttons to the
 * defects list, the defect history and the next acceptance step.
 */
class AcceptanceDocumentsFragment(private val offerId: Int) : BasePublicZoneFragment(), AcceptanceDocumentsView {

    private var _binding: FragmentAcceptanceDocumentsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: AcceptanceDocumentsPresenter

    @ProvidePresenter
    fun providePresenter(): AcceptanceDocumentsPresenter = AcceptanceDocumentsPresenter(offerId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcceptanceDocumentsBinding.inflate(inflater, container, false)
        // below the status bar; a margin on the header (a top padding would clip its centred back arrow and
        // title), so a page stacked in fragmentContainer starts at the top too
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        // The header arrow asks the host to close this whole screen, not only an open nested
        // screen.
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The retry button on the error view asks the presenter to load again.
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        return binding.root
    }

    override fun fillHeader(title: String?, description: String?, hasDefectsHistory: Boolean) {
        binding.header.title.text = title
        binding.description.text = description
        // A null or empty description hides the field.
        binding.description.isVisible = !description.isNullOrEmpty()
        binding.header.rightButton.isVisible = hasDefectsHistory
        // Icon, label and click are set only when history exists. Otherwise the button is just
        // hidden.
        if (hasDefectsHistory) {
            binding.header.rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checklist))
            binding.header.rightButton.contentDescription = getString(R.string.acceptance_history)
            binding.header.rightButton.setOnClickListener {
                openChild(AcceptanceHistoryFragment(offerId))
            }
        }
    }

    override fun fillDocuments(documents: List<AcceptanceDocumentItem>) {
        // Clearing first means a repeated fill replaces the rows instead of adding to them.
        binding.documentsContainer.removeAllViews()
        binding.documentsContainer.isVisible = documents.isNotEmpty()
        documents.forEach { document ->
            binding.documentsContainer.addView(TextView(requireContext()).apply {
                // A row shows the title and falls back to the name.
                text = document.title ?: document.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(ThemeColorUtil.getPrimaryColor())
                setPadding(0, ScreenUtil.toDP(10), 0, ScreenUtil.toDP(10))
                setOnClickListener { openDocument(document) }
            })
        }
    }

    private fun openDocument(document: AcceptanceDocumentItem) {
        // A document without a url still gets a row, but tapping it does nothing.
        val url = document.url ?: return
        // Each tap installs a fresh listener before the download starts, so the spinner follows
        // the latest document.
        OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
            override fun startLoading() = showDocumentLoading(true)
            override fun completeLoading() = showDocumentLoading(false)
            override fun errorLoading() = showDocumentLoading(false)
        })
        // The file name prefers name over title, the reverse of the row label. "document" is used
        // when both are null.
        OpenDocumentUtils.openDocumentFromUrl(requireContext(), url, document.name ?: document.title ?: "document")
    }

    private fun showDocumentLoading(isLoading: Boolean) {
        // Posts to the UI thread, whichever thread reports progress. Nothing happens once the
        // activity is gone or the view has been destroyed.
        activity?.runOnUiThread {
            _binding?.loadingDocumentProgressBar?.isVisible = isLoading
        }
    }

    override fun setDescriptionButton(buttons: List<ButtonsItem>) {
        binding.descriptionButtonContainer.removeAllViews()
        binding.descriptionButtonContainer.isVisible = buttons.isNotEmpty()
        buttons.forEach { button ->
            binding.descriptionButtonContainer.addView(CustomButton(requireContext()).apply {
                // Each button gets weight 0.5, so in a horizontal container two buttons split the
                // spare width equally.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f
                )
                setPadding(ScreenUtil.toDP(5), 0, ScreenUtil.toDP(5), 0)
                text = button.title ?: ""
                // Only an explicit false disables a button; a null isEnabled leaves it enabled.
                isEnabled = button.isEnabled != false
                setOnClickListener { onButtonClicked(button.name) }
            })
        }
    }

    override fun initActionButton(button: ButtonsItem?) {
        // A null button hides the action button, for example when no next step exists.
        if (button == null) {
            binding.actionButton.isVisible = false
            return
        }
        binding.actionButton.isVisible = true
        binding.actionButton.text = button.title ?: ""
        binding.actionButton.setOnClickListener { onButtonClicked(button.name) }
    }

    private fun onButtonClicked(name: String?) {
        // Null or unknown names fall through and do nothing.
        when (name) {
            "defects" -> openChild(DefectsFragment(offerId.toString()))
            "history" -> openChild(AcceptanceHistoryFragment(offerId))
            "record" -> openChild(AcceptanceRecordFragment(offerId))
            "form" -> openChild(AcceptanceFormCategoriesFragment(offerId))
        }
    }

    private fun openChild(fragment: BasePublicZoneFragment) {
        fragment.setActionListener(object : BaseSmartHomeFragment.ActionListener {
            // Reloads so this screen shows changes made in the nested one. backPressClicked then
            // removes the nested screen, because secondaryFragment is still set. Finally, the host
            // is told this screen is on top again.
            override fun onCloseClicked() {
                this@AcceptanceDocumentsFragment.presenter.loadData()
                this@AcceptanceDocumentsFragment.backPressClicked()
                this@AcceptanceDocumentsFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceDocumentsFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        // A data update from the nested screen is handled the same way as closing it; the update's
        // own arguments are ignored.
        fragment.setOnDataUpdateListener { _, _ ->
            this@AcceptanceDocumentsFragment.presenter.loadData()
            this@AcceptanceDocumentsFragment.backPressClicked()
            this@AcceptanceDocumentsFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceDocumentsFragment)
        }
        openSecondaryFragment(fragment, binding.fragmentContainer)
        // Reports the nested screen to the host only after its transaction has been committed.
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    override fun showDefectsRemediationProgress(text: String?) {
        // A null text becomes an empty string, so the field is cleared.
        binding.defectsRemediationProgress.text = Html.fromHtml(text ?: "")
    }

    override fun fillProgressBar(defectsFixed: Int, defectsTotal: Int, color: String?) {
        // A total of zero would leave no range, so max becomes 1. For example, 0 fixed of 0 shows
        // empty, and 3 of 10 shows 30%.
        binding.defectsProgressBar.max = if (defectsTotal > 0) defectsTotal else 1
        binding.defectsProgressBar.progress = defectsFixed
        // With no color, the bar keeps its current tint.
        color?.let {
            binding.defectsProgressBar.progressDrawable.setColorFilter(
                getDesignSystemColor(it, requireContext()), PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun defectInfoContainerIsVisible(isVisible: Boolean) {
        binding.defectInfoContainer.isVisible = isVisible
    }

    override fun showProgress() {
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun showContent() {
        binding.content.isVisible = true
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        binding.statusView.errorLayout.isVisible = true
        // Plays the error view's animation each time the error is shown.
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        // Back closes an open nested screen first. Only without one does it ask the host to close
        // this screen.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else closeSecondaryFragment()
    }

    /**
     * The host's pushed data is ignored; this screen loads only through its presenter.
     */
    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the destroyed views are not kept.
        _binding = null
    }
}
