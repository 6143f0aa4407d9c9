/*
 * Drives a callback-request form screen: it loads a form from the server, for one offer or a
 * general one, and sends the filled fields back. The init block injects the interactor and
 * registers one listener, and every later result comes back through that listener. The first
 * attached view triggers loadForm. The listener then switches the view between progress, content
 * and loading error, and the view state replays those commands to views that attach later.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.CallbackBookingFormData
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.item.CallbackFormItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.CallbackBookingInteractor
import ru.talneren.superdom.domain.listener.CallbackBookingListener
import ru.talneren.superdom.presentation.activity.boundary.CallbackBookingView

/**
 * The "request a callback" form: loads the server form (for an offer or in general) and sends the
 * filled fields.
 */
class CallbackBookingPresenter(private val offerId: Int?) : MvpPresenter<CallbackBookingView>() {

    @Inject
    lateinit var callbackBookingInteractor: CallbackBookingInteractor

    init {
        // Injection has to run before the next line, because reading the lateinit interactor
        // before it is assigned throws.
        MyApplication.getAppComponent().inject(this)
        callbackBookingInteractor.setListener(object : CallbackBookingListener {
            override fun loadCallbackFormSuccess(item: CallbackFormItem) {
                viewState.hideProgressBarLoading()
                viewState.hideLoadingError()
                viewState.showForm(item)
                val personalDataInfo = item.personalDataInfo
                // When the personal-data text is null or empty, its block is hidden rather than
                // shown empty.
                if (personalDataInfo.isNullOrEmpty()) viewState.hidePersonalDataInfo()
                else viewState.showPersonalDataInfo(personalDataInfo)
                viewState.showContent()
            }

            override fun sendPoolDataSuccess(postMessage: PostMessage) {
                viewState.hideProgressBarLoading()
                viewState.showSendFormDataResult(postMessage)
            }

            // A send error puts the form back on screen with showContent so the user can correct
            // the fields, while a load error hides the content and shows the error state instead.
            override fun sendPoolDataError(title: String?, message: String?) {
                viewState.hideProgressBarLoading()
                viewState.showContent()
                viewState.showFieldError(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.hideProgressBarLoading()
                viewState.hideContent()
                viewState.showLoadingError()
            }
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadForm()
    }

    /**
     * This is also the retry path: it clears an earlier loading error and hides the form before
     * the progress appears. An offerId of null asks for the general form.
     */
    fun loadForm() {
        viewState.hideLoadingError()
        viewState.hideContent()
        viewState.showProgressBarLoading()
        callbackBookingInteractor.loadCallbackBookingForm(offerId)
    }

    /**
     * Sends the filled form; the offer id goes along so the manager knows what the call is about.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendPollData(formData: List<*>?, offerId: Int?) {
        // Entries that are not DynamicResultFormItem, including nulls, are dropped, and a null
        // formData sends an empty list. The offer id that is sent is this argument, not the one
        // given to the constructor.
        val items = ArrayList<DynamicResultFormItem<Any>>()
        formData?.forEach { item -> (item as? DynamicResultFormItem<Any>)?.let { items.add(it) } }
        viewState.showProgressBarLoading()
        callbackBookingInteractor.sendPoolData(CallbackBookingFormData(items, offerId))
    }
}
