/*
 * Gson model of a tag with a title, icon and type, which can also be built directly through the
 * three-argument constructor. It also holds an icon resource id set on the client.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

public class TagItem {
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("icon")
    String icon;
    @SerializedName("type")
    String type;

    /**
     * Has no SerializedName and holds 0 until setIconResource stores a value.
     */
    int iconResource = 0;

    public TagItem(String title, String icon, String type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        // Maps a null type to an empty string, so callers can compare the result without a null
        // check.
        return type == null ? "" : type;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public int getIconResource() {
        return iconResource;
    }
}
