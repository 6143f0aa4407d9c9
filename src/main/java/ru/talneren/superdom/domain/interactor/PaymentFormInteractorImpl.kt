/*
 * Drives a payment form through PayRepository in three steps: loadForm fetches the form,
 * calculatePrice prices the chosen method and field values, and pay submits them. Each answer
 * reaches the PaymentFormListener on the main thread. Each step has its own error callback, so a
 * failed load, price or payment can be told apart. Price requests live in their own
 * resetRequestDisposable, apart from the shared disposable that the other two steps use.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.model.request.PaymentRequestData
import ru.talneren.superdom.data.http.repository.boundary.PayRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor
import ru.talneren.superdom.domain.listener.PaymentFormListener

/**
 * Interactor for the payment form, over PayRepository. A newer price request drops the answer of
 * an older one still on its way.
 */
class PaymentFormInteractorImpl(
    private val repository: PayRepository
) : BaseInteractor<PaymentFormListener>(), PaymentFormInteractor {

    override fun loadForm(context: String) {
        disposable.add(
            repository.getPaymentForm(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onFormData(it.data) }, { listener.onLoadingError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    override fun calculatePrice(context: String, method: String?, fields: Map<String, Any>) {
        // This must come before the add, or the new price request would be cleared along with the
        // old one.
        resetRequestDisposable.clear()
        // fields is copied into a new HashMap, so later changes to the caller's map do not alter
        // this request. method may be null and is passed on as is.
        resetRequestDisposable.add(
            repository.getPrice(PaymentRequestData(context, method, HashMap(fields)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onPriceData(it.data) }, { listener.onPriceError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    /**
     * Unlike calculatePrice, pay uses the shared disposable and clears nothing, so a second pay
     * call does not cancel the first.
     */
    override fun pay(context: String, method: String?, fields: Map<String, Any>) {
        disposable.add(
            repository.pay(PaymentRequestData(context, method, HashMap(fields)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onPaymentData(it.data) }, { listener.onPaymentError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }
}
