/*
 * Shows one deal stage and sends its form. loadData asks the interactor for the stage by
 * dealStageId, and fillScreen passes each section present in the reply to the view. sendStageData
 * shows a progress dialog and posts the form; either the success or the error callback closes that
 * dialog.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.DealResponse
import ru.talneren.superdom.data.http.model.response.data.DealStagesData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.DealInteractor
import ru.talneren.superdom.domain.listener.DealListener
import ru.talneren.superdom.presentation.activity.boundary.DealStagesView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * One stage of a deal (the id is the stage id): its texts, form, invoices, documents and links;
 * sends the filled stage form.
 */
class DealStagesPresenter(private val dealStageId: String) : BasePresenter<DealStagesView>() {

    @Inject
    lateinit var interactor: DealInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        // Set after injection, because interactor is assigned by inject.
        interactor.setListener(object : DealListener {
            override fun onDealLoadSuccess(data: DealResponse) {}

            override fun onDealStagesLoadSuccess(data: DealStagesData) {
                fillScreen(data)
            }

            override fun onDealStagesUpdateSuccess(postMessage: PostMessage?) {
                viewState.closeProgressDialog()
                // The title wins over the description only when it is null: an empty title gives
                // an empty message, and the screen closes even if a description exists.
                val message = postMessage?.title ?: postMessage?.description
                if (message.isNullOrEmpty()) viewState.closeScreen()
                else viewState.showScreenStatusFormSend(message)
            }

            override fun onSendDataDealStagesError(title: String?, message: String?) {
                viewState.closeProgressDialog()
                // Null parts of the error are shown as empty strings.
                viewState.showErrorDialog(title ?: "", message ?: "")
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    private fun fillScreen(data: DealStagesData) {
        viewState.fillHeader(data.title, data.subTitle)
        viewState.fillDescription(data.description)
        // Each optional section is passed only when present; the form also carries whether it can
        // still be filled.
        data.form?.let { viewState.fillForm(it, data.formIsAvailable) }
        data.invoices?.let { viewState.fillInvoices(it) }
        data.documents?.let { viewState.fillDocuments(it) }
        data.links?.let { viewState.fillLinks(it) }
        data.stagesInfo?.let { viewState.setStagesInfo(it) }
        viewState.showContent()
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getDealStage(dealStageId)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendStageData(formData: List<*>?) {
        val items = ArrayList<DynamicResultFormItem<Any>>()
        // Generic types are erased, so the check tests only the class; other entries are dropped,
        // and a null list sends an empty one.
        formData?.forEach { item -> (item as? DynamicResultFormItem<Any>)?.let { items.add(it) } }
        viewState.showProgressDialog()
        interactor.sendDealData(dealStageId, items)
    }
}
