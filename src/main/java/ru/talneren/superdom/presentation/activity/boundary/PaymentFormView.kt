package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.PaymentGooglePayDetailsData
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.data.http.model.response.item.PaymentMethodItem
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/**
 * View-контракт формы оплаты
 */
@StateStrategyType(value = AddToEndStrategy::class)
interface PaymentFormView : NewBasePageView {
    /**
     * Функция настраивает внешний вид комиссии
     */
    fun settingCommission(sum: Float, title: String, description: String)

    /**
     * Показать или скрыть прогресс загрузки цены
     */
    fun priceProgressIsVisible(isVisible: Boolean)

    /**
     * Получение активити для оплаты через Google Pay
     */
    fun getActivityForGooglePay(method: PaymentMethodItem)

    /**
     * Отображение сообщения о ключах, которые не удалось найти
     */
    fun showKeyRequiredMessage(notFoundKey: java.util.ArrayList<String>)

    /**
     * Отображение ошибки с сервера
     */
    fun showRefreshError(errorTitle: String, errorMessage: String)

    /**
     * Скрыть диалоговое окно загрузки
     */
    fun hideProgressDialog()

    /**
     * Отобразить диалоговое окно загрузки с кастомным сообщением
     */
    fun showProgressDialog(message: String)

    /**
     * Отображение сообщения с данными оплаты Google Pay и суммой
     */
    fun showPostMessage(data: PaymentGooglePayDetailsData, sum: String)
    /**
     * The price comes in as strings for both the sum and the currency. Any formatting is left to
     * the view.
     */
    fun showPrice(sum: String, currency: String)
    /**
     * This analytics call runs once, so a view that attaches later does not get the event again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendEvent(paymentScreenPaymentWasError: AnalyticsEvent)

    /**
     * Функция отображения веб вью со страницей оплаты
     */
    fun showWebView(paymentLink: String, paymentWebViewType: Int = 0)

    /**
     * Функция появления выбранного метода оплаты на главном экране
     */
    fun showSelectedMethod(selectedMethod: PaymentMethodItem)

    /**
     * Функция замены в списке: удаление одного метода и добавление другого
     */
    fun replaceMethodInList(methodForDelete: PaymentMethodItem, methodForAdd: PaymentMethodItem)

    /**
     * Функция отображения списка методов оплаты
     */
    fun showFormMethods(paymentFormMethods: java.util.ArrayList<PaymentMethodItem>)

    /**
     * Функция отображения полей формы
     */
    fun showFormItems(paymentFormItems: java.util.ArrayList<java.util.ArrayList<PaymentFormItem>>)
}
