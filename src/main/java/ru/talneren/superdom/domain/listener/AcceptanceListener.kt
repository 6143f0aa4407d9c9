/*
 * Callback contract through which acceptance work reports its results: available days and times,
 * booking details, a recorded calendar event, form data, file uploads, added defects, finishing,
 * documents, status, cancellation and history. Most success methods carry loaded data, several of
 * it nullable. Separate methods carry error text for available times and for finishing.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentsData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFormData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceRecordData
import ru.talneren.superdom.data.http.model.response.data.AcceptanceStatusData
import ru.talneren.superdom.data.http.model.response.data.AvailableTimes
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel

interface AcceptanceListener : BaseListener {
    fun timeAcceptanceLoadedSuccess(availableTimes: AvailableTimes?)
    fun dateAcceptanceLoadedSuccess(availableDays: AcceptanceRecordData?)
    fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData)
    /**
     * Takes CalendarEventData, the type that AcceptanceCalendarEventMapper builds from an
     * acceptance calendar response.
     */
    fun acceptanceRecordSuccess(data: CalendarEventData)
    fun showErrorAvailableTimes(message: String)
    fun acceptanceFormDataLoadedSuccess(formData: AcceptanceFormData?)
    /**
     * The file name may be null, while the unique name is always non-null.
     */
    fun fileUploadedSuccess(fileName: String?, uniqueName: String)
    fun addDefectSuccess()
    fun showAcceptanceFinishedError(errorMessage: String?)
    fun acceptanceFinishedSuccess()
    fun documentsLoadedSuccess(data: AcceptanceDocumentsData)
    fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?)
    fun acceptanceCancelSuccess()
    /**
     * Takes AcceptanceHistoryModel, the type that AcceptanceHistoryMapper produces.
     */
    fun loadAcceptanceHistorySuccess(data: AcceptanceHistoryModel)
}
