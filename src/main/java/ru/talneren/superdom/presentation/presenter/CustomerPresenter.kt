/*
 * Presents one customer's details, identified by the customerId that the interactor receives at
 * construction. The init block registers a single listener for loaded data, removal, payment-day
 * updates and errors. Each public action shows progress and calls the interactor, and the listener
 * later hides the dialog and updates the view. The status id remembered from the last loaded data
 * is sent with every payment-day update, so a successful loadCustomerData should come before
 * updatePaymentDay.
 */
package ru.talneren.superdom.presentation.presenter

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CustomerData
import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor
import ru.talneren.superdom.domain.listener.CustomerListener
import ru.talneren.superdom.presentation.activity.boundary.CustomerView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class CustomerPresenter(val customerId: String) : BasePresenter<CustomerView>() {

    @Inject
    lateinit var interactor: CustomerInteractor

    /**
     * Holds the string form of the customer's status id. It stays null until data carrying a
     * status has loaded, and a later null status keeps the previous value.
     */
    private var placeToCustomerStatusId: String? = null

    init {
        MyApplication.getAppComponent().inject(this)
        // The id must reach the interactor before any load, remove or update call uses it.
        interactor.initData(customerId)
        interactor.setListener(object : CustomerListener {

            override fun onLoadCustomerCompleteListener(data: CustomerData) {
                initCustomerData(data)
            }

            override fun onRemoveCustomerCompleteListener() {
                viewState.hideProgressDialog()
                viewState.completeWork()
            }

            override fun onPaymentDayCompleteListener(paymentDay: Int) {
                viewState.hideProgressDialog()
                // A payment day of 0 means none is chosen: 0 gives "Выбрать" and 15 gives "15
                // числа".
                viewState.setPaymentDateText(if (paymentDay == 0) "Выбрать" else "$paymentDay числа")
                viewState.initPaymentLayoutEdit(paymentDay)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.hideProgressDialog()
                viewState.setErrorMessage(title, message)
            }
        })
    }

    /**
     * On success the listener runs initCustomerData, which ends with showContent.
     */
    fun loadCustomerData() {
        viewState.showProgress()
        interactor.loadCustomerData()
    }

    fun askForRemoveCustomer() {
        viewState.askForRemoveCustomer()
    }

    fun removeCustomer() {
        viewState.showProgressDialog("Удаление...")
        interactor.sendRemoveCustomer()
    }

    private fun initCustomerData(customerData: CustomerData) {
        viewState.setNameText(customerData.fullName)
        // This check guarantees the phone number is non-null, which the !! calls below depend on.
        if (customerData.phoneNumber?.isNotEmpty() == true) {
            viewState.setPhoneLayVisibility(true)
            viewState.setPhoneText(customerData.phoneNumber!!)
            viewState.initPhoneClick(customerData.phoneNumber!!)
        } else {
            viewState.setPhoneLayVisibility(false)
        }
        viewState.initShareLayoutClick(customerData.shareLink)
        if (customerData.email?.isNotEmpty() == true) {
            viewState.setEmailLayVisibility(true)
            viewState.setEmailText(customerData.email!!)
            viewState.initEmailClick(customerData.email!!)
        } else {
            viewState.setEmailLayVisibility(false)
        }
        // The contacts block is hidden only when the phone is null or empty and the email is an
        // empty string. A null email leaves the block visible.
        if (customerData.phoneNumber.isNullOrEmpty() && customerData.email?.isEmpty() == true) {
            viewState.setContactsLayVisibility(false)
        } else {
            viewState.setContactsLayVisibility(true)
        }
        customerData.image?.let { image ->
            if (image.isNotEmpty()) {
                viewState.initAvatar(image)
            }
        }
        if (!customerData.isDeleteAllowed) {
            viewState.setRemoveLayVisibility(false)
        } else {
            viewState.setRemoveLayVisibility(true)
        }
        // The id is stored only when present, so updatePaymentDay can send it later.
        customerData.placeToCustomerStatusId?.let { status ->
            placeToCustomerStatusId = status.toString()
        }
        // Only status id 4 shows the payment-day row, and the row becomes editable only when
        // isEditAllowed is true.
        if (customerData.placeToCustomerStatusId == 4) {
            viewState.setPaymentDateVisibility(true)
            viewState.setPaymentDateText(if (customerData.paymentDay == 0) "Выбрать" else "${customerData.paymentDay} числа")
            if (customerData.isEditAllowed) {
                viewState.initPaymentLayoutEdit(customerData.paymentDay)
            }
        } else {
            viewState.setPaymentDateVisibility(false)
        }
        viewState.setStatusText(customerData.placeToCustomerStatusTitle)
        // createdAt holds seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects; for example, 5 becomes 5000. Formatting uses the default locale and time zone.
        viewState.setDateText(SimpleDateFormat("d MMMM yyyy").format(Date(customerData.createdAt.toLong() * 1000)))
        viewState.showContent()
    }

    fun updatePaymentDay(paymentDay: Int) {
        viewState.showProgressDialog("Сохранение...")
        // Sends the status id remembered from the last load, which is still null if no status has
        // loaded.
        interactor.updateCustomerPaymentDay(placeToCustomerStatusId, paymentDay)
    }

    fun sendCustomerShareResult() {
        // Fire-and-forget: no listener callback or view update follows.
        interactor.sendCustomerShareResult()
    }
}
