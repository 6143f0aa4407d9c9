/*
 * Runs a mortgage calculator screen. It loads a form from the interactor and keeps it in
 * formCached, where sliders and text fields edit the price, deposit and term in place. It then
 * asks the interactor for matching offers and for an action button. Each response comes back
 * through the single listener registered in init, whose callbacks cache the result and push it to
 * viewState. Sliders use a 0..100 progress scale, which progressToValue and valueToProgress map to
 * each field's min..max range. The button path runs from actionButtonClick through openWebView and
 * provider authorization to fillForm, which posts the form as JSON.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject
import kotlin.math.ceil
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.enums.construction.ButtonActionEnum
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor
import ru.talneren.superdom.domain.listener.MortgageCalculatorListener
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.activity.boundary.MortgageCalculatorView
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * All three ids are passed to getForm; offerId and bookingId also go into the action button
 * request and the all-offers model.
 */
class MortgageCalculatorPresenter(
        private val offerId: Int? = null,
        private val bookingId: Int?,
        private val buildingProjectId: Int?
) : BasePresenter<MortgageCalculatorView>() {

    @Inject
    lateinit var interactor: MortgageCalculatorInteractor

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * The property is never reassigned here, so initViews and openWebView both check the token of
     * the object read at construction.
     */
    private var user = MyApplication.getInstance().user_2
    /**
     * Null until formLoadedSuccess; every handler does nothing while it is null. Deposit keeps two
     * values: default as a percent of the price and valuePrice as the money amount.
     */
    private var formCached: MortgageCalculatorFormData? = null
    private var offersCached: MortgageOffersData? = null

    init {
        // Injection must run first because initViews reads resourceManager and setListener needs
        // interactor.
        MyApplication.getAppComponent().inject(this)
        initViews()
        setListener()
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        // The result arrives in formLoadedSuccess, which caches it and fills the screen.
        interactor.getForm(offerId, bookingId, buildingProjectId)
    }

    private fun updateActionButton(submitRequest: Boolean = false) {
        viewState.actionButtonLoading()
        val params = mutableMapOf<String, String>()
        if (offerId != null) params["offerId"] = offerId.toString()
        if (bookingId != null) params["bookingId"] = bookingId.toString()
        // submitRequest is handed back in mortgageCalculatorActionButtonLoadedSuccess, where
        // fillActionButton may act on the button at once.
        interactor.getMortgageCalculatorActionButton(params, submitRequest)
    }

    fun changeSliderOfferPrice(value: Int, fromUser: Boolean) {
        // Only drags by the user change the form, so progress echoed back with fromUser false
        // cannot overwrite a typed price with a rounded slider value.
        if (!fromUser) return
        formCached?.let {
            it.price?.let { price ->
                price.default = progressToValue(value, price.max, price.min)
                viewState.showOfferPrice(price.default)
                // Keeps the deposit amount and recomputes its percent for the new price.
                changeDeposit()
            }
        }
    }

    fun changeInputFieldOfferPrice(value: CharSequence?) {
        // Spaces are removed so grouped numbers parse. An empty field counts as 0 and is
        // range-checked like any number.
        var offerPrice = value.toString().replace(" ", "")
        if (offerPrice.isEmpty()) offerPrice = "0"
        formCached?.let {
            it.price?.let { price ->
                try {
                    if (offerPrice.toInt() < price.min || offerPrice.toInt() > price.max) {
                        viewState.showOfferPriceInputFieldError("Введите значение от ${price.min} до ${price.max}")
                        // This return leaves the whole function through the inline let, so an
                        // out-of-range price is not stored and changeDeposit is skipped.
                        return
                    }
                    viewState.hideOfferPriceInputFieldError()
                    price.default = offerPrice.toInt()
                    viewState.showOfferPriceProgress(
                            valueToProgress(price.default, price.max, price.min)
                    )
                } catch (e: Throwable) {
                    // A non-numeric or too-long value lands here. Unlike the range case, execution
                    // goes on to changeDeposit with the old price.
                    viewState.showOfferPriceInputFieldError("Введите значение от ${price.min} до ${price.max}")
                }
            }
        }
        changeDeposit()
    }

    fun changeSliderDeposit(value: Int, fromUser: Boolean) {
        if (!fromUser) return
        formCached?.let {
            // Example: price 5,000,000 with progress 50 on a 10..90 range gives 50 percent, so
            // valuePrice becomes 2,500,000.
            it.deposit.valuePrice =
                    (((it.price?.default ?: 0) * (progressToValue(value, it.deposit.max, it.deposit.min) / 100f))).toInt()
            // Stores the percent the slider stands for, as the price and term sliders convert theirs.
            it.deposit.default = progressToValue(value, it.deposit.max, it.deposit.min)
            viewState.showDepositInputField(it.deposit.valuePrice)
            viewState.showDepositProgressLabel(it.deposit.default)
        }
    }

    fun changeInputFieldDeposit(value: CharSequence?) {
        var deposit = value.toString().replace(" ", "")
        if (deposit.isEmpty()) deposit = "0"
        formCached?.let {
            try {
                // Percent is the typed amount over the price, rounded half to even by rint.
                // Example: 1,250,000 of 5,000,000 gives 25. A valid typed amount is stored in
                // valuePrice. A percent out of deposit.min..deposit.max shows the error and
                // returns without storing it, as the price field does, so offers are not loaded
                // for it.
                val percent = Math.rint(deposit.toInt() * 100.0 / (it.price?.default ?: 0).toDouble()).toInt()
                if (percent < it.deposit.min || percent > it.deposit.max) {
                    viewState.showDepositInputFieldError("Введите значение от ${it.deposit.min}% до ${it.deposit.max}% от стоимости недвижимости")
                    return
                }
                it.deposit.default = percent
                it.deposit.valuePrice = deposit.toInt()
                viewState.hideDepositInputFieldError()
                viewState.showDepositProgress(
                        valueToProgress(it.deposit.default, it.deposit.max, it.deposit.min)
                )
                viewState.showDepositProgressLabel(it.deposit.default)
            } catch (e: Throwable) {
                viewState.showDepositInputFieldError("Введите значение от ${it.deposit.min}% до ${it.deposit.max}% от стоимости недвижимости")
            }
        }
    }

    fun changeSliderTerm(progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        formCached?.let {
            // The slider writes the term straight into the form. The text field is updated but not
            // range-checked, since progressToValue already clamps.
            it.term.default = progressToValue(progress, it.term.max, it.term.min)
            viewState.snowTermsInputField(it.term.default)
        }
    }

    fun changeInputFieldTerm(value: CharSequence?) {
        var term = value.toString().replace(" ", "")
        if (term.isEmpty()) term = "0"
        formCached?.let { data ->
            try {
                // As with the price field, the return exits the function, so an out-of-range term
                // is never stored.
                if (term.toInt() < data.term.min || term.toInt() > data.term.max) {
                    viewState.showTermsInputFieldError("Введите значение от ${data.term.min} до ${data.term.max}")
                    return
                }
                viewState.hideTermsInputFieldError()
                data.term.default = term.toInt()
                viewState.showTermsProgress(
                        valueToProgress(data.term.default, data.term.max, data.term.min)
                )
            } catch (e: Throwable) {
                viewState.showTermsInputFieldError("Введите значение от ${data.term.min} до ${data.term.max}")
            }
        }
    }

    fun openMortgageTypePicker() {
        formCached?.let {
            it.mortgageTypes?.let { types -> viewState.showPickerTypesFragment("Тип программы", types) }
        }
    }

    fun openOfferTypePicker() {
        formCached?.let {
            it.offerTypes?.let { types -> viewState.showPickerTypesFragment("Проект", types) }
        }
    }

    fun stopChanged(fromUser: Boolean) {
        // Offers reload only when a drag ends, not on every progress step.
        if (fromUser) getMortgageOffers()
    }

    private fun setListener() {
        interactor.setListener(object : MortgageCalculatorListener {
            override fun formLoadedSuccess(form: MortgageCalculatorFormData) {
                viewState.showContent()
                this@MortgageCalculatorPresenter.formCached = form
                fillScreen()
            }

            override fun mortgageOffersLoadedSuccess(data: MortgageOffersData) {
                this@MortgageCalculatorPresenter.offersCached = data
                fillOffers()
            }

            override fun mortgageRequestNativeLoadedSuccess(postMessage: PostMessage) {
                viewState.showContent()
                viewState.showMortgageRequestSuccess(postMessage)
            }

            override fun mortgageRequestWebViewLoadedSuccess(url: String) {
                viewState.showMortgageWebView(url)
                viewState.actionButtonLoaded()
            }

            override fun mortgageCalculatorActionButtonLoadedSuccess(data: MortgageCalculatorActionButtonModel?, submitRequest: Boolean) {
                fillActionButton(data, submitRequest)
            }

            override fun mortgageCalculatorButtonActionLoadingError(
                    errorTitle: String?,
                    errorMessage: String?
            ) {
                viewState.hideActionButton()
            }

            override fun authUserByMortgageProviderLoadedSuccess(data: MortgageProviderAuthData?) {
                if (data != null) {
                    // When the provider asks for a code, the spinner stops and a dialog collects
                    // the code. Otherwise, or with no data, the request is submitted straight
                    // away.
                    if (data.isCodeRequired) {
                        viewState.actionButtonLoaded()
                        viewState.showInputCodeMortgageProviderDialog(data)
                    } else fillForm()
                } else fillForm()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.actionButtonLoaded()
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }
        })
    }

    fun initViews() {
        // The applications button is shown only to a user with a non-empty token.
        viewState.applicationsButtonVisibility(!user.token.isNullOrEmpty())
        viewState.initHeader(
                resourceManager.getString(R.string.mortgage_calculator_header_title_text),
                resourceManager.getString(R.string.mortgage_calculator_application_button_text)
        )
    }

    private fun fillActionButton(data: MortgageCalculatorActionButtonModel?, submitRequest: Boolean) {
        if (data != null) {
            viewState.showActionButton(data)
            // After a submitting refresh, a web view button is acted on as if pressed. Any other
            // returned button is only shown.
            if (submitRequest && data.action == "webview") {
                actionButtonClick(data.action)
                return
            } else return
        }
        viewState.hideActionButton()
    }

    private fun fillOffers() {
        // The second argument is true when there are more than two offers.
        offersCached?.let { offers -> offers.items?.let { viewState.showOffers(it, it.size > 2) } }
        // With no offers the action button is disabled and the placeholder shown; a null list
        // counts as empty.
        viewState.actionButtonIsEnabled(!offersCached?.items.isNullOrEmpty())
        viewState.offerListPlaceHolderVisibility(offersCached?.items.isNullOrEmpty())
    }

    private fun fillScreen() {
        setMortgageType()
        setDeposit()
        setOfferPrice()
        setTerms()
        // Offers are requested after all fields are shown, so the request uses the loaded
        // defaults.
        getMortgageOffers()
    }

    fun setMortgageType() {
        formCached?.let { calculatorData ->
            calculatorData.mortgageTypes?.let { types ->
                types.forEach { type ->
                    if (type.isSelect) viewState.showMortgageType(type.title)
                }
            }
            calculatorData.offerTypes?.let { types ->
                types.forEach { type ->
                    if (type.isSelect) viewState.showOfferType(
                            type.title
                    )
                }
            } ?: viewState.hideOfferType()
        }
        // Requests offers on its own, so calling this alone also refreshes them.
        getMortgageOffers()
    }

    private fun setTerms() {
        formCached?.let {
            viewState.snowTermsInputField(it.term.default)
            viewState.showTermsProgress(valueToProgress(it.term.default, it.term.max, it.term.min))
        }
    }

    private fun setOfferPrice() {
        formCached?.let {
            it.price?.let { price ->
                viewState.showOfferPrice(price.default)
                viewState.showOfferPriceProgress(
                        valueToProgress(price.default, price.max, price.min)
                )
                // A range with a single value cannot be edited, so the input field is disabled.
                if (price.default == price.min && price.default == price.max) viewState.priceInputFieldDisabled()
            } ?: viewState.hidePrice()
        }
    }

    private fun progressToValue(value: Int, max: Int, min: Int): Int {
        // The progress is scaled by (max - min) / 100, shifted by min, rounded up and clamped.
        // Example: progress 50 on 1..30 gives 14.5 + 1 = 15.5, rounded up to 16.
        var result = (ceil((value / (100f / (max - min))) + min)).toFloat().toInt()
        if (result >= max) result = max
        if (result < min) result = min
        return result
    }

    private fun valueToProgress(value: Int, max: Int, min: Int): Int {
        // The inverse scaling truncates toward zero. Example: 16 on 1..30 gives 15 * 3.448 = 51.7,
        // so the progress is 51.
        return (value - min).times((100f / (max - min))).toInt()
    }

    private fun setDeposit() {
        formCached?.let {
            viewState.showDepositInputField(it.deposit.valuePrice)
            viewState.showDepositProgressLabel(it.deposit.default)
        }
    }

    private fun changeDeposit() {
        formCached?.let {
            val price = it.price?.default ?: 0
            // The percent is the kept amount over the new price, rounded half to even. Example:
            // 1,000,000 of 5,000,000 gives 20. If min is 10 and the price rises to 20,000,000, the
            // 5 percent is raised to 10 and the amount to 2,000,000.
            it.deposit.default = Math.rint(it.deposit.valuePrice * 100.0 / price.toDouble()).toInt()
            if (it.deposit.default < it.deposit.min) {
                it.deposit.default = it.deposit.min
                it.deposit.valuePrice =
                        (price.toFloat() * (it.deposit.min.toFloat() / 100)).toInt()
            }
            // Any percent at or above max is set to max, and the amount is recomputed to match.
            if (it.deposit.default >= it.deposit.max) {
                it.deposit.default = it.deposit.max
                it.deposit.valuePrice =
                        (price.toFloat() * (it.deposit.max.toFloat() / 100)).toInt()
            }
            viewState.showDepositInputField(it.deposit.valuePrice)
            viewState.showDepositProgressLabel(it.deposit.default)
            viewState.showDepositProgress(
                    valueToProgress(it.deposit.default, it.deposit.max, it.deposit.min)
            )
        }
    }

    private fun getMortgageOffers() {
        // With no cached form the request is still sent, but with an empty parameter map.
        viewState.showOffersLoading()
        val params = mutableMapOf<String, String>()
        formCached?.let { calculator ->
            params["price"] = (calculator.price?.default ?: 0).toString()
            // The deposit is sent as a percent, not as an amount.
            params["deposit"] = calculator.deposit.default.toString()
            params["period"] = calculator.term.default.toString()
            calculator.offerTypes?.let { offerTypes ->
                offerTypes.forEach { offer ->
                    if (offer.isSelect && offer.id != "0") {
                        params["buildingProjectId"] = offer.id
                    }
                }
            }

            calculator.mortgageTypes?.let { mortgageTypes ->
                mortgageTypes.forEach { mortgage ->
                    if (mortgage.isSelect && mortgage.id != "0") {
                        params["mortgageProgramId"] = mortgage.id
                    }
                }
            }
        }
        interactor.getMortgageOffers(params)
    }

    fun openOfferDetails(offer: MortgageOfferItem) {
        viewState.showOfferDetails(offer)
    }

    fun updateOffersAndButton(submitRequest: Boolean) {
        getMortgageOffers()
        // Reloads offers and fetches the action button; with submitRequest true, a web view button
        // is then pressed automatically.
        updateActionButton(submitRequest)
    }

    fun fillForm() {
        formCached?.let {
            // The reply comes back in either mortgageRequestNativeLoadedSuccess or
            // mortgageRequestWebViewLoadedSuccess.
            interactor.requestMortgage(
                    it.submitType.toString(),
                    createRequest()
            )
        }
    }

    private fun createRequest(): RequestBody {
        val json = JSONObject()
        formCached?.let { calculator ->
            val price = calculator.price?.default ?: 0
            calculator.mortgageTypes?.let { types ->
                types.forEach { type -> if (type.isSelect) json.put("mortgageProgramId", type.id.toInt()) }
            }
            json.put("deposit", calculator.deposit.default)
            json.put("price", price)
            json.put("period", calculator.term.default)
        }

        // With no cached form the body is an empty JSON object.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())

    }

    fun openAllOffers() {
        if (offersCached != null && formCached != null) {
            // Both caches must be loaded; the all-offers screen gets them together with offerId
            // and bookingId.
            viewState.showAllOffersScreen(MortgageAllOffersModel(offersCached!!, formCached!!, offerId, bookingId))
        }
    }

    fun actionButtonClick(action: String?) {
        action?.let {
            // The OFFERS and BOOKING actions both open room search. A null or unknown action does
            // nothing.
            when (action) {
                ButtonActionEnum.WEB_VIEW.action -> openWebView()
                ButtonActionEnum.SELECT_BOOKING.action -> viewState.showNavigationDialog()
                ButtonActionEnum.OFFERS.action -> viewState.goToRoomSearch()
                ButtonActionEnum.BOOKING.action -> viewState.goToRoomSearch()
                ButtonActionEnum.PAY.action -> viewState.backAndPay()
                else -> {

                }
            }
        }
    }

    private fun openWebView() {
        // Without a token the user is sent to authorization. Otherwise provider authorization
        // runs, and its callback shows a code dialog or calls fillForm.
        if (user.token.isNullOrEmpty()) {
            viewState.actionButtonLoading()
            viewState.goAuth()
        } else {
            viewState.actionButtonLoading()
            interactor.authUserByMortgageProvider()
        }
    }

    fun closeAllOfferScreenWithData(data: Any?) {
        // Only a String result from the all-offers screen is treated as a button action; anything
        // else is ignored.
        if (data is String) actionButtonClick(data)
    }

    fun openApplications() {
        viewState.showApplications()
    }

}
