/*
 * Drives a BookingConfirmPresenter's view state from the booking callbacks. A loaded summary fills
 * the screen and shows content; a confirmed booking closes the progress dialog and is reported to
 * the view.
 */
package ru.talneren.superdom.presentation.presenter

import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.domain.listener.BookingListener

/**
 * Hands the booking summary and the confirmed booking to the confirm screen of the presenter.
 */
class BookingConfirmListener(private val presenter: BookingConfirmPresenter) : BookingListener {

    override fun bookingConfirmLoadedSuccess(data: BookingPageConfirmData) {
        presenter.viewState.fillScreen(data)
        presenter.viewState.showContent()
    }

    override fun bookingConfirmSuccess(data: BookingPlaceDetailData) {
        presenter.viewState.hideProgressDialog()
        presenter.viewState.bookingConfirmed(data)
    }

    override fun onLoadingError(title: String?, message: String?) {
        // Closed on failure too, so no dialog is left over the error screen, which shows both
        // title and message.
        presenter.viewState.hideProgressDialog()
        presenter.viewState.setErrorMessage(title, message)
        presenter.viewState.showError()
    }
}
