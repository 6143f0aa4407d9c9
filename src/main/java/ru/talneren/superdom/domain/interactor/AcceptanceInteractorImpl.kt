/*
 * Wraps each acceptance-related call on PublicZoneRepository in an Rx subscription and forwards
 * the outcome to the AcceptanceListener inherited from BaseInteractor. Every public method follows
 * the same path: it takes the repository stream, moves delivery to the Android main thread,
 * optionally maps the result, and adds the subscription to the shared `disposable` so all pending
 * requests can be released together. Successes unwrap `BaseResponse.data` or pass mapped values to
 * a listener method. Most failures share `loadingError`, which sends both a title and a message,
 * while time-slot and finish failures have their own message-only handlers.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.AddDefectData
import ru.talneren.superdom.data.http.model.request.item.AcceptanceRecordRequestData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentsData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFormData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceRecordData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceStatusData
import ru.talneren.superdom.data.http.model.response.data.AvailableTimes
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor
import ru.talneren.superdom.domain.listener.AcceptanceListener
import ru.talneren.superdom.domain.mappers.AcceptanceCalendarEventMapper
import ru.talneren.superdom.domain.mappers.AcceptanceHistoryMapper

/**
 * The only state is the repository passed in here; the `listener` and `disposable` it works with
 * come from BaseInteractor.
 */
class AcceptanceInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<AcceptanceListener>(), AcceptanceInteractor {

    /**
     * Each call starts a new request and nothing cancels an earlier one for the same id, so
     * repeated calls can deliver results to the listener more than once.
     */
    override fun getDetailsAcceptance(id: Int) {
        disposable.add(
            repository.getAcceptanceDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    detailsAcceptanceLoaded(data)
                }, { error ->
                    loadingError(error)
                })
        )
    }

    override fun getDateAcceptance(id: Int) {
        disposable.add(
            repository.getDateAcceptance(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    dateAcceptanceLoaded(data)
                }, { error ->
                    loadingError(error)
                })
        )
    }

    override fun getStatusAcceptance(id: Int) {
        disposable.add(
            repository.getAcceptanceStatus(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    acceptanceStatusLoaded(data)
                }, { error ->
                    loadingError(error)
                })
        )
    }

    /**
     * Errors here go to `availableTimesError` rather than `loadingError`, so the listener gets
     * `showErrorAvailableTimes` with only a message and never `onLoadingError`.
     */
    override fun getTimes(id: Int, timeStampDate: Int) {
        disposable.add(
            repository.getAcceptanceTimes(id, timeStampDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    timeAcceptanceLoaded(data)
                }, { error ->
                    availableTimesError(error)
                })
        )
    }

    override fun getAcceptanceForm(id: Int) {
        disposable.add(
            repository.getAcceptanceForm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    acceptanceFormLoaded(data)
                }, { error ->
                    loadingError(error)
                })
        )
    }

    /**
     * This is the only method that sets `subscribeOn(Schedulers.io())` itself. `uploadFiles`
     * returns a nullable value; when it is null the safe calls skip the subscribe, nothing is
     * added to `disposable`, and the listener gets no callback.
     */
    override fun uploadImage(uploadsUrl: String, body: MultipartBody.Part) {
        repository.uploadFiles(uploadsUrl, body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ data ->
                fileUploaded(data)
            }, { error ->
                loadingError(error)
            })
            ?.let { disposable.add(it) }
    }

    /**
     * `listener::addDefectSuccess` is a bound reference, so it captures the listener held when
     * this method runs. The lambda-based methods instead read `this.listener` when the result
     * arrives.
     */
    override fun addDefect(id: Int, defect: AddDefectData) {
        disposable.add(
            repository.addDefect(id, defect)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    listener::addDefectSuccess, ::loadingError
                )
        )
    }

    override fun cancelAcceptance(id: Int) {
        disposable.add(
                repository.cancelAcceptance(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listener::acceptanceCancelSuccess, ::loadingError)
        )
    }

    /**
     * `map` comes after `observeOn`, so AcceptanceCalendarEventMapper runs on the main thread
     * before `acceptanceRecordSuccess` receives its output.
     */
    override fun acceptanceRecord(id: Int, acceptanceRecordData: AcceptanceRecordRequestData) {
        disposable.add(
                repository.acceptanceRecord(id, acceptanceRecordData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(AcceptanceCalendarEventMapper())
                        .subscribe(listener::acceptanceRecordSuccess, ::loadingError)
        )
    }

    override fun getDocuments(id: Int) {
        disposable.add(
                repository.getDocuments(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({documentsLoaded(it)}, {loadingError(it)})
        )
    }

    /**
     * Failures go to `acceptanceFinishedError`, which gives the listener only a message through
     * `showAcceptanceFinishedError`.
     */
    override fun acceptanceFinished(offerId: Int, body: RequestBody) {
        disposable.add(
                repository.acceptanceFinished(offerId, body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listener::acceptanceFinishedSuccess, ::acceptanceFinishedError)
        )
    }

    /**
     * As in `acceptanceRecord`, AcceptanceHistoryMapper runs on the main thread because it comes
     * after `observeOn`.
     */
    override fun getAcceptanceHistory(offerId: Int) {
        disposable.add(
                repository.getAcceptanceHistory(offerId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(AcceptanceHistoryMapper())
                        .subscribe(listener::loadAcceptanceHistorySuccess, ::loadingError)
        )
    }

    //<editor-fold desc="Callback">
    private fun documentsLoaded(data: BaseResponse<AcceptanceDocumentsData>) {
        this.listener.documentsLoadedSuccess(data.data)
    }

    /**
     * This requires at least one uploaded item because `first()` throws on an empty list. Only the
     * first item is reported. If its `name` is null, `uniqueName` becomes an empty string while
     * `originalName` is passed through unchanged.
     */
    private fun fileUploaded(data: BaseResponse<ResponseUploadFileItems>) {
        this.listener.fileUploadedSuccess(
            fileName = data.items.first().originalName,
            uniqueName = data.items.first().name ?: ""
        )
    }

    private fun acceptanceFormLoaded(data: BaseResponse<AcceptanceFormData>) {
        this.listener.acceptanceFormDataLoadedSuccess(data.data)
    }

    private fun detailsAcceptanceLoaded(data: BaseResponse<BookingPlaceDetailData>) {
        this.listener.detailsAcceptanceLoadedSuccess(data.data)
    }

    private fun dateAcceptanceLoaded(data: BaseResponse<AcceptanceRecordData>) {
        this.listener.dateAcceptanceLoadedSuccess(data.data)
    }

    private fun timeAcceptanceLoaded(data: BaseResponse<AvailableTimes>) {
        this.listener.timeAcceptanceLoadedSuccess(data.data)
    }

    private fun acceptanceStatusLoaded(data: BaseResponse<AcceptanceStatusData>) {
        this.listener.loadAcceptanceStatusSuccess(data.data)
    }

    /**
     * This is the shared error route for all but two failure paths. It builds both strings from
     * the same throwable with the inherited helpers `getErrorTitle` and `getErrorMessage`.
     */
    private fun loadingError(throwable: Throwable) {
        this.listener.onLoadingError(
            getErrorTitle(throwable),
            getErrorMessage(throwable)
        )
    }

    private fun availableTimesError(throwable: Throwable) {
        this.listener.showErrorAvailableTimes(getErrorMessage(throwable))
    }

    private fun acceptanceFinishedError(throwable: Throwable) {
        this.listener.showAcceptanceFinishedError(getErrorMessage(throwable))
    }
    //</editor-fold>


}
