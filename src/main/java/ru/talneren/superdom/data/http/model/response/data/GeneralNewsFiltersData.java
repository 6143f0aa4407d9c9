/*
 * Gson reads the filters response into four fields through the class's implicit no-arg
 * constructor, so field initializers run before the JSON is applied.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The news feed filters; when isAvailable is false the placeholder is shown instead.
 */
public class GeneralNewsFiltersData {

    @SerializedName("isAvailable")
    boolean isAvailable;

    @SerializedName("badge")
    Integer badge;

    /**
     * Starts empty, so a response without newsFeedTypes gives an empty list, not null; an explicit
     * JSON null still replaces it.
     */
    @SerializedName("newsFeedTypes")
    ArrayList<GeneralNewsFiltersTypeData> newsFeedTypes = new ArrayList<>();

    @SerializedName("placeholder")
    GeneralNewsPlaceholderData placeholder;

    public boolean isAvailable() {
        return isAvailable;
    }

    public Integer getBadge() {
        return badge;
    }

    public ArrayList<GeneralNewsFiltersTypeData> getNewsFeedTypes() {
        return newsFeedTypes;
    }

    public GeneralNewsPlaceholderData getPlaceholder() {
        return placeholder;
    }
}
