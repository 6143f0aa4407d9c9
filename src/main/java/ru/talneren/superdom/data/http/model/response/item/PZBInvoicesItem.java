/*
 * Holds one invoice of a deal as Gson reads it, with read-only getters. The two payment fields let
 * a caller choose how to pay.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * An invoice of a deal; paymentContext non-empty opens the in-app payment form, else paymentLink.
 */
public class PZBInvoicesItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    /**
     * Kept as the text received, so no arithmetic is done on it here.
     */
    @SerializedName("sum")
    String sum;

    @SerializedName("statusTitle")
    String statusTitle;

    @SerializedName("statusColor")
    String statusColor;

    /**
     * Both payment fields stay null when their keys are absent, so callers check for null as well
     * as for empty text.
     */
    @SerializedName("paymentLink")
    String paymentLink;

    @SerializedName("paymentContext")
    String paymentContext;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSum() {
        return sum;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public String getPaymentContext() {
        return paymentContext;
    }
}
