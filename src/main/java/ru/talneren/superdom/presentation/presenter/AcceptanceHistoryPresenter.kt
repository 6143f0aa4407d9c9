/*
 * Loads the acceptance history for id and shows it. loadData first runs the base loading and then
 * requests the history. The listener set in init fills the header, the list of dates and the
 * defects of the first date. Errors put the view into its error state with the title and message
 * from the interactor. Of the listener callbacks, only the history and error handlers update the
 * view.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentsData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFormData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceRecordData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceStatusData
import ru.talneren.superdom.data.http.model.response.data.AvailableTimes
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor
import ru.talneren.superdom.domain.listener.AcceptanceListener
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceHistoryView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * id is the key for the history request and stays fixed for the presenter's lifetime.
 */
class AcceptanceHistoryPresenter(private val id: Int) : BasePresenter<AcceptanceHistoryView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // Injection has to precede setListener, which reads the lateinit interactor; reading it
        // earlier throws UninitializedPropertyAccessException.
        MyApplication.appComponent.inject(this)
        setListener()
    }

    private fun setListener() {
        // All results of getAcceptanceHistory come back through this listener object, so it must
        // be set before loadData is called.
        interactor.setListener(object : AcceptanceListener {
            override fun acceptanceCancelSuccess() {
                TODO("Not yet implemented")
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
                TODO("Not yet implemented")
            }

            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {
                TODO("Not yet implemented")
            }

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {
                TODO("Not yet implemented")
            }

            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {
                TODO("Not yet implemented")
            }

            override fun fileUploadedSuccess(originalName: String?, name: String) {
                TODO("Not yet implemented")
            }

            override fun addDefectSuccess() {
                TODO("Not yet implemented")
            }

            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                TODO("Not yet implemented")
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                TODO("Not yet implemented")
            }

            override fun showErrorAvailableTimes(message: String) {
                TODO("Not yet implemented")
            }

            override fun showAcceptanceFinishedError(errorMessage: String?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFinishedSuccess() {
                TODO("Not yet implemented")
            }

            override fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel) {
                // The view leaves its loading state before the header and dates are filled. The
                // whole dates list goes to fillDates, even when it is empty.
                viewState.showContent()
                viewState.fillHeader(data.title)
                viewState.fillDates(data.dates)
                // The defect list comes from the first date only; it is not filled
                // when dates is empty.
                data.dates.firstOrNull()?.let { viewState.fillHistory(it.defects) }
            }


            // The screen switches to its error state first, and setErrorMessage then supplies the
            // text; both calls happen even when title or message is null.
            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
                viewState.setErrorMessage(title, message)
            }

        })
    }


    /**
     * Unlike the form presenter, this one runs the base loadData before the request is made.
     */
    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getAcceptanceHistory(id)
    }


}
