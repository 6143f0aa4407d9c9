/*
 * Loads the form of the booking given at construction and sends the user's answers for it. Results
 * arrive through the listener set in init. The loaded form fills the view, and the send reply
 * either finishes the form or lists its errors. The progress dialog opened by sendForm is closed
 * by the send reply or by an action error. Load failures go to the base presenter's showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.BookingErrorData
import ru.talneren.superdom.data.http.model.response.data.BookingFormData
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor
import ru.talneren.superdom.domain.listener.BookingListener
import ru.talneren.superdom.presentation.activity.boundary.BookingFormView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * The buyer's form of a new booking: loads it and sends the answers; once taken, the booking waits
 * for its confirmation.
 */
class BookingFormPresenter(private val bookingId: Int) : BasePresenter<BookingFormView>() {

    @Inject
    lateinit var interactor: BookingInteractor

    init {
        // Must precede setListener, since the lateinit interactor is unset until injected.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : BookingListener {
            override fun bookingConfirmLoadedSuccess(data: BookingPageConfirmData) {}

            override fun bookingConfirmSuccess(data: BookingPlaceDetailData) {}

            override fun bookingFormLoadedSuccess(data: BookingFormData) {
                viewState.fillForm(data)
                viewState.showContent()
            }

            override fun bookingFormSent(data: BookingErrorData) {
                viewState.hideProgressDialog()
                // A null error list counts as empty, so formSent runs unless the reply has at
                // least one error. For example, errors "Name" and "Phone" are shown as two lines
                // with no title.
                val errors = data.errors.orEmpty()
                if (errors.isEmpty()) viewState.formSent()
                else viewState.showFormError(null, errors.joinToString("\n"))
            }

            override fun bookingActionError(title: String?, message: String?) {
                viewState.hideProgressDialog()
                viewState.showFormError(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getBookingForm(bookingId)
    }

    fun sendForm(answers: ArrayList<DynamicResultFormItem<*>>) {
        viewState.showProgressDialog()
        // Sends the answers for the same bookingId the form was loaded with.
        interactor.sendBookingForm(bookingId, answers)
    }
}
