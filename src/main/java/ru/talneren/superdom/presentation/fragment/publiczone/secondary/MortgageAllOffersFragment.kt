/*
 * Lists the mortgage offers that MortgageAllOffersPresenter delivers and shows its action button,
 * sending every tap back to the presenter. The views are built in onCreateView. After that the
 * presenter drives the page state, showOffers, and one of actionButtonLoading, showActionButton or
 * hideActionButton. Tapping an offer goes through the presenter and comes back as
 * showDetailsOffer. A successful request from the sheet is shown as a result page over the list.
 * Navigation actions that the presenter asks for are not performed here: each one is handed to
 * returnAction.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.enums.construction.ButtonActionEnum
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.activity.WebViewActivity
import ru.talneren.superdom.presentation.activity.boundary.MortgageAllOffersView
import ru.talneren.superdom.presentation.adapter.MortgageOffersAdapter
import ru.talneren.superdom.presentation.dialog.MortgageOfferDetailFragmentBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel
import ru.talneren.superdom.presentation.presenter.MortgageAllOffersPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton

/**
 * Every bank offer for the calculator's values, with the action button. A bank's sheet sends a request
 * to that bank; the button's navigation actions go back to the calculator through onDataUpdateListener,
 * which carries them out as its own button would.
 */
class MortgageAllOffersFragment(
    private val model: MortgageAllOffersModel
) : BasePublicZoneFragment(), MortgageAllOffersView {

    /**
     * Moxy's binder fills this with the instance built by providePresenter. Click handlers read it
     * only after the view exists.
     */
    @InjectPresenter
    lateinit var presenter: MortgageAllOffersPresenter

    /**
     * The presenter is built from the model passed to this fragment's constructor.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageAllOffersPresenter = MortgageAllOffersPresenter(model)

    /**
     * This is set in onCreateView, and every view callback looks up views inside it. A callback
     * that arrives earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var page: View
    /**
     * The button is kept in a field because three callbacks switch its progress state.
     */
    private lateinit var actionButton: CustomButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.fragment_mortgage_all_offers, container, false)
        actionButton = page.findViewById(R.id.actionButton)
        page.findViewById<TextView>(R.id.title).setText(R.string.all_offers)
        page.findViewById<View>(R.id.goBackButton).setOnClickListener { backPressClicked() }
        page.findViewById<View>(R.id.updateButton).setOnClickListener { presenter.loadData(true) }
        // Only the layout manager is set here. The adapter arrives later, in showOffers.
        page.findViewById<RecyclerView>(R.id.offers_rv).layoutManager = LinearLayoutManager(requireContext())
        return page
    }

    override fun showOffers(offers: List<MortgageOfferItem>) {
        // Each call builds a fresh adapter, so a reload replaces the whole list instead of merging
        // into it.
        val adapter = MortgageOffersAdapter(offers, true)
        adapter.actionListener = object : MortgageOffersAdapter.MortgageOffersAdapterActionListener {
            override fun onClick(offer: MortgageOfferItem) {
                // The sheet is not opened here. The presenter decides, then calls
                // showDetailsOffer.
                presenter.openDetailsOffer(offer)
            }
        }
        page.findViewById<RecyclerView>(R.id.offers_rv).adapter = adapter
    }

    override fun actionButtonLoading() {
        // The container is made visible first so the spinner shows before any button data arrives.
        page.findViewById<View>(R.id.actionButtonContainer).isVisible = true
        actionButton.showProgress()
    }

    override fun showActionButton(button: MortgageCalculatorActionButtonModel) {
        // Progress is cleared before the title is set, so a button that was loading shows its
        // text.
        actionButton.dismissProgress()
        page.findViewById<View>(R.id.actionButtonContainer).isVisible = true
        actionButton.setText(button.title)
        with(page.findViewById<TextView>(R.id.actionButtonDescription)) {
            text = button.description
            // A null or empty description hides the line. For example, "" leaves only the button.
            isVisible = !button.description.isNullOrEmpty()
        }
        // The listener is replaced on each call, so a tap always submits the most recently shown
        // action.
        actionButton.setOnClickListener { presenter.submit(button.action) }
    }

    override fun hideActionButton() {
        // Progress is stopped even while hidden, so a later actionButtonLoading starts from a
        // clean state.
        actionButton.dismissProgress()
        page.findViewById<View>(R.id.actionButtonContainer).isVisible = false
    }

    override fun showDetailsOffer(offer: MortgageOfferItem) {
        val sheet = MortgageOfferDetailFragmentBottomSheetDialog(offer)
        // The sheet reports the chosen program. The request pairs that program's id with the
        // offer's id.
        sheet.requestListener = { program -> presenter.requestMortgage(offer.id, program.id) }
        sheet.show(childFragmentManager, "MortgageOfferDetailFragmentBottomSheetDialog")
    }

    override fun showMortgageRequestSuccess(postMessage: PostMessage) {
        // The result page is placed over the list in fragmentContainer instead of replacing this
        // screen.
        val container = page.findViewById<View>(R.id.fragmentContainer)
        val fragment = PostMessageResultFragment(postMessage, false)
        fragment.postMessageSetActionListener(object : PostMessageResultFragment.PostMessageActionListener {
            // Payment actions from the result page do nothing on this screen.
            override fun onPaymentClicked(url: String?, paymentContext: String?) {}

            override fun onAutoPaymentClicked() {}

            override fun onBackClicked() {
                // commitAllowingStateLoss lets the removal run even after state has been saved.
                // The cost is that the change may be lost on restore.
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                container.isVisible = false
            }

            // This result action closes the result page, exactly as back does.
            override fun goBookingMyPlaces() = onBackClicked()
        })
        // The container is shown before the replace so the result page appears at once.
        container.isVisible = true
        childFragmentManager.beginTransaction().replace(container.id, fragment).commitAllowingStateLoss()
    }

    /**
     * The extras tell WebViewActivity which kind of page it is showing.
     */
    override fun showMortgageWebView(url: String) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("construction", true)
                .putExtra("fromInfo", true)
                .putExtra("type", "mortgage_calculator")
        )
    }

    /**
     * Each of these five navigation callbacks only forwards an action string. goToRoomSearch and
     * showNavigationDialog send fixed ButtonActionEnum actions, and the other three pass on what
     * the presenter gave them.
     */
    override fun openBooking(action: String) = returnAction(action)

    override fun goWebView(action: String) = returnAction(action)

    override fun goToRoomSearch() = returnAction(ButtonActionEnum.OFFERS.action)

    override fun showNavigationDialog() = returnAction(ButtonActionEnum.SELECT_BOOKING.action)

    override fun backAndPay(action: String) = returnAction(action)

    /**
     * Closes this screen; the calculator runs the action.
     */
    private fun returnAction(action: String) {
        // If no listener is set, the action is dropped and this screen stays open.
        onDataUpdateListener?.onDataUpdated(action, false)
    }

    /**
     * Incoming data is ignored. The offers reload only through the presenter.
     */
    override fun updateData(data: Any?) {}

    /**
     * The offers list shows only when neither progress nor error is on. The status views are
     * looked up inside page.
     */
    override fun showProgress() = showPageState(page, R.id.offers_rv, progress = true, error = false)

    override fun showContent() = showPageState(page, R.id.offers_rv, progress = false, error = false)

    override fun showError() = showPageState(page, R.id.offers_rv, progress = false, error = true)

    /**
     * This sets only the texts. Visibility comes from showError.
     */
    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(page, title, message)
}
