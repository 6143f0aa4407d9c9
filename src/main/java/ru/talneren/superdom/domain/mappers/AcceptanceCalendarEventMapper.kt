/*
 * Converts an acceptance calendar event response into CalendarEventData, implementing RxJava's
 * Function so it can be used in map chains. It copies the title and timezone and turns the start
 * and end timestamps into strings.
 */
package ru.talneren.superdom.domain.mappers

import io.reactivex.functions.Function
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.AcceptanceCalendarEventData
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData

class AcceptanceCalendarEventMapper : Function<BaseResponse<AcceptanceCalendarEventData>, CalendarEventData> {
    override fun apply(data: BaseResponse<AcceptanceCalendarEventData>): CalendarEventData {
        // A fresh object receives only these four fields, so its other fields keep
        // CalendarEventData's own defaults.
        val calendarEventItem = CalendarEventData()
        calendarEventItem.eventTitle = data.data.eventTitle
        // Timestamps are stored as their toString text, with no date formatting applied.
        calendarEventItem.endAt = data.data.endTimestamp.toString()
        calendarEventItem.startAt = data.data.startTimestamp.toString()
        calendarEventItem.timezone = data.data.timezone
        return calendarEventItem
    }
}
