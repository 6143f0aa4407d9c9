/*
 * Holds the help overlay of the meter readings screen as Gson reads it, with the image split into
 * a nested pair of theme variants.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The help overlay of the meter readings screen; the image comes in a dark and a light version.
 */
public class MeteringInfoItem {
    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    /**
     * Null when the key is absent, so callers check it before picking the dark or light variant.
     */
    @SerializedName("image")
    ThemeImageItem imageItem;

    /**
     * Starts as an empty list, so when the JSON has no buttons key the getter returns an empty
     * list rather than null.
     */
    @SerializedName("buttons")
    ArrayList<ButtonItem> buttonItems = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ThemeImageItem getImageItem() {
        return imageItem;
    }

    public ArrayList<ButtonItem> getButtonItems() {
        return buttonItems;
    }

    public static class ThemeImageItem {
        @SerializedName("dark")
        String darkImage;

        @SerializedName("light")
        String lightImage;

        public String getDarkImage() {
            return darkImage;
        }

        public String getLightImage() {
            return lightImage;
        }
    }
}
