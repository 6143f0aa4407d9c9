/*
 * Gson model of one order as it appears in a list, plus two color overrides held on the client.
 * Most fields are read back unchanged. A few setters let the screen update the target status
 * title, the update flag and the unread count in place. The two status colors come from
 * orderStatusColorName, unless an override has been set, in which case the override is returned as
 * is.
 */
package ru.talneren.superdom.data.http.model.response.item;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class OrderItem {
    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("image")
    String image;
    @SerializedName("eventTypeTitle")
    String eventTypeTitle;
    @SerializedName("targetStatusTitle")
    String targetStatusTitle;
    @SerializedName("createdAt")
    long createdAt;
    @SerializedName("orderStatusColorName")
    String orderStatusColorName;
    @SerializedName("customerWarning")
    int customerWarning;
    /**
     * Kept as a string, not a number, and replaced whole through setUnreadCustomerMessagesCount.
     */
    @SerializedName("unreadCustomerMessagesCount")
    String unreadCustomerMessagesCount;
    @SerializedName("hasStatusUpdate")
    boolean hasStatusUpdate;
    @SerializedName("invoiceTotalSum")
    String invoiceTotalSum;
    @SerializedName("invoiceIsPaid")
    boolean invoiceIsPaid;
    @SerializedName("createdAtFormatted")
    String createdAtFormatted;
    @SerializedName("scopeTypeId")
    int scopeTypeId;

    /**
     * Zero means no override, and the color getters then derive the color from
     * orderStatusColorName. These fields have no SerializedName, so Gson matches them by their own
     * names. An override of 0 cannot be stored, because 0 reads as unset.
     */
    private int statusCardColor = 0;
    private int statusTextColor = 0;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEventTypeTitle() {
        return eventTypeTitle;
    }

    public String getTargetStatusTitle() {
        return targetStatusTitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getOrderStatusColorName() {
        return orderStatusColorName;
    }

    public int getCustomerWarning() {
        return customerWarning;
    }

    public String getUnreadCustomerMessagesCount() {
        return unreadCustomerMessagesCount;
    }

    public boolean getHasStatusUpdate() {
        return hasStatusUpdate;
    }

    public String getInvoiceTotalSum() {
        return invoiceTotalSum;
    }

    public boolean isInvoiceIsPaid() {
        return invoiceIsPaid;
    }

    public String getCreatedAtFormatted() {
        return createdAtFormatted;
    }

    public int getScopeTypeId() {
        return scopeTypeId;
    }

    /**
     * Returns the override if it is non-zero, else maps the color name. The mapped value is not
     * cached, so with no override every call maps again. orderStatusColorName must be non-null
     * here, because a switch on a null String throws NullPointerException. Example: "green" gives
     * #59AC59, and an unknown name such as "red" gives Color.BLACK.
     */
    public int getStatusCardColor() {
        if (statusCardColor == 0) {
            switch (orderStatusColorName) {
                case "yellow":
                    return Color.parseColor("#FFC21D");
                case "grey":
                    return Color.parseColor("#DBDBDB");
                case "green":
                    return Color.parseColor("#59AC59");
                default:
                    return Color.BLACK;
            }
        } else return statusCardColor;
    }

    /**
     * Follows the same rule as getStatusCardColor but uses its own table. "yellow" gives #000000,
     * "grey" gives #5A5A5A, "green" gives #FFFFFF, and any other name gives Color.BLACK.
     */
    public int getStatusTextColor() {
        if (statusTextColor == 0) {
            switch (orderStatusColorName) {
                case "yellow":
                    return Color.parseColor("#000000");
                case "grey":
                    return Color.parseColor("#5A5A5A");
                case "green":
                    return Color.parseColor("#FFFFFF");
                default:
                    return Color.BLACK;
            }
        } else return statusTextColor;
    }

    public void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    public void setStatusCardColor(int statusCardColor) {
        this.statusCardColor = statusCardColor;
    }

    public void setTargetStatusTitle(String targetStatusTitle) {
        this.targetStatusTitle = targetStatusTitle;
    }

    public void setHasStatusUpdate(boolean hasStatusUpdate) {
        this.hasStatusUpdate = hasStatusUpdate;
    }

    public void setUnreadCustomerMessagesCount(String unreadCustomerMessagesCount) {
        this.unreadCustomerMessagesCount = unreadCustomerMessagesCount;
    }

    public String getImage() {
        return image;
    }
}
