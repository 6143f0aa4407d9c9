/*
 * Sends the mortgage calculator's requests through the repository and reports each result to the
 * listener on the Android main thread. Each public method starts one subscription held by the base
 * class's containers. A private handler per response type unwraps the data and calls the matching
 * listener method. Offers requests live in a separate container that is cleared before each new
 * request, while the other requests simply accumulate.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.RequestBody
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorActionButtonItem
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor
import ru.talneren.superdom.domain.listener.MortgageCalculatorListener
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel

/**
 * Mortgage calculator requests. Action button failures go to
 * mortgageCalculatorButtonActionLoadingError; every other failure goes to onLoadingError.
 */
class MortgageCalculatorInteractorImpl(
    private val repository: MortgageRepository
) : BaseInteractor<MortgageCalculatorListener>(), MortgageCalculatorInteractor {

    override fun getForm(offerId: Int?, bookingId: Int?, buildingProjectId: Int?) {
        // Each call adds a new subscription, and earlier form requests keep running.
        disposable.add(
            repository.getForm(offerId, bookingId, buildingProjectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::formLoaded, ::loadingError)
        )
    }

    /** A new request drops the one still under way, so an older reply can't replace the newer offers. */
    override fun getMortgageOffers(params: Map<String, String>) {
        resetRequestDisposable.clear()
        resetRequestDisposable.add(
            repository.getMortgageOffers(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::offersLoaded, ::loadingError)
        )
    }

    /**
     * submitRequest plays no part in the request itself; it is passed unchanged to the success
     * callback, so the listener knows what the load was for.
     */
    override fun getMortgageCalculatorActionButton(params: Map<String, String>, submitRequest: Boolean) {
        disposable.add(
            repository.getMortgageCalculatorActionButton(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ actionButtonLoaded(it, submitRequest) }, ::actionButtonError)
        )
    }

    override fun requestMortgage(submitType: String, body: RequestBody) {
        // Only the exact string "webview" takes the web view route, whose reply carries a String.
        // Any other value, including a different letter case, goes to the native request, which
        // returns a PostMessage.
        if (submitType == "webview") {
            disposable.add(
                repository.requestMortgageWebView(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::mortgageWebViewLoaded, ::loadingError)
            )
        } else {
            disposable.add(
                repository.requestMortgage(body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::mortgageRequested, ::loadingError)
            )
        }
    }

    override fun authUserByMortgageProvider() {
        disposable.add(
            repository.authUserByMortgageProvider()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::providerAuthLoaded, ::loadingError)
        )
    }

    /**
     * response.data is passed as it is, so a response without data reaches the listener as null.
     */
    private fun formLoaded(response: BaseResponse<MortgageCalculatorFormData>) =
        listener.formLoadedSuccess(response.data)

    private fun offersLoaded(response: BaseResponse<MortgageOffersData>) =
        listener.mortgageOffersLoadedSuccess(response.data)

    /**
     * A response without a button gives a null model, which hides the button.
     */
    private fun actionButtonLoaded(
        response: BaseResponse<MortgageCalculatorActionButtonItem>,
        submitRequest: Boolean
    ) {
        // Only the title, description and action are carried into the model.
        val model = response.data?.let {
            MortgageCalculatorActionButtonModel(it.title, it.description, it.action)
        }
        listener.mortgageCalculatorActionButtonLoadedSuccess(model, submitRequest)
    }

    private fun mortgageWebViewLoaded(response: BaseResponse<String>) =
        listener.mortgageRequestWebViewLoadedSuccess(response.data)

    private fun mortgageRequested(response: BaseResponse<PostMessage>) =
        listener.mortgageRequestNativeLoadedSuccess(response.data)

    private fun providerAuthLoaded(response: BaseResponse<MortgageProviderAuthData>) =
        listener.authUserByMortgageProviderLoadedSuccess(response.data)

    private fun actionButtonError(throwable: Throwable) =
        listener.mortgageCalculatorButtonActionLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))

    /**
     * Both error handlers take the title and message from the base class helpers for the same
     * throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
