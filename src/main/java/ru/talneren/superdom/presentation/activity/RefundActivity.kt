/*
 * Refund form for a request. The presenter is built from the eventId extra and the scopeTypeId
 * extra (-1 when absent). onCreate adds a request number row, a reason field, an optional policy
 * button and a send button to the SimplePageActivity container. Sending passes the trimmed reason
 * to the presenter, which answers through refundSent, setErrorMessage and the state methods. The
 * file also holds the binder that lets Moxy create this presenter through providePresenter and
 * assign it to the presenter field.
 */
package ru.talneren.superdom.presentation.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.presentation.activity.boundary.RefundView
import ru.talneren.superdom.presentation.presenter.RefundPresenter

/**
 * Refund of a paid request (EventDetailsActivity: eventId, scopeTypeId, policyUrl): the customer
 * gives a reason and sends the refund; the refund policy opens when the request has one.
 */
class RefundActivity : SimplePageActivity(), RefundView {

    @InjectPresenter
    lateinit var presenter: RefundPresenter

    @ProvidePresenter
    fun providePresenter() = RefundPresenter(intent.getStringExtra("eventId").orEmpty(), intent.getIntExtra("scopeTypeId", -1))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below uses binding and the row and button helpers of SimplePageActivity, so
        // it runs after super.onCreate.
        super.onCreate(savedInstanceState)
        binding.pageTitle.setText(R.string.refund_title)
        addRow("Заявка", "№" + intent.getStringExtra("eventId").orEmpty())
        val reason = EditText(this)
        reason.setHint(R.string.refund_reason)
        reason.minHeight = ScreenUtil.toDP(48)
        binding.container.addView(reason)
        val policyUrl = intent.getStringExtra("policyUrl")
        // A null or empty policyUrl adds no policy button.
        if (!policyUrl.isNullOrEmpty()) {
            addButton(getString(R.string.refund_policy)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl)))
            }
        }
        // The reason is read when the button is tapped. Surrounding spaces are trimmed, so a
        // reason of only spaces is sent as an empty string.
        addButton(getString(R.string.refund_send)) { presenter.sendRefund(reason.text.toString().trim()) }
    }

    override fun refundSent() {
        Toast.makeText(this, "Заявка на возврат отправлена", Toast.LENGTH_SHORT).show()
        // Closing after the toast returns to the screen that opened the refund.
        finish()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showProgress() = showState(progress = true)

    override fun showContent() = showState()

    /**
     * An error restores the form so it can be sent again. The message comes through
     * setErrorMessage.
     */
    override fun showError() = showState()
}

class `RefundActivity$$PresentersBinder` : moxy.PresenterBinder<RefundActivity>() {
    override fun getPresenterFields(): List<PresenterField<in RefundActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RefundActivity>("presenter", null, RefundPresenter::class.java) {
        // Delegates to the activity's @ProvidePresenter, which builds the presenter from the
        // intent extras.
        override fun providePresenter(delegated: RefundActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: RefundActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the RefundPresenter made by providePresenter.
            target.presenter = presenter as RefundPresenter
        }
    }
}
