/*
 * Shows the defect history of the acceptance for offerId. The presenter built from offerId calls
 * fillHeader, fillDates and fillHistory, and it switches the page between progress, error and
 * content. Inspection dates appear as horizontal chips. Picking a chip calls fillHistory with that
 * date's defects, which replaces the list below.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.databinding.FragmentAcceptanceHistoryBinding
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceHistoryView
import ru.talneren.superdom.presentation.adapter.publiczone.DefectItemsAdapter
import ru.talneren.superdom.presentation.adapter.publiczone.FilterChipsAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceHistoryPresenter

/**
 * Defect history of an acceptance: the inspection dates as chips and the defects of the picked date.
 */
class AcceptanceHistoryFragment(private val offerId: Int) : BasePublicZoneFragment(), AcceptanceHistoryView {

    /**
     * The view binding lives from onCreateView to onDestroy. binding throws NullPointerException
     * outside that span.
     */
    private var _binding: FragmentAcceptanceHistoryBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: AcceptanceHistoryPresenter

    @ProvidePresenter
    fun providePresenter(): AcceptanceHistoryPresenter = AcceptanceHistoryPresenter(offerId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcceptanceHistoryBinding.inflate(inflater, container, false)
        // Pads the whole page below the status bar, plus 20 passed through toDP, so the header
        // does not sit under the status bar.
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The header's right button has no use on this page and is hidden.
        binding.header.rightButton.isVisible = false
        // The retry button in the error view reloads through the presenter.
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        binding.datesRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // chips side by side with a gap between them
        binding.datesRv.addItemDecoration(MarginItemDecoration().apply {
            setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
            setEndMargin(8)
            setInitTopBottomMargins(false)
        })
        binding.historyRv.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun fillHeader(title: String?) {
        binding.header.title.text = title
    }

    /**
     * Chip titles are mapped in order from dates, so chip position i picks dates[i]. For example,
     * tapping the second chip fills the list with dates[1].defects.
     */
    override fun fillDates(dates: ArrayList<AcceptanceHistoryDateModel>) {
        binding.datesRv.adapter = FilterChipsAdapter(dates.map { it.title }, 0) { position ->
            fillHistory(dates[position].defects)
        }
    }

    override fun fillHistory(defects: ArrayList<DefectItem>) {
        // Each call installs a new adapter, dropping the previous date's list.
        binding.historyRv.adapter = DefectItemsAdapter(defects)
    }

    /**
     * The placeholder layout is hidden in every state this page sets. Content, error and progress
     * are switched so that one of them shows.
     */
    override fun showProgress() {
        binding.content.isVisible = false
        binding.statusView.errorLayout.isVisible = false
        binding.statusView.placeholderLayout.isVisible = false
        binding.statusView.progressLayout.isVisible = true
    }

    override fun showContent() {
        binding.content.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.statusView.placeholderLayout.isVisible = false
        binding.statusView.progressLayout.isVisible = false
    }

    override fun showError() {
        binding.content.isVisible = false
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.placeholderLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = true
        binding.statusView.errorView.startAnimation()
    }

    /**
     * Only fills the texts; showError makes them visible.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        // An open subpage closes first; otherwise the owner is asked to close this page.
        if (secondaryFragment != null) closeSecondaryFragment() else actionListener?.onCloseClicked()
    }

    /**
     * Data pushed from outside is ignored.
     */
    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after super.onDestroy, so view callbacks after this point would throw.
        _binding = null
    }
}
