/*
 * Shows a deal's invoices from PZTransactionBillsPresenter, using view binding instead of view
 * lookups. The binding exists from onCreateView until onDestroy, and every callback reaches views
 * through binding. The presenter switches between progress, error and content. Inside content it
 * switches between the bills list and the placeholder.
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
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem
import ru.talneren.superdom.databinding.FragmentAcceptanceHistoryBinding
import ru.talneren.superdom.presentation.activity.boundary.PZTransactionBillsView
import ru.talneren.superdom.presentation.adapter.PZBillsSectionAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.PZTransactionBillsPresenter

/**
 * Invoices of a deal, with their status and a pay link, or a placeholder when there are none.
 * Laid out with the header/status/list layout of the acceptance history screen.
 */
class PZInvoicesFragment(private val dealId: String) : BasePublicZoneFragment(), PZTransactionBillsView {

    private var _binding: FragmentAcceptanceHistoryBinding? = null
    /**
     * This accessor throws NullPointerException if used while _binding is null, that is, before
     * onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: PZTransactionBillsPresenter

    /**
     * The deal id from the constructor is passed to the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): PZTransactionBillsPresenter = PZTransactionBillsPresenter(dealId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcceptanceHistoryBinding.inflate(inflater, container, false)
        // The top padding is the status bar height plus 20 passed through ScreenUtil.toDP, so the
        // header clears the status bar.
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
        // The header back closes the page the same way backPressClicked does.
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The borrowed layout's right button and date list are hidden on this screen.
        binding.header.rightButton.isVisible = false
        // Retry asks the presenter to load again.
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        binding.datesRv.isVisible = false
        binding.historyRv.layoutManager = LinearLayoutManager(requireContext())
        binding.historyRv.addItemDecoration(MarginItemDecoration())
        return binding.root
    }

    override fun initHeader(title: String?) {
        binding.header.title.text = title
    }

    override fun showBills(bills: ArrayList<PZBInvoicesItem>) {
        // showBills and showPlaceholder each show one of the list and the placeholder and hide the
        // other.
        binding.statusView.placeholderLayout.isVisible = false
        binding.historyRv.isVisible = true
        // A new adapter per call replaces the previous bills.
        binding.historyRv.adapter = PZBillsSectionAdapter(bills)
    }

    override fun showPlaceholder(emoji: String?, title: String?, description: String?) {
        binding.historyRv.isVisible = false
        binding.statusView.placeholderLayout.isVisible = true
        binding.statusView.placeholderEmoji.text = emoji
        binding.statusView.placeholderTitle.text = title
        binding.statusView.placeholderDescription.text = description
    }

    /**
     * Progress hides both content and error.
     */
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
        // The error animation restarts each time the error is shown.
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.content.isVisible = false
    }

    /**
     * Only the texts are set here. Visibility comes from showError.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    /**
     * Incoming data is ignored here.
     */
    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        // After this, any use of binding throws.
        _binding = null
    }
}
