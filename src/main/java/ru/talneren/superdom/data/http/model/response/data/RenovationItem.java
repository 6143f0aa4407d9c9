/*
 * Gson fills each option from the response. Only the selection flag has a setter, so a selection
 * changed on the device is held in this object.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A renovation option: its photos, 3D tour link and the elements it includes.
 */
public class RenovationItem {

    /**
     * Boxed, so a missing id stays null rather than 0.
     */
    @SerializedName("id")
    Integer id;

    @SerializedName("title")
    String title;

    /**
     * Kept as the server's text, and no number is parsed from it.
     */
    @SerializedName("price")
    String price;

    /**
     * False when the key is absent. setSelect changes only this field.
     */
    @SerializedName("isSelect")
    boolean isSelect;

    @SerializedName("images")
    List<String> images;

    @SerializedName("tour")
    String tour;

    @SerializedName("elements")
    ArrayList<RenovationElementsItem> elements;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<String> getImages() {
        return images;
    }

    public String getTour() {
        return tour;
    }

    public ArrayList<RenovationElementsItem> getElements() {
        return elements;
    }
}
