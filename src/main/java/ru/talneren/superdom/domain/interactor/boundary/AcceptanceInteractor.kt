/*
 * Declares acceptance operations, most of them keyed by an integer id: details, status, dates and
 * times, booking a record, the form, defects, documents, history, image upload and finishing. No
 * method returns a value, so results reach callers some other way.
 */
package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.talneren.superdom.data.http.model.request.AddDefectData
import ru.talneren.superdom.data.http.model.request.item.AcceptanceRecordRequestData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface AcceptanceInteractor : BaseInteractorProtocol {
    fun getDetailsAcceptance(id: Int)

    fun cancelAcceptance(id: Int)

    /**
     * If timeStampDate carries an epoch time, an Int can only hold it in seconds, because current
     * millisecond values exceed 2,147,483,647.
     */
    fun getTimes(id: Int, timeStampDate: Int)

    fun getDateAcceptance(id: Int)

    fun acceptanceRecord(id: Int, acceptanceRecordData: AcceptanceRecordRequestData)

    fun getAcceptanceForm(id: Int)

    /**
     * The target is a full URL string rather than an id, and the image is sent as one multipart
     * part.
     */
    fun uploadImage(uploadsUrl: String, body: MultipartBody.Part)

    /**
     * Takes a raw RequestBody, so the caller builds the finishing payload itself.
     */
    fun acceptanceFinished(offerId: Int, body: RequestBody)

    fun getAcceptanceHistory(offerId : Int)

    fun getDocuments(id: Int)

    fun addDefect(id: Int, defect: AddDefectData)

    fun getStatusAcceptance(id: Int)
}
