/*
 * Presenter for a screen that lists mortgage offers held in the model, sends a mortgage request
 * built from the model's form, and loads an action button. In init it injects dependencies, and
 * when the model carries offers data it shows them and registers a listener on the calculator
 * interactor. That listener is the only route by which request results, action-button results and
 * loading errors reach the view. requestMortgage sends a JSON body made by createRequest, and
 * submit turns the button's action string into a navigation call on the view.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor
import ru.talneren.superdom.domain.listener.MortgageCalculatorListener
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.activity.boundary.MortgageAllOffersView
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class MortgageAllOffersPresenter(private val model: MortgageAllOffersModel? = null) :
    BasePresenter<MortgageAllOffersView>() {

    /**
     * Filled by the app component's inject call in init, so nothing may use it before that call
     * runs.
     */
    @Inject
    lateinit var interactor: MortgageCalculatorInteractor

    init {
        // Must run before fillScreen, which calls interactor.setListener.
        MyApplication.getAppComponent().inject(this)

        model?.data?.let {
            fillScreen(it)
        }

        setListener()
    }

    private fun fillScreen(data: MortgageOffersData) {
        data.items?.let {
            fillOffers(it)
        }

        // The listener is registered only on this path, so it exists only when model.data is
        // non-null.
        interactor.setListener(object : MortgageCalculatorListener {
            override fun formLoadedSuccess(form: MortgageCalculatorFormData) {

            }

            override fun mortgageOffersLoadedSuccess(data: MortgageOffersData) {

            }

            // Both request outcomes end with showContent, which replaces the progress state set by
            // requestMortgage.
            override fun mortgageRequestNativeLoadedSuccess(postMessage: PostMessage) {
                viewState.showMortgageRequestSuccess(postMessage)
                viewState.showContent()
            }

            override fun mortgageRequestWebViewLoadedSuccess(url: String) {
                viewState.showMortgageWebView(url)
                viewState.showContent()
            }

            override fun authUserByMortgageProviderLoadedSuccess(data: MortgageProviderAuthData?) {

            }

            // An action-button failure only hides the button; it does not show the error screen
            // used by onLoadingError.
            override fun mortgageCalculatorButtonActionLoadingError(
                errorTitle: String?,
                errorMessage: String?
            ) {
                viewState.hideActionButton()
            }

            // A null button model hides the button and a non-null one shows it; submitRequest is
            // not read.
            override fun mortgageCalculatorActionButtonLoadedSuccess(
                data: MortgageCalculatorActionButtonModel?, submitRequest: Boolean
            ) = data?.let {
                viewState.showActionButton(it)
            } ?: viewState.hideActionButton()

            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }
        })
    }

    private fun fillOffers(offers: List<MortgageOfferItem>) {
        // Leaves the loading state before the list is shown.
        viewState.showContent()
        viewState.showOffers(offers)
    }

    fun openDetailsOffer(offer: MortgageOfferItem) = viewState.showDetailsOffer(offer)

    /**
     * When the model or its form is null, showProgress still runs but no request is sent.
     */
    fun requestMortgage(bankId: String? = null, mortgageTypeId: String? = null) {
        viewState.showProgress()

        model?.form?.let {
            interactor.requestMortgage(
                it.submitType.toString(),
                createRequest(bankId, mortgageTypeId)
            )
        }
    }

    /**
     * Builds the request body from the form defaults, and returns an empty JSON object when the
     * model or form is null. For each selected mortgage type, mortgageProgramId is set to
     * mortgageTypeId if given, else to the item's id; put overwrites, so with several selected
     * types the last one wins. For example, mortgageTypeId null, a selected type with id 7 and
     * bankId 3 give mortgageProgramId 7 and bankId 3, plus term and deposit. bankId and price are
     * added only when present, while term and deposit are always added.
     */
    private fun createRequest(bankId: String?, mortgageTypeId: String?): RequestBody {
        val json = JSONObject()

        model?.form?.let { form ->
            form.mortgageTypes?.forEach { item ->
                if (item.isSelect) {
                    json.put("mortgageProgramId", mortgageTypeId ?: item.id)
                }
            }

            bankId?.let {
                json.put("bankId", it)
            }

            json.put("term", form.term.default)
            json.put("deposit", form.deposit.default)

            form.price?.let {
                json.put("price", it.default)
            }
        }


        // Sends the JSON text with an explicit UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }

    /**
     * Does not call super.loadData and sets the button's loading state instead; the result comes
     * back through the listener set in fillScreen.
     */
    override fun loadData(withProgress: Boolean) {
        viewState.actionButtonLoading()
        val params = mutableMapOf<String, String>()
        // A key is added only when its model value is non-null, so the map can be empty.
        model?.offerId?.let {
            params["offerId"] = it.toString()
        }
        model?.bookingId?.let {
            params["bookingId"] = it.toString()
        }
        interactor.getMortgageCalculatorActionButton(params, false)
    }

    /**
     * A null or unknown action does nothing, while booking, webview and pay pass the action string
     * itself on to the view.
     */
    fun submit(action: String?) = when (action) {
        "booking" -> openBooking(action)
        "webview" -> openWebView(action)
        "offers" -> viewState.goToRoomSearch()
        "selectBooking" -> viewState.showNavigationDialog()
        "pay" -> viewState.backAndPay(action)
        else -> {}
    }

    private fun openBooking(action: String) = viewState.openBooking(action)

    private fun openWebView(action: String) = viewState.goWebView(action)

    private fun setListener() {

    }
}
