package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A loyalty program category with its partners.
 */
public class LoyaltyProgramCategoryItem {
    /**
     * Primitive ints, so a missing id or partnerId reads as 0.
     */
    @SerializedName("id")
    int id;

    /** The partner the category belongs to; its page is asked for under this partner. */
    @SerializedName("partnerId")
    int partnerId;

    @SerializedName("title")
    String title;

    /**
     * Sent as its own field, not derived from partners, so the two are not kept in step here.
     */
    @SerializedName("partnersCount")
    int partnersCount;

    /**
     * The Java name partnerItems maps to JSON "partners"; it is null when the response has none.
     */
    @SerializedName("partners")
    ArrayList<LoyaltyProgramPartnerItem> partnerItems;

    public int getId() {
        return id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getTitle() {
        return title;
    }

    public int getPartnersCount() {
        return partnersCount;
    }

    public ArrayList<LoyaltyProgramPartnerItem> getPartnerItems() {
        return partnerItems;
    }
}
