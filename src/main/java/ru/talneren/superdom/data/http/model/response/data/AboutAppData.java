/*
 * Gson fills both lists from the reply's "requisites" and "links" keys. The getters return the
 * lists exactly as read, so either one is null when its key is missing.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.LinkItem;
import ru.talneren.superdom.data.http.model.response.item.TitleValueItem;

public class AboutAppData {

    @SerializedName("requisites")
    ArrayList<TitleValueItem> requisites;

    @SerializedName("links")
    ArrayList<LinkItem> linkItems;

    public ArrayList<TitleValueItem> getRequisites() {
        return requisites;
    }

    public ArrayList<LinkItem> getLinkItems() {
        return linkItems;
    }
}
