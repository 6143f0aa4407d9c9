/*
 * Books an acceptance appointment for id in three steps that the view drives in order. loadData
 * requests available dates, getTimes requests the slots for a chosen date, and acceptanceRecord
 * books one slot. Each reply comes back through the listener set in init, which fills the screen,
 * lists the times or hands the booked event to the view. A missing timezone falls back to
 * Europe/Moscow for both dates and times. Load failures put the view into its error state, while
 * an available-times error is forwarded as its own message.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.AcceptanceRecordRequestData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDateTimeItem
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
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceRecordView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * id is the key for every request this presenter makes: dates, times and the booking.
 */
class AcceptanceRecordPresenter(private val id: Int) : BasePresenter<AcceptanceRecordView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // Injection must come first because setListener reads the lateinit interactor.
        MyApplication.appComponent.inject(this)
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : AcceptanceListener {
            override fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel) {
                TODO("Not yet implemented")
            }

            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {
                // Null data is ignored, and the view keeps whatever state it had.
                data?.let {
                    viewState.showContent()
                    fillScreen(data)
                }
            }

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {
                // Times are shown only when both data and its items are non-null. The timezone
                // falls back to Europe/Moscow, so items with a null timezone are shown in
                // Europe/Moscow.
                data?.let {
                    it.items?.let {
                        viewState.showTimes(it, data.timezone?:"Europe/Moscow")
                    }
                }
            }

            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {
            }

            override fun addDefectSuccess() {
                TODO("Not yet implemented")
            }

            // The booked event reaches the view after it leaves the progress state set by
            // acceptanceRecord.
            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                viewState.showContent()
                viewState.recordSuccess(data)
            }

            override fun acceptanceCancelSuccess() {
                TODO("Not yet implemented")
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
            }

            override fun fileUploadedSuccess(
                originalName: String?,
                name: String
            ) {
            }

            override fun showAcceptanceFinishedError(errorMessage: String?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFinishedSuccess() {
                TODO("Not yet implemented")
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
                viewState.setErrorMessage(title, message)
            }

            // Unlike onLoadingError, this does not call showError; only the message is forwarded
            // to the view.
            override fun showErrorAvailableTimes(message: String) {
                viewState.showErrorAvailableTimes(message)
            }
        })
    }

    /**
     * Dates are shown only when acceptanceAvailableDates and its items are both present. Their
     * timezone comes from the dates object, with the Europe/Moscow fallback, while timezoneTitle
     * comes from data itself. The header, page text and info are set in every case, and null place
     * and building titles become empty strings.
     */
    private fun fillScreen(data: AcceptanceRecordData) {
        data.acceptanceAvailableDates?.let { dates ->
            dates.items?.let {
                viewState.showDates(it, dates.timezone?:"Europe/Moscow", data.timezoneTitle)
            }
        }
        viewState.initHeader(data.title)
        viewState.fillContentPage(data.subTitle, data.description)
        viewState.fillInfo("Вы записываетесь на приёмку помещения в ${data.buildingProjectTitle}:", data.placeTitle?:"", data.buildingTitle?:"")
    }


    /**
     * The base loading runs first, then only the dates are requested; times are loaded separately
     * through getTimes once a date is chosen.
     */
    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getDateAcceptance(id)
    }

    /**
     * timeStampDate is forwarded unchanged together with id, and the result comes back through the
     * listener rather than as a return value.
     */
    fun getTimes(timeStampDate: Int) {
        interactor.getTimes(id, timeStampDate)
    }

    /**
     * Booking needs both availableUsers and timestamp, and nothing happens if either is null.
     * Otherwise progress is shown, and the id of the first available user is sent together with
     * the slot's timestamp.
     */
    fun acceptanceRecord(time: AcceptanceDateTimeItem) {
        time.availableUsers?.let { users ->
            time.timestamp?.let {
                it.toInt()
                viewState.showProgress()
                interactor.acceptanceRecord(id, AcceptanceRecordRequestData(users.first().id, time.timestamp))
            }
        }

    }
}
