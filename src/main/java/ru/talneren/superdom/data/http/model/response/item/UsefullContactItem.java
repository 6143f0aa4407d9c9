/*
 * Gson fills the five fields from the JSON keys named in their annotations, and the getters hand
 * them back unchanged. Nothing in the class writes them, so each stays as it was parsed.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A useful contact with its address and phone numbers.
 */
public class UsefullContactItem {
    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("image")
    String image;

    @SerializedName("address")
    String address;

    /**
     * This field has no initializer, so it stays null when the JSON has no phones key.
     */
    @SerializedName("phones")
    ArrayList<PhoneItem> phones;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<PhoneItem> getPhones() {
        return phones;
    }
}
