/*
 * Shows a callback request form that CallbackBookingPresenter loads and, once it is sent, the
 * server's result message. The presenter is built from the offerId intent extra and drives the
 * screen through the CallbackBookingView methods. It toggles the progress, content and error
 * layouts, delivers the form through showForm, reports bad fields in a dialog and finally calls
 * showSendFormDataResult. The form's send button reads the entered values from DynamicFormAdapter
 * and hands them back to the presenter together with the same offer id.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.text.Html
import android.view.View

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.databinding.ActivityCallbackBookingBinding
import ru.talneren.superdom.presentation.activity.boundary.CallbackBookingView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment
import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter

/**
 * The "request a callback" form as a screen (from the deal's phone card): the server's form and,
 * after sending, the result page.
 */
class CallbackBookingActivity : MvpAppCompatActivity(), CallbackBookingView {

    @InjectPresenter
    lateinit var presenter: CallbackBookingPresenter

    @ProvidePresenter
    fun providePresenter(): CallbackBookingPresenter {
        // A missing extra reads as -1, and any negative value becomes null. For example, offerId
        // 12 gives CallbackBookingPresenter(12), while a launch without the extra gives
        // CallbackBookingPresenter(null).
        val offerId = intent.getIntExtra("offerId", -1)
        return CallbackBookingPresenter(if (offerId >= 0) offerId else null)
    }

    private lateinit var binding: ActivityCallbackBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and before inflation, or the views are
        // created with the default style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCallbackBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // The retry button on the error layout asks the presenter to load the form again.
        binding.updateButton.setOnClickListener { presenter.loadForm() }
    }

    override fun showForm(callbackFormItem: CallbackFormItem) {
        binding.pageTitle.text = callbackFormItem.title
        binding.formDescription.text = callbackFormItem.description
        // Old fields are removed first, so a repeated showForm, such as one after a retry,
        // replaces the form instead of stacking a second copy under it.
        binding.callbackBookingForm.removeAllViews()
        val formAdapter = DynamicFormAdapter(this)
        formAdapter.setFormItems(callbackFormItem.orderForm)
        formAdapter.setContainerLayout(binding.callbackBookingForm)
        formAdapter.setAddSendButton(true)
        formAdapter.setOnButtonClickListener {
            // Reads the extra again with the same rule as providePresenter, so a missing or
            // negative offerId is sent as null, and 12 is sent as 12.
            presenter.sendPollData(formAdapter.orderFormData, intent.getIntExtra("offerId", -1).takeIf { it >= 0 })
        }
        // init comes last, after the items, the container and the send-button flag are set on the
        // adapter.
        formAdapter.init()
    }

    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.contentLayout.visibility = View.GONE
    }

    override fun showProgressBarLoading() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgressBarLoading() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun showLoadingError() {
        binding.errorLayout.visibility = View.VISIBLE
    }

    override fun hideLoadingError() {
        binding.errorLayout.visibility = View.GONE
    }

    override fun showPersonalDataInfo(linkText: String?) {
        // Appends to the description that showForm set, so each call adds another line. A null
        // link text still appends the line break and then an empty string.
        binding.formDescription.append("\n")
        binding.formDescription.append(Html.fromHtml(linkText ?: ""))
    }

    override fun hidePersonalDataInfo() {}

    override fun showFieldError(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun showSendFormDataResult(postMessage: PostMessage) {
        val fragment = PostMessageResultFragment(postMessage, true)
        // Payment actions do nothing on this screen. Both the back action and the booking action
        // just close the activity.
        fragment.postMessageSetActionListener(object : PostMessageResultFragment.PostMessageActionListener {
            override fun onPaymentClicked(url: String?, paymentContext: String?) {}

            override fun onAutoPaymentClicked() {}

            override fun onBackClicked() {
                finish()
            }

            override fun goBookingMyPlaces() {
                finish()
            }
        })
        // The container is made visible before the fragment is placed into it.
        binding.resultMsgFragmentContainer.visibility = View.VISIBLE
        // commitAllowingStateLoss lets the result be shown even if the presenter answers after the
        // activity's state was saved. In that case the transaction may not be restored after
        // recreation.
        supportFragmentManager.beginTransaction().replace(R.id.resultMsgFragmentContainer, fragment).commitAllowingStateLoss()
    }
}
