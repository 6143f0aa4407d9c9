package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * Unread counts of the news feed tabs; null when the server gives none.
 */
public class BadgesData {

    /**
     * Boxed Integer, so an absent badge stays null; unboxing it then throws.
     */
    @SerializedName("generalBadge")
    Integer generalBadge;

    @SerializedName("serviceBadge")
    Integer serviceBadge;

    public Integer getGeneralBadge() {
        return generalBadge;
    }

    public Integer getServiceBadge() {
        return serviceBadge;
    }
}
