/*
 * Drives the booking flow over PublicZoneRepository. It loads rates, creates a booking from a
 * chosen rate, loads and sends the booking form, then loads and submits the confirmation. Every
 * request is observed on the Android main thread and kept in the inherited disposable container.
 * Failures take one of two routes. Loading the confirmation page, confirming and loading the form
 * report to onLoadingError. Loading rates, creating a booking and sending the form report to
 * bookingActionError, so the screen can handle those separately.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.RequestBody
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.RequestRatesConfirmData
import ru.talneren.superdom.data.http.model.request.ServiceFormData
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor
import ru.talneren.superdom.domain.listener.BookingListener

/**
 * Loads the summary of a booking and confirms it; results reach the listener on the main thread.
 */
class BookingInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<BookingListener>(), BookingInteractor {

    /**
     * Failures here count as loading errors rather than action errors.
     */
    override fun getBookingConfirm(bookingId: Int) {
        disposable.add(
            repository.getBookingConfirm(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::bookingConfirmLoaded, ::loadingError)
        )
    }

    /**
     * The caller builds the RequestBody; it is forwarded untouched together with the booking id.
     */
    override fun bookingConfirm(body: RequestBody, bookingId: Int) {
        disposable.add(
            repository.bookingConfirm(body, bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::bookingConfirmed, ::loadingError)
        )
    }

    /**
     * The repository takes the offer id as a string, so 42 is sent as "42". A failure goes to
     * actionError, not loadingError.
     */
    override fun getBookingRates(offerId: Int) {
        disposable.add(
            repository.getBookingRates(offerId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.bookingRatesLoadedSuccess(it.data) }, ::actionError)
        )
    }

    /**
     * Both ids are packed into one RequestRatesConfirmData. The listener receives the data of the
     * created booking.
     */
    override fun createBooking(offerId: Int, bookingRateId: Int) {
        disposable.add(
            repository.confirmBookingRates(RequestRatesConfirmData(offerId, bookingRateId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.bookingCreated(it.data) }, ::actionError)
        )
    }

    /**
     * A failure here is reported as a loading error, unlike sending the form.
     */
    override fun getBookingForm(bookingId: Int) {
        disposable.add(
            repository.getBookingForm(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.bookingFormLoadedSuccess(it.data) }, ::loadingError)
        )
    }

    /**
     * The answers list is wrapped in ServiceFormData before sending; a failure goes to
     * bookingActionError.
     */
    override fun sendBookingForm(bookingId: Int, answers: ArrayList<DynamicResultFormItem<*>>) {
        disposable.add(
            repository.sendBookingForm(bookingId, ServiceFormData(answers))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.bookingFormSent(it.data) }, ::actionError)
        )
    }

    /**
     * This is the shared error route for the rates, create and send-form calls.
     */
    private fun actionError(throwable: Throwable) =
        listener.bookingActionError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun bookingConfirmLoaded(response: BaseResponse<BookingPageConfirmData>) =
        listener.bookingConfirmLoadedSuccess(response.data)

    private fun bookingConfirmed(response: BaseResponse<BookingPlaceDetailData>) =
        listener.bookingConfirmSuccess(response.data)

    /**
     * This is the shared error route for the confirmation page, the confirm request and the form
     * load.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
