/*
 * Runs the acceptance form screen for offerId. loadData asks the interactor for the form. The
 * listener registered in init turns the reply into defect categories, header text and one action
 * button on the view. Pressing that button shows a confirmation dialog, and acceptanceFinished
 * sends the chosen status as a JSON body. It shows progress until the listener reports success or
 * a finish error. Every interactor result reaches this presenter through that one listener object.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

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
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceFormView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * offerId is the key for both the form request and the finish request, and it is fixed for the
 * presenter's lifetime.
 */
class AcceptanceFormPresenter(private val offerId: Int) : BasePresenter<AcceptanceFormView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // Injection must run before setListener, because setListener reads the lateinit
        // interactor, which throws UninitializedPropertyAccessException if it is read before it is
        // set.
        MyApplication.appComponent.inject(this)
        setListener()
    }

    private fun setListener() {
        // One anonymous listener handles every callback from the interactor; callbacks with empty
        // bodies are ignored by this screen.
        interactor.setListener(object : AcceptanceListener {
            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {
            }

            override fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel) {
                TODO("Not yet implemented")
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
            }

            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {
            }

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {
            }

            override fun addDefectSuccess() {
            }

            override fun fileUploadedSuccess(
                originalName: String?,
                name: String
            ) {
            }

            // Errors go to BasePresenter's showError with the title and message unchanged.
            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }

            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                TODO("Not yet implemented")
            }

            override fun acceptanceCancelSuccess() {
                TODO("Not yet implemented")
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                TODO("Not yet implemented")
            }

            // Null data leaves the view untouched. Defects are shown only when categories is
            // non-null, while the header and content are shown in every non-null case. Only the
            // first button becomes the action button, so a list of two buttons yields one button
            // for the first; an empty or null list yields none.
            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {
                data?.let {
                    it.categories?.let {
                        viewState.showDefects(it)
                    }
                    viewState.fillHeader(data.title, data.description)
                    viewState.showContent()
                    data.buttons?.let {
                        if (it.isNotEmpty())
                            viewState.initActionButton(it.first())
                    }
                }
            }

            override fun showErrorAvailableTimes(message: String) {
                TODO("Not yet implemented")
            }

            // showContent is called first to take the view out of the progress state set in
            // acceptanceFinished, then the error text is shown.
            override fun showAcceptanceFinishedError(errorMessage: String?) {
                viewState.showContent()
                viewState.showAcceptanceFinishedError(errorMessage)
            }

            override fun acceptanceFinishedSuccess() {
                viewState.acceptanceFinishedSuccess()
            }
        })
    }


    /**
     * The form request is issued before the base loadData runs; the form arrives later through
     * acceptanceFormDataLoadedSuccess, not as a return value.
     */
    override fun loadData(withProgress: Boolean) {
        interactor.getAcceptanceForm(offerId)
        super.loadData(withProgress)
    }

    /**
     * Maps the button name to a dialog: "form" passes true and "formNoRemarks" passes false as the
     * second argument. A null name or any other name does nothing.
     */
    fun actionPress(name: String?) {
        name?.let {
            when(it){
                "form" -> {
                    viewState.showFinishedAcceptanceDialog("Вы готовы подписать Акт приема-передачи?", true)
                }
                "formNoRemarks" -> {
                    viewState.showFinishedAcceptanceDialog("Вы подтверждаете, что осмотр завершён и недочёты отсутствуют?", false)
                }
            }
        }
    }

    /**
     * JSONObject.quote adds the surrounding quotes and escapes quotes and backslashes in status,
     * so status abc yields the body {"status" : "abc"}.
     */
    fun acceptanceFinished(status:String) {
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"status\" : " + JSONObject.quote(status) + "}"
        )
        viewState.showProgress()
        interactor.acceptanceFinished(offerId, body)
    }

}
