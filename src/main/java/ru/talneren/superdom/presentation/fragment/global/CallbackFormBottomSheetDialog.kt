/*
 * Shows a callback form in a bottom sheet that is stretched to full screen height and expanded
 * when it appears. The sheet is the Moxy view of CallbackBookingPresenter, which switches the
 * progress, error, content and personal-data blocks through the view callbacks. showForm builds
 * the fields with DynamicFormAdapter, and the send button passes their answers to the presenter. A
 * successful send closes the sheet and then notifies actionListener.
 */
package ru.talneren.superdom.presentation.fragment.global

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.databinding.CallbackFormDialogBinding
import ru.talneren.superdom.presentation.activity.boundary.CallbackBookingView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog
import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter

/**
 * Bottom sheet that loads a callback form through CallbackBookingPresenter and posts the filled-in
 * answers; offerId is passed both to the presenter and with each submission. It is kept in the
 * arguments, so a sheet the system re-creates sends it too.
 */
class CallbackFormBottomSheetDialog(offerId: Int? = null) :
    BaseBottomSheetDialog<CallbackFormDialogBinding>(CallbackFormDialogBinding::inflate),
    CallbackBookingView {

    init {
        // A null offerId leaves the arguments unset, so the getter below then yields null.
        offerId?.let { arguments = Bundle().apply { putInt("offerId", it) } }
    }

    /**
     * Read from the arguments on each access; a missing key gives null through the nullable cast.
     */
    private val offerId: Int? get() = arguments?.get("offerId") as Int?

    private var behaviour: BottomSheetBehavior<View>? = null
    /**
     * Called only after a successful send, never on errors.
     */
    var actionListener: CallbackFormActionListener? = null
    /**
     * Set on each send tap; reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formItems: ArrayList<DynamicResultFormItem<Any>>

    @InjectPresenter
    lateinit var presenter: CallbackBookingPresenter

    @ProvidePresenter
    fun providePresenter(): CallbackBookingPresenter {
        return CallbackBookingPresenter(offerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setListener()
    }

    private fun setListener() {
        binder.closeButton.setOnClickListener {
            behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The error layout's retry loads the form again.
        binder.updateButton.setOnClickListener { presenter.loadForm() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view exists only once the dialog is shown, so height and state are
        // set here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val view = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (view != null) {
                behaviour = BottomSheetBehavior.from(view)
                val layoutParams = view.layoutParams
                // MATCH_PARENT lets the sheet fill the screen; setting layoutParams back applies
                // the change.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
                // Without this the sheet would open at its collapsed peek height.
                behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun showForm(callbackFormItem: CallbackFormItem) {
        binder.contentLayout.visibility = View.VISIBLE
        binder.title.text = callbackFormItem.title
        binder.formDescription.text = callbackFormItem.description
        // The fields take the sheet's own theme (the activity's may differ), and the sheet's
        // sendFormButton sends them, so the adapter adds no button of its own.
        val formAdapter = DynamicFormAdapter(binder.callbackBookingForm.context)
        // Unchecked cast: orderForm must really be an ArrayList, or a ClassCastException is
        // thrown.
        formAdapter.setFormItems(callbackFormItem.orderForm as ArrayList<ServiceFormItem>)
        formAdapter.setContainerLayout(binder.callbackBookingForm)
        formAdapter.setAddSendButton(false)
        formAdapter.init()
        // Each showForm call replaces this listener, so only the latest adapter's answers are
        // sent.
        binder.sendFormButton.setOnClickListener {
            formItems = formAdapter.orderFormData as ArrayList<DynamicResultFormItem<Any>>
            // The presenter answers through showSendFormDataResult on success or showFieldError on
            // a rejected field.
            presenter.sendPollData(formAdapter.orderFormData, offerId)
        }
    }

    override fun showSendFormDataResult(postMessage: PostMessage) {
        // The sheet is dismissed before the listener runs, so the listener sees it closing.
        dismiss()
        actionListener?.onSuccess(postMessage)
    }

    override fun showLoadingError() {
        binder.errorLayout.visibility = View.VISIBLE
    }

    override fun hideLoadingError() {
        binder.errorLayout.visibility = View.GONE
    }

    override fun showProgressBarLoading() {
        binder.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgressBarLoading() {
        binder.progressLayout.visibility = View.GONE
    }

    override fun hideContent() {
        binder.contentLayout.visibility = View.GONE
    }

    override fun showContent() {
        binder.contentLayout.visibility = View.VISIBLE
    }

    /**
     * The OK handler is empty, so the alert only informs and the form stays as filled in.
     */
    override fun showFieldError(title: String?, message: String?) {
        MyAlertDialog(requireContext()).apply {
            setTitle(title)
            setBody(message)
            setPositiveButton(
                resources.getString(R.string.source_error_form_loading_dialog_ok_btn_text),
                MyAlertDialog.OnPositiveButtonClicked { }
            )
        }.show()
    }

    override fun showPersonalDataInfo(linkText: String) {
        binder.personalDataInfo.visibility = View.VISIBLE
        // Html.fromHtml turns the link markup into spans; LinkMovementMethod makes them respond to
        // taps.
        binder.personalDataInfo.text = Html.fromHtml(linkText)
        binder.personalDataInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun hidePersonalDataInfo() {
        binder.personalDataInfo.visibility = View.GONE
    }

    private fun initViews() {

    }

    /**
     * Every instance of this sheet uses AppBottomSheetDialogTheme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * The host implements this to learn of a successful send and gets the server's PostMessage.
     */
    interface CallbackFormActionListener {
        fun onSuccess(postMessage: PostMessage)
    }
}
