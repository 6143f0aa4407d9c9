/*
 * Shows one deal. loadData asks the interactor for the deal by dealId, and the success callback
 * passes its header, blocks, stages, call buttons and invoices flag to the view before showing
 * content. showImages opens a block's photos.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.DealResponse
import ru.talneren.superdom.data.http.model.response.data.DealStagesData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.DealInteractor
import ru.talneren.superdom.domain.listener.DealListener
import ru.talneren.superdom.presentation.activity.boundary.DealView
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * One deal: its apartment, info blocks, stages, contact buttons and the invoices button.
 */
class DealPresenter(private val dealId: String) : BasePresenter<DealView>() {

    @Inject
    lateinit var interactor: DealInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        // The listener is set right after injection, because interactor is only usable once inject
        // has assigned it.
        interactor.setListener(object : DealListener {
            override fun onDealLoadSuccess(data: DealResponse) {
                viewState.fillInfo(data.buildingProjectTitle, data.title, data.priceTitle, data.image)
                viewState.fillBlocks(data.blocks)
                viewState.fillDealStage(data.stages)
                viewState.createCallButton(data.callButtons)
                viewState.invoicesButtonVisibility(data.hasInvoices)
                // Content is shown only after every part has been handed to the view.
                viewState.showContent()
            }

            // The listener interface is shared with the stage screen, so the stage callbacks do
            // nothing here.
            override fun onDealStagesLoadSuccess(data: DealStagesData) {}

            override fun onDealStagesUpdateSuccess(postMessage: PostMessage?) {}

            override fun onSendDataDealStagesError(title: String?, message: String?) {}

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getDeal(dealId)
    }

    /**
     * Opens the photos of a block from the first one; empty URLs are dropped.
     */
    fun showImages(valueImages: List<String?>) {
        val images = ArrayList<String>()
        // Null and empty entries are skipped, e.g. a, null and an empty string leave one photo;
        // when none remain, nothing opens.
        valueImages.forEach { url -> if (!url.isNullOrEmpty()) images.add(url) }
        if (images.isNotEmpty()) {
            viewState.openPhotos(SliderPhotoModel(0, images))
        }
    }
}
