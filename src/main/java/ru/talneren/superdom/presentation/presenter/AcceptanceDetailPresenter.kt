/*
 * Loads the details of one acceptance by its id and fills the detail screen, and it can also open
 * a photo slider. loadData asks the interactor for the details, and the listener's
 * detailsAcceptanceLoadedSuccess hands the result to fillScreen. fillScreen switches the view to
 * content and then pushes blocks, image, phone, place info and status, skipping the parts that are
 * absent. A load error switches the view to its error state and sets the title and message.
 * showImages works apart from loading and only filters the URLs it is given.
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
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor
import ru.talneren.superdom.domain.listener.AcceptanceListener
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryModel
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDetailsView
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * When id is null, loadData runs only the base handling and never requests details.
 */
class AcceptanceDetailPresenter(
        private val id: Int?
) : BasePresenter<AcceptanceDetailsView>() {

    @Inject
    lateinit var interactor: AcceptanceInteractor

    init {
        // The interactor must be injected before setListener reads it.
        MyApplication.getAppComponent().inject(this)
        setListener()
    }

    fun setListener() {
        interactor.setListener(object : AcceptanceListener {
            override fun onLoadingError(title: String?, message: String?) {
                // The error state is shown first, then the title and message are set on it.
                viewState.showError()
                viewState.setErrorMessage(title, message)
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

            override fun fileUploadedSuccess(originalName: String?, name: String) {
            }

            override fun detailsAcceptanceLoadedSuccess(data: BookingPlaceDetailData) {
                fillScreen(data)
            }

            override fun addDefectSuccess() {
                TODO("Not yet implemented")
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

    private fun fillScreen(data: BookingPlaceDetailData) {
        // The content state is shown before any field is filled.
        viewState.showContent()
        // Null entries are removed, so blocks [b1, null, b2] become an ArrayList of b1 and b2.
        // Null blocks are passed as null.
        viewState.fillBlocks(data.blocks?.filterNotNull()?.let { ArrayList(it) })

        data.image?.let {
            // The place image is set only when present.
            viewState.fillPlaceImg(it)
        }

        // setPhoneNumber always runs, even with null, but the phone button is set up with true
        // only when a number exists.
        viewState.setPhoneNumber(data.phoneNumber)
        data.phoneNumber?.let {
            viewState.initPhoneButton(true, it)
        }
        viewState.fillPlaceInfo(data.buildingProjectTitle, data.title, data.priceTitle)

        // Without a status object, neither the status view nor the action button listener is set.
        // The listener gets the inner status value.
        data.status?.let { data_ ->
            viewState.showAcceptanceStatus(data_)
            viewState.acceptanceActionButtonListener(data_.status)
        }
    }

    override fun loadData(withProgress: Boolean) {
        // The base handling runs before the details request is sent.
        super.loadData(withProgress)
        id?.let {
            interactor.getDetailsAcceptance(it)
        }
    }

    /**
     * Drops null URLs and opens the slider only if any remain. ["a", null, "b"] opens with "a" and
     * "b", while an empty or all-null list opens nothing.
     */
    fun showImages(valueImages: List<String?>) {
        val images = mutableListOf<String>()
        valueImages.forEach { nulabelImageString ->
            nulabelImageString?.let { imageString ->
                images.add(imageString)
            }
        }
        // The model is built with 0 as its first argument.
        val imageModel = SliderPhotoModel(0, ArrayList(images))

        if (images.isNotEmpty()) {
            viewState.openPhotos(imageModel)
        }
    }
}
