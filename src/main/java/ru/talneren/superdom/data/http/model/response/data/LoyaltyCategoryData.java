/*
 * Gson reads the category title and its partner list; the JSON key items fills partnerItems, which
 * getPartnerItems returns.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramPartnerItem;

/**
 * The partners of one loyalty program category.
 */
public class LoyaltyCategoryData {

    @SerializedName("title")
    String title;

    /**
     * Null, not empty, when the response has no items key.
     */
    @SerializedName("items")
    ArrayList<LoyaltyProgramPartnerItem> partnerItems;

    public String getTitle() {
        return title;
    }

    public ArrayList<LoyaltyProgramPartnerItem> getPartnerItems() {
        return partnerItems;
    }
}
