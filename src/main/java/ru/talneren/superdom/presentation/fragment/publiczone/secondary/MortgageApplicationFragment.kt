/*
 * Loads one mortgage application through MortgageApplicationPresenter and shows its header, bank,
 * status, status description and sum rows. A button opens the banks' solutions page over this one.
 * The child page occupies the base class's secondaryFragment slot, and backPressClicked hands back
 * presses to the child before closing this page. secondaryFragmentStateListener is told which page
 * is on top whenever the child opens or closes.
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
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.presentation.activity.boundary.MortgageApplicationView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.MortgageApplicationPresenter

/**
 * A mortgage application without a web page of its own: the banks it went to, its status and
 * sums, and the way to the banks' solutions. The tapped list item gives the id to load.
 */
class MortgageApplicationFragment(
    private val item: MortgageApplicationItem
) : BasePublicZoneFragment(), MortgageApplicationView {

    /**
     * The binder fills this with the instance built by providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: MortgageApplicationPresenter

    /**
     * A null item id is passed on as an empty string.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageApplicationPresenter = MortgageApplicationPresenter(item.id ?: "")

    /**
     * This is set in onCreateView. Every callback reads views from it, so none may arrive earlier.
     */
    private lateinit var page: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.fragment_mortgage_application, container, false)
        page.findViewById<View>(R.id.goBackButton).setOnClickListener { backPressClicked() }
        page.findViewById<View>(R.id.updateButton).setOnClickListener { presenter.loadData(true) }
        // The button only asks the presenter. The presenter answers with showBanksSolutions and
        // the id.
        page.findViewById<View>(R.id.banksSolutionsButton).setOnClickListener { presenter.openBanksSolutions() }
        return page
    }

    override fun initHeader(title: String) {
        page.findViewById<TextView>(R.id.title).text = title
    }

    override fun showApplication(application: MortgageApplicationData) {
        // The loaded title wins, and the tapped item's title is the fallback. For example, a null
        // title with an item titled "A" shows "A".
        page.findViewById<TextView>(R.id.applicationTitle).text = application.title ?: item.title
        page.findViewById<TextView>(R.id.bankTitle).text = application.bank
        with(page.findViewById<TextView>(R.id.statusTitle)) {
            text = application.statusTitle
            isVisible = !application.statusTitle.isNullOrEmpty()
            // Without a color, the status keeps the background from its layout.
            application.statusColor?.let { setBackgroundColor(getDesignSystemColor(it, context)) }
        }
        with(page.findViewById<TextView>(R.id.statusDescription)) {
            text = application.statusDescription
            isVisible = !application.statusDescription.isNullOrEmpty()
        }
        val sums = page.findViewById<LinearLayout>(R.id.sumsContainer)
        // Rows are cleared first, so a reload of 3 sums shows 3 rows, not 6.
        sums.removeAllViews()
        // Null sums leave the container empty.
        application.sums?.forEach { sum ->
            val row = layoutInflater.inflate(R.layout.mortgage_application_sum_item, sums, false)
            row.findViewById<TextView>(R.id.sumTitle).text = sum.title
            row.findViewById<TextView>(R.id.sumValue).text = sum.value
            sums.addView(row)
        }
    }

    override fun showBanksSolutions(applicationId: String) {
        val fragment = MortgageBanksSolutionsFragment(applicationId)
        fragment.setActionListener(object : BaseSmartHomeFragment.ActionListener {
            override fun onCloseClicked() {
                // Closing the child returns to this page, and the listener is told this page is on
                // top again.
                closeSecondaryFragment()
                secondaryFragmentStateListener?.onOpened(this@MortgageApplicationFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        openSecondaryFragment(fragment, page.findViewById(R.id.fragmentContainer))
        // The listener learns that the child is now on top.
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    override fun backPressClicked() {
        // With a child open, back goes to the child. Otherwise the owner is asked to close this
        // page.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else secondaryFragment?.backPressClicked()
    }

    /**
     * Incoming data is ignored here.
     */
    override fun updateData(data: Any?) {}

    /**
     * These three toggle the view with id content against the shared progress and error views.
     */
    override fun showProgress() = showPageState(page, R.id.content, progress = true, error = false)

    override fun showContent() = showPageState(page, R.id.content, progress = false, error = false)

    override fun showError() = showPageState(page, R.id.content, progress = false, error = true)

    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(page, title, message)
}
