/*
 * Drives the acceptance status screen for one acceptance id. At construction it registers a
 * listener with the acceptance interactor, which delivers every result to this presenter. loadData
 * requests the status, and a successful result is rendered into the view through fillScreen. A
 * successful cancellation shows progress and requests the status again with the same id, so the
 * refreshed data comes back through the same status callback. Loading errors switch the view to
 * its error state with the given title and message.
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
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceStatusView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * The id is used for every status request and for cancellation.
 */
class AcceptanceStatusPresenter(private val id: Int) : BasePresenter<AcceptanceStatusView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    /**
     * Injection has to run before setListener, because interactor is lateinit and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    init {
        MyApplication.appComponent.inject(this)
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : AcceptanceListener {

            // A null payload leaves the view unchanged, so no content or error state is shown for
            // it.
            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {
                data?.let {
                    fillScreen(it)
                }
            }

            // The reload's result arrives in loadAcceptanceStatusSuccess, which redraws the
            // screen.
            override fun acceptanceCancelSuccess() {
                viewState.showProgress()
                interactor.getStatusAcceptance(id)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
                viewState.setErrorMessage(title, message)
            }

            override fun showAcceptanceFinishedError(errorMessage: String?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFinishedSuccess() {
                TODO("Not yet implemented")
            }

            // Callbacks from here on with empty bodies make this screen ignore those events.
            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {
            }

            override fun showErrorAvailableTimes(message: String) {
            }

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
            }

            override fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel) {
                TODO("Not yet implemented")
            }

            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                TODO("Not yet implemented")
            }

            override fun fileUploadedSuccess(originalName: String?, name: String) {
            }

            override fun addDefectSuccess() {
            }

            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                TODO("Not yet implemented")
            }

        })
    }


    /**
     * Only the first action button is shown, and a null or empty buttons list skips that call. A
     * null descriptionButtons list neither hides nor sets the description button. An empty list
     * hides it. Otherwise nulls are dropped, so [a, null, b] is passed as [a, b].
     */
    private fun fillScreen(data: AcceptanceStatusData) {
        viewState.initHeader(data.title, data.hasDefectsHistory)
        viewState.fillContentPage(data.subTitle, data.description)
        data.buttons?.let {
            if (it.isNotEmpty())
                viewState.initActionButton(it.first())
        }

        data.descriptionButtons?.let {
            if (it.isEmpty())
                viewState.hideDescriptionButton()
            else
                viewState.setDescriptionButton(it.filterNotNull())
        }
        // Content is revealed only after the header, texts and buttons are filled.
        viewState.showContent()
    }

    override fun loadData(withProgress: Boolean) {
        interactor.getStatusAcceptance(id)
        super.loadData(withProgress)
    }

    /**
     * No progress is shown here. The view changes only when acceptanceCancelSuccess or
     * onLoadingError is called back.
     */
    fun cancelAcceptance() {
        interactor.cancelAcceptance(id)
    }

}
