/*
 * Loads one booking by bookingId and fills the place page with it. loadData calls the base
 * loadData and asks the interactor for the booking. The listener either passes the data to
 * fillScreen, which issues every view command and ends with showContent, or sends the failure to
 * showError. showImages opens a photo slider.
 */
package ru.talneren.superdom.presentation.presenter

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor
import ru.talneren.superdom.domain.listener.PlaceDetailListener
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDetailsView
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of the booked place details: loads the booking and fills the place page (the same page
 * view as an acceptance's details: place, status, blocks, phone and action button).
 */
class PlaceDetailPresenter(private val bookingId: Int) : BasePresenter<AcceptanceDetailsView>() {

    @Inject
    lateinit var interactor: PlaceDetailInteractor

    @Inject
    lateinit var router: Router

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : PlaceDetailListener {
            override fun placeDetailLoadedSuccess(data: BookingPlaceDetailData) {
                fillScreen(data)
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    private fun fillScreen(data: BookingPlaceDetailData) {
        viewState.fillPlaceInfo(data.buildingProjectTitle, data.title, data.priceTitle)
        viewState.fillPlaceImg(data.image)
        // Only an explicit true shows the phone button; null counts as false.
        viewState.initPhoneButton(data.hasPhoneButton == true, data.phoneNumber)
        viewState.showAcceptanceStatus(data.status)
        // A null block list gives an empty list, and null blocks are dropped.
        viewState.fillBlocks(ArrayList(data.blocks.orEmpty().filterNotNull()))
        // Only the first button goes to the view; no buttons gives null.
        viewState.initButtons(data.buttons?.firstOrNull())
        viewState.showContent()
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getPlaceDetail(bookingId)
    }

    /**
     * Null entries are dropped; nothing opens when no image is left.
     */
    fun showImages(valueImages: List<String?>) {
        val images = ArrayList(valueImages.filterNotNull())
        if (images.isNotEmpty()) {
            // The slider opens at the first image, index 0.
            viewState.openPhotos(SliderPhotoModel(0, images))
        }
    }
}
