/*
 * Parses the JSON "items" array into the contactItems list; getContactItems() returns that same
 * list, or null if the key is absent.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.UsefullContactItem;

public class UsefullContactsData {

    @SerializedName("items")
    ArrayList<UsefullContactItem> contactItems;

    public ArrayList<UsefullContactItem> getContactItems() {
        return contactItems;
    }
}
