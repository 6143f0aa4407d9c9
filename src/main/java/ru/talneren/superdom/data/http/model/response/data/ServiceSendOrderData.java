package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * The result of a sent service order: the calendar event to offer, the payment to make (in-app
 * form when paymentContext is not empty, else the link) and the order to open.
 */
public class ServiceSendOrderData {

    /**
     * Primitive ints, so a missing orderId or scopeTypeId reads as 0, not null.
     */
    @SerializedName("orderId")
    int orderId;

    @SerializedName("scopeTypeId")
    int scopeTypeId;

    @SerializedName("calendarEvent")
    CalendarEventData calendarEvent;

    @SerializedName("paymentLink")
    String paymentLink;

    /**
     * Decides the payment path: a non-empty context takes the in-app form, and paymentLink is used
     * only when this is null or empty.
     */
    @SerializedName("paymentContext")
    String paymentContext;

    @SerializedName("postMessage")
    PostMessage postMessage;

    public int getOrderId() {
        return orderId;
    }

    public int getScopeTypeId() {
        return scopeTypeId;
    }

    public CalendarEventData getCalendarEvent() {
        return calendarEvent;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public String getPaymentContext() {
        return paymentContext;
    }

    public PostMessage getPostMessage() {
        return postMessage;
    }
}
