/*
 * Runs a payment form. loadData fetches the form for paymentContext, setForm fills the field map
 * and the method choice from it, and every field or method change asks the interactor for a new
 * price. fields, selectedMethod and price are shared by all steps. pay checks fields against the
 * required items, then either hands the googlePay method to the view or sends the fields with the
 * method name. The listener turns results into web view, post message or error commands.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.PaymentFormData
import ru.talneren.superdom.data.http.model.response.data.PaymentGooglePayDetailsData
import ru.talneren.superdom.data.http.model.response.data.PaymentPriceData
import ru.talneren.superdom.data.http.model.response.data.PaymentResultData
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.data.http.model.response.item.PaymentMethodItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor
import ru.talneren.superdom.domain.listener.PaymentFormListener
import ru.talneren.superdom.presentation.activity.boundary.PaymentFormView
import ru.talneren.superdom.presentation.activity.boundary.`PaymentFormView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of the payment form of a payment context: loads the form when the view first
 * attaches, keeps the values the user gives (the price follows each change), lets a way to pay be
 * chosen and pays once every required field is filled.
 */
class PaymentFormPresenter(private val paymentContext: String) : BasePresenter<PaymentFormView>() {

    @Inject
    lateinit var interactor: PaymentFormInteractor

    /**
     * Values keyed by field name that go to the price and pay requests; LinkedHashMap keeps
     * insertion order, which is form order after setForm.
     */
    private val fields = LinkedHashMap<String, Any>()
    private var formItems = ArrayList<PaymentFormItem>()
    private var methods = ArrayList<PaymentMethodItem>()
    private var selectedMethod: PaymentMethodItem? = null
    private var price: PaymentPriceData? = null

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : PaymentFormListener {
            override fun onFormData(data: PaymentFormData) = setForm(data)

            override fun onPriceData(data: PaymentPriceData) = setPrice(data)

            override fun onPriceError(title: String?, message: String?) {
                viewState.priceProgressIsVisible(false)
                viewState.showRefreshError(title.orEmpty(), message.orEmpty())
            }

            override fun onPaymentData(data: PaymentResultData) {
                viewState.hideProgressDialog()
                viewState.sendEvent(AnalyticsEvent.PAYMENT_SCREEN_PAYMENT_WAS_SUCCESSFUL)
                val link = data.paymentLink
                // A non-empty payment link opens a web view. Otherwise the post message goes to
                // the view with the last known sum, or with an empty sum if no price has arrived.
                if (!link.isNullOrEmpty()) viewState.showWebView(link)
                else viewState.showPostMessage(PaymentGooglePayDetailsData(data.postMessage), price?.sum.orEmpty())
            }

            override fun onPaymentError(title: String?, message: String?) {
                viewState.hideProgressDialog()
                viewState.sendEvent(AnalyticsEvent.PAYMENT_SCREEN_PAYMENT_WAS_ERROR)
                viewState.showRefreshError(title.orEmpty(), message.orEmpty())
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.loadForm(paymentContext)
    }

    /** A field's new value as the form reports it; the price is asked for again. */
    fun fieldChanged(name: String, value: Any, addToFields: Boolean) {
        // addToFields false removes the field, so a cleared value no longer reaches the price or
        // pay requests.
        if (addToFields) fields[name] = value else fields.remove(name)
        calculatePrice()
    }

    /** The chosen way to pay takes the place of the one shown, which goes back to the list. */
    fun selectMethod(method: PaymentMethodItem) {
        // Nothing changes when no method was selected at load, e.g. the form came with no methods,
        // or when the same object is picked again.
        val previous = selectedMethod ?: return
        if (method === previous) return
        selectedMethod = method
        methods.remove(method)
        // The old selection moves to the end of the list: with A selected and list [B, C], picking
        // C gives selected C and list [B, A].
        methods.add(previous)
        viewState.replaceMethodInList(method, previous)
        viewState.showSelectedMethod(method)
        calculatePrice()
    }

    /** Pays when every required field has a value; otherwise names the fields still empty. */
    fun pay() {
        // Missing titles come in form order. isEmpty also counts false, so a required checkbox
        // left unticked is reported.
        val missing = ArrayList(formItems.filter { it.required && isEmpty(fields[it.name]) }.map { it.title })
        if (missing.isNotEmpty()) {
            viewState.showKeyRequiredMessage(missing)
            return
        }
        val method = selectedMethod
        // A googlePay method is handed to the view and no request is sent here.
        if (method?.name == GOOGLE_PAY) {
            viewState.getActivityForGooglePay(method)
            return
        }
        viewState.showProgressDialog("Оплата...")
        interactor.pay(paymentContext, method?.name, fields)
    }

    private fun setForm(data: PaymentFormData) {
        val rows = data.items ?: ArrayList()
        // The form arrives as rows of items; flattening gives one list for the required check.
        formItems = ArrayList(rows.flatten())
        fields.clear()
        for (item in formItems) {
            val value = item.value
            // Checkboxes always get a Boolean, true only for the text "true". Other items are
            // stored only with a non-empty value, so an empty required field fails the pay check.
            if (item.type == "checkbox") fields[item.name] = value == "true"
            else if (!value.isNullOrEmpty()) fields[item.name] = value
        }
        val all = data.methods ?: ArrayList()
        // The first method becomes the selected one and the rest form the list; with no methods,
        // selectedMethod is null.
        selectedMethod = all.firstOrNull()
        methods = ArrayList(all.drop(1))
        viewState.showFormItems(rows)
        viewState.showFormMethods(methods)
        selectedMethod?.let { viewState.showSelectedMethod(it) }
        data.price?.let { setPrice(it) }
        viewState.showContent()
    }

    private fun setPrice(data: PaymentPriceData) {
        price = data
        viewState.priceProgressIsVisible(false)
        viewState.showPrice(data.sum, data.currency)
        data.commission?.let { viewState.settingCommission(it.sum, it.title, it.description) }
    }

    private fun calculatePrice() {
        viewState.priceProgressIsVisible(true)
        interactor.calculatePrice(paymentContext, selectedMethod?.name, fields)
    }

    /**
     * Empty means null, false, or text that is blank after conversion: "", "  " and false are
     * empty, while 0 and true are not.
     */
    private fun isEmpty(value: Any?): Boolean = value == null || value == false || value.toString().isBlank()

    companion object {
        private const val GOOGLE_PAY = "googlePay"
    }
}

/**
 * Gives Moxy a new PaymentFormView state holder for this presenter.
 */
class `PaymentFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentFormView$$State`()
}
