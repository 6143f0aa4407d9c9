/*
 * Loads the acceptance documents for one offer and fills the documents screen: the header, the
 * document list, the buttons and the defect-fixing progress as both text and a bar. loadData sends
 * the request, and the listener's documentsLoadedSuccess passes the data to fillScreen. Missing
 * counts are treated as zero everywhere, and missing text is treated as empty. A load error sets
 * the title and message first and then switches to the error state, which is the opposite order
 * from the detail presenter.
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
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDocumentsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * offerId is the only input and is sent on every loadData call.
 */
class AcceptanceDocumentsPresenter(private val offerId: Int) : BasePresenter<AcceptanceDocumentsView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // The interactor must be injected before setListener reads it.
        MyApplication.getAppComponent().inject(this)
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : AcceptanceListener {
            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }

            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {
                TODO("Not yet implemented")
            }

            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {
                TODO("Not yet implemented")
            }

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                TODO("Not yet implemented")
            }

            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceCancelSuccess() {
                TODO("Not yet implemented")
            }

            override fun showErrorAvailableTimes(message: String) {
                TODO("Not yet implemented")
            }

            override fun fileUploadedSuccess(originalName: String?, name: String) {
                TODO("Not yet implemented")
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
                TODO("Not yet implemented")
            }

            override fun addDefectSuccess() {
                TODO("Not yet implemented")
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                fillScreen(data)
            }

            override fun showAcceptanceFinishedError(errorMessage: String?) {
                TODO("Not yet implemented")
            }

            override fun acceptanceFinishedSuccess() {
                TODO("Not yet implemented")
            }

            override fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel) {
                TODO("Not yet implemented")
            }
        })
    }

    private fun fillScreen(data: AcceptanceDocumentsData) {
        viewState.showContent()
        // Null fixed or total counts count as 0, so both missing gives "0 из 0".
        fillDefectRemediationProgress(data.defectsFixed ?: 0, data.defectsTotal ?: 0)

        // A null title or description is shown as "", while hasDefectsHistory is passed as it is.
        viewState.fillHeader(
                data.title ?: "",
                data.description ?: "",
                data.hasDefectsHistory
        )

        // The documents list and the description buttons are each set only when present.
        data.documents?.let { documents ->
            viewState.fillDocuments(documents)
        }

        data.descriptionButtons?.let { descriptionButtons ->
            viewState.setDescriptionButton(descriptionButtons)
        }

        // Only the first button is used. A null or empty list leaves the action button unset.
        data.buttons?.let {
            if (it.isNotEmpty()) {
                viewState.initActionButton(it.first())
            }
        }

        // The bar gets the same zero-defaulted counts as the text, plus the color as it stands.
        viewState.fillProgressBar(data.defectsFixed ?: 0, data.defectsTotal ?: 0, data.color)

        // The elvis operator binds tighter than the comparison, so this is (defectsTotal ?: 0) >
        // 0. A null or 0 total hides the container, and a total of 3 shows it.
        viewState.defectInfoContainerIsVisible(
                data.defectsTotal ?: 0 > 0
        )
    }

    /**
     * Builds the progress text with both numbers wrapped in <b> tags, so 2 and 5 give "Устранено
     * <b>2 из 5</b>".
     */
    private fun fillDefectRemediationProgress(defectFixed: Int, defectTotal: Int) {
        val info1 =
                "Устранено <b>" +
                        defectFixed +
                        " из " +
                        defectTotal +
                        "</b>"

        viewState.showDefectsRemediationProgress(info1)
    }

    override fun loadData(withProgress: Boolean) {
        // The documents request is sent before the base handling runs.
        interactor.getDocuments(offerId)
        super.loadData(withProgress)
    }
}
