package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A result page the server sends after an action (a sent form, a payment): an icon, texts and the
 * buttons to go on with.
 */
public class PostMessage implements Serializable {
    @SerializedName("icon")
    String icon;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    /**
     * ArrayList and the nested button class are both Serializable, which the outer Serializable
     * needs; a non-serializable element would make writing it fail.
     */
    @SerializedName("buttons")
    ArrayList<PostMessageButton> buttons;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<PostMessageButton> getButtons() {
        return buttons;
    }

    /**
     * name says what the button does; a payment button carries the payment link or context.
     */
    public static class PostMessageButton implements Serializable {
        /**
         * Must stay Serializable along with its outer class; all its fields are Strings, so
         * nothing more needs marking.
         */
        @SerializedName("name")
        String name;

        @SerializedName("title")
        String title;

        @SerializedName("url")
        String url;

        @SerializedName("paymentContext")
        String paymentContext;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getPaymentContext() {
            return paymentContext;
        }
    }
}
