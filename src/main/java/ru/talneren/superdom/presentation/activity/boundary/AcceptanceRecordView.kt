/*
 * Declares the calls a presenter makes on the acceptance record screen: dates and times with their
 * time zone, header and page text, info cards, a slot-count text, a success result and an
 * availability error. The interface-level AddToEndSingleStrategy applies to every method declared
 * here.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDateTimeItem
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AcceptanceRecordView : NewBasePageView {
    fun showDates(dates: List<AcceptanceDateTimeItem>, timeZone: String, timeZoneTitle: String?)

    fun showTimes(times: List<AcceptanceDateTimeItem>, timeZone: String)

    fun initHeader(title: String?)

    fun recordSuccess(data: CalendarEventData)

    fun fillContentPage(subtitle: String?, description: String?)

    fun showErrorAvailableTimes(message: String)

    fun fillInfo(acceptanceInfo: String, infoCardTitle: String, infoCardDescription: String)

    fun showAvailableTimeSlotsText(count: String?)
}
