/*
 * Callback contract for a service's details, delivering details, price data, a price error and
 * operation errors with a code and description. Follow-up steps may require a calendar event, a
 * pass page, form or web-view payment, or event details.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.listener.base.BaseListener

interface ServiceDetailsListener : BaseListener {
    fun onData(data: ServiceDetailsData)
    fun onPriceData(data: ServicePriceData)
    fun onPriceError()
    fun onOperationError(code: String, description: String)
    fun onRequiredCalendar(data: CalendarEventData)
    fun onRequiredPassPage(data: PostMessage)
    fun onRequiredFormPayment(paymentContext: String)
    fun onRequiredWebViewPayment(paymentLink: String)
    /**
     * Event details are addressed by an id together with a scope type id.
     */
    fun onRequiredEventDetails(id: Int, scopeTypeId: Int)
}
