/*
 * Nothing loads on attach: startBooking requests the offer's rates, and rateSelected books the
 * offer on one of them. Results come through the listener set in init. Rates and the new booking
 * go straight to the view, and a failure of either step goes to showBookingError. It extends
 * MvpPresenter directly rather than BasePresenter, so there is no shared loadData step.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor
import ru.talneren.superdom.domain.listener.BookingListener
import ru.talneren.superdom.presentation.activity.boundary.BookingRatesView

/**
 * Starts the booking of an offer: loads its booking rates and books it on the picked one. The new
 * booking then waits for the buyer's form (in "my places").
 */
class BookingRatesPresenter(private val offerId: Int) : MvpPresenter<BookingRatesView>() {

    @Inject
    lateinit var interactor: BookingInteractor

    init {
        // Must run before setListener; the lateinit interactor is unset until injected.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : BookingListener {
            override fun bookingConfirmLoadedSuccess(data: BookingPageConfirmData) {}

            override fun bookingConfirmSuccess(data: BookingPlaceDetailData) {}

            override fun bookingRatesLoadedSuccess(data: BookingRatesData) {
                viewState.showRates(data)
            }

            override fun bookingCreated(data: BookingPlaceDetailData) {
                viewState.bookingCreated(data)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showBookingError(title, message)
            }
        })
    }

    fun startBooking() {
        interactor.getBookingRates(offerId)
    }

    fun rateSelected(bookingRateId: Int) {
        // Books on the offer given at construction, with the rate id the view picked.
        interactor.createBooking(offerId, bookingRateId)
    }
}
