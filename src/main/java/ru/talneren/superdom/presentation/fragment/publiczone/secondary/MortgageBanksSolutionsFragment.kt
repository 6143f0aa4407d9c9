/*
 * Loads the banks' solutions for one application id through MortgageBanksSolutionsPresenter. Each
 * solution becomes a row inflated into a plain LinearLayout, not a RecyclerView. The presenter
 * sets the header and the page state and calls showSolutions, which rebuilds every row on each
 * call. Back and retry are the page's only controls.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.data.MortgageBankSolutionItem
import ru.talneren.superdom.presentation.activity.boundary.MortgageBanksSolutionsView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.MortgageBanksSolutionsPresenter

/**
 * The banks' decisions on one mortgage application: status, rate and monthly payment per bank.
 */
class MortgageBanksSolutionsFragment(
    private val applicationId: String
) : BasePublicZoneFragment(), MortgageBanksSolutionsView {

    /**
     * Filled by the binder from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: MortgageBanksSolutionsPresenter

    /**
     * The application id from the constructor is passed through unchanged.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageBanksSolutionsPresenter = MortgageBanksSolutionsPresenter(applicationId)

    /**
     * This is set in onCreateView, and every callback depends on it being set.
     */
    private lateinit var page: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.fragment_mortgage_banks_solutions, container, false)
        page.findViewById<View>(R.id.goBackButton).setOnClickListener { backPressClicked() }
        page.findViewById<View>(R.id.updateButton).setOnClickListener { presenter.loadData(true) }
        return page
    }

    override fun initHeader(title: String) {
        page.findViewById<TextView>(R.id.title).text = title
    }

    override fun showSolutions(solutions: List<MortgageBankSolutionItem>) {
        val list = page.findViewById<LinearLayout>(R.id.solutionsContainer)
        // Clearing first means a reload replaces the rows instead of appending to them.
        list.removeAllViews()
        // An empty list leaves the container empty. No placeholder is shown.
        solutions.forEach { solution ->
            val row = layoutInflater.inflate(R.layout.mortgage_bank_solution_item, list, false)
            row.findViewById<TextView>(R.id.bankTitle).text = solution.bankTitle
            with(row.findViewById<TextView>(R.id.statusTitle)) {
                text = solution.statusTitle
                // The status text is always set, but the background changes only when a color is
                // given.
                solution.statusColor?.let { setBackgroundColor(getDesignSystemColor(it, context)) }
            }
            with(row.findViewById<TextView>(R.id.description)) {
                text = solution.description
                // A null or empty description hides its line.
                isVisible = !solution.description.isNullOrEmpty()
            }
            row.findViewById<TextView>(R.id.rateTitle).text = solution.rateTitle
            row.findViewById<TextView>(R.id.paymentTitle).text = solution.paymentTitle
            list.addView(row)
        }
    }

    /**
     * Incoming data is ignored here.
     */
    override fun updateData(data: Any?) {}

    /**
     * The state toggles the view with id content against the shared progress and error views.
     */
    override fun showProgress() = showPageState(page, R.id.content, progress = true, error = false)

    override fun showContent() = showPageState(page, R.id.content, progress = false, error = false)

    override fun showError() = showPageState(page, R.id.content, progress = false, error = true)

    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(page, title, message)
}
