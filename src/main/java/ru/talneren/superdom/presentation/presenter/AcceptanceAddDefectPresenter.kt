/*
 * Lets the user attach photos to a defect and then submit the defect with a comment, using the
 * injected AcceptanceInteractor and passing its results back to the view. The constructor injects
 * the interactor and then registers one listener object, and every result of this presenter's
 * calls comes back through that object. uploadPhoto sends a single file, and a successful upload
 * reaches the view through imageLoaded as the original name paired with the name returned for it.
 * addDefect sends each photo model's name together with the comment. A successful submit calls
 * defectAdded, and a failure restores the content and shows an error dialog.
 */
package ru.talneren.superdom.presentation.presenter

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.model.request.AddDefectData
import ru.talneren.superdom.data.http.model.request.DefectPhoto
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
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceAddDefectView
import ru.talneren.superdom.presentation.model.AcceptanceDefectPhotoModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class AcceptanceAddDefectPresenter : BasePresenter<AcceptanceAddDefectView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // Injection has to come before setListener because interactor is lateinit, and reading it
        // earlier would throw UninitializedPropertyAccessException.
        MyApplication.getAppComponent().inject(this)
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : AcceptanceListener {
            override fun onLoadingError(title: String?, message: String?) {
                // showContent runs before the dialog so the progress state set by addDefect is
                // cleared when the request fails.
                viewState.showContent()
                viewState.showErrorDialog(title, message)
            }

            override fun acceptanceFormDataLoadedSuccess(data: AcceptanceFormData?) {}

            override fun dateAcceptanceLoadedSuccess(data: AcceptanceRecordData?) {}

            override fun timeAcceptanceLoadedSuccess(data: AvailableTimes?) {}

            override fun acceptanceRecordSuccess(data: CalendarEventData) {
                TODO("Not yet implemented")
            }

            override fun loadAcceptanceStatusSuccess(data: AcceptanceStatusData?) {}

            override fun acceptanceCancelSuccess() {
                TODO("Not yet implemented")
            }

            override fun showErrorAvailableTimes(message: String) {
                TODO("Not yet implemented")
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
            }

            override fun fileUploadedSuccess(originalName: String?, name: String) {
                // If originalName is null, the view is never told about this upload, even though
                // the name was returned.
                originalName?.let {
                    viewState.imageLoaded(it, name)
                }
            }

            override fun addDefectSuccess() {
                viewState.defectAdded()
            }

            override fun documentsLoadedSuccess(data: AcceptanceDocumentsData) {
                TODO("Not yet implemented")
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

    fun uploadPhoto(file: File) {
        // The whole file becomes the request body, with the media type multipart/form-data.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        var body: MultipartBody.Part? = null
        try {
            // The file name is URL-encoded as UTF-8, so "my photo.jpg" is sent as "my+photo.jpg".
            body = MultipartBody.Part.createFormData(".", URLEncoder.encode(file.name, "utf-8"), requestFile)
        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, body stays null, nothing is uploaded and the view gets no error.
            e.printStackTrace()
        }

        body?.let {
            // The upload URL comes from API.getUploadsUrl() on each call.
            interactor.uploadImage(API.getUploadsUrl(), it)
        }
    }

    /**
     * Shows progress and then submits. Progress ends through defectAdded on success or through
     * showContent in onLoadingError on failure.
     */
    fun addDefect(comment: String?, photos: List<AcceptanceDefectPhotoModel>?, id: Int, defectId: Int) {

        viewState.showProgress()

        val photosList: MutableList<DefectPhoto> = mutableListOf()
        // A null list and an empty list both leave photosList empty, and the empty list is still
        // sent.
        photos?.let { photos_ ->
            if (photos_.size > 0) {
                for (photo in photos_) {
                    // Photos without a name are skipped, so models named "a", null and "b" give
                    // DefectPhoto("a") and DefectPhoto("b").
                    photo.name?.let { name ->
                        photosList.add(DefectPhoto(name))
                    }
                }
            }
        }

        // id is passed apart from the body and defectId goes inside it. A null comment is sent as
        // "".
        interactor.addDefect(id, AddDefectData(defectId, comment ?: "", photosList))
    }

    // Для заглушки в BasePresenter
    override fun loadData(withProgress: Boolean) {
    }
}
