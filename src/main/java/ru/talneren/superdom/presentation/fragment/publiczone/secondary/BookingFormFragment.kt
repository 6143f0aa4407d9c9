/*
 * Shows the buyer's form for one booking and sends it through BookingFormPresenter, which is built
 * from the booking id given to the constructor. The presenter drives the page through the
 * BookingFormView callbacks: showProgress, showContent and showError switch between the status
 * view and the content, and fillForm builds the form with a DynamicFormAdapter. The send button
 * passes that adapter's answers to sendForm. A non-cancellable progress dialog is held in
 * progressDialog until hideProgressDialog or showError removes it.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.BookingFormData
import ru.talneren.superdom.databinding.FragmentBookingConfirmBinding
import ru.talneren.superdom.presentation.activity.boundary.BookingFormView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.BookingFormPresenter

/**
 * The buyer's form of a booking that still waits for it, on the page of the booking summary; a
 * taken form is reported through onDataUpdateListener, and the booking then waits for its
 * confirmation.
 */
class BookingFormFragment(private val bookingId: Int) : BasePublicZoneFragment(), BookingFormView {

    private var _binding: FragmentBookingConfirmBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: BookingFormPresenter

    @ProvidePresenter
    fun providePresenter(): BookingFormPresenter = BookingFormPresenter(bookingId)

    private var formAdapter: DynamicFormAdapter? = null
    private var progressDialog: MyProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookingConfirmBinding.inflate(inflater, container, false)
        // Top padding is the status-bar height plus ScreenUtil.toDP(20), so the header sits below
        // the status bar.
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.header.rightButton.isVisible = false
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        // This layout also holds blocks, an image and a price that nothing in this class fills, so
        // they stay hidden.
        binding.rvBlocks.isVisible = false
        binding.placeImage.isVisible = false
        binding.placePrice.isVisible = false
        binding.confirmButton.setText(getString(R.string.send))
        binding.confirmButton.setOnClickListener {
            // Before fillForm has run, formAdapter is null and a tap does nothing; otherwise the
            // adapter's orderFormData is copied into a new ArrayList and sent.
            formAdapter?.let { presenter.sendForm(ArrayList<DynamicResultFormItem<*>>(it.orderFormData)) }
        }
        return binding.root
    }

    override fun fillForm(data: BookingFormData) {
        binding.header.title.text = data.title
        binding.buildingProject.text = data.description
        // A null or empty description hides the line.
        binding.buildingProject.isVisible = !data.description.isNullOrEmpty()
        // Clearing the container first keeps a repeated fillForm, as after updateData, from
        // stacking a second form under the first.
        binding.formContainer.removeAllViews()
        formAdapter = DynamicFormAdapter(requireContext()).also {
            // A null data.form becomes an empty list.
            it.setFormItems(data.form ?: ArrayList())
            it.setContainerLayout(binding.formContainer)
            // The page's own button sends the form.
            it.setAddSendButton(false)
            // init runs last, after the items, container and send-button setting are in place.
            it.init()
        }
    }

    override fun formSent() {
        // Passes null data and false to the listener; the page does not reload itself here.
        onDataUpdateListener?.onDataUpdated(null, false)
    }

    override fun showFormError(title: String?, message: String?) {
        val dialog = MyAlertDialog(requireContext())
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun showProgressDialog() {
        // Dismissing any earlier dialog first keeps a second call from leaving a dialog on screen
        // with no reference to close it.
        progressDialog?.dismiss()
        progressDialog = MyProgressDialog(requireContext()).apply {
            setMessage("Отправка...")
            setCancelable(false)
            show()
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the field makes a second hide call, such as the one in showError, do nothing.
        progressDialog = null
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
        // A failed send can arrive while the progress dialog is up, so it is removed before the
        // error layout shows.
        hideProgressDialog()
        binding.statusView.errorLayout.isVisible = true
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    override fun updateData(data: Any?) {
        // The pushed data is ignored; the form is fetched again with loadData(false).
        presenter.loadData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
