package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

/**
 * A customer type, e.g. a person or a company.
 */
public class CustomersTypeItem {
    /**
     * The id is text, not a number, so compare it with equals.
     */
    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
