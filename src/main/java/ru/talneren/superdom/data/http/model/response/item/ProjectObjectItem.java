/*
 * Gson model of one property offer with its building, price, plan, info rows and tags, plus a
 * scroll position held on the client. The favorite and comparison flags are boxed Booleans with
 * setters, so the screen can change them in place after a request.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProjectObjectItem {
    @SerializedName("id")
    int id;
    @SerializedName("buildingProjectId")
    int buildingProjectId;
    @SerializedName("floor")
    int floor;
    @SerializedName("totalFloors")
    int totalFloors;
    @SerializedName("price")
    String price;
    @SerializedName("pricePerUnit")
    String pricePerUnit;
    @SerializedName("plan")
    String plan;
    @SerializedName("offerCategoryTitle")
    String offerCategoryTitle;
    @SerializedName("title")
    String title;
    @SerializedName("address")
    String address;
    @SerializedName("subTitle")
    String subtitle;
    @SerializedName("totalAreaSize")
    String totalAreaSize;
    /**
     * Info rows and tags are parsed into lists of their own item types. The getters return these
     * same list instances, so changes made through them alter this item.
     */
    @SerializedName("info")
    ArrayList<ProjectObjectInfoItem> infoItems;
    @SerializedName("tags")
    ArrayList<TagItem> tagItems;
    @SerializedName("buildingTitle")
    String buildingTitle;
    /**
     * These three flags are boxed, so each stays null when its key is absent, and unboxing such a
     * null throws NullPointerException.
     */
    @SerializedName("inFavorite")
    Boolean inFavorite;
    @SerializedName("hasCompare")
    Boolean hasCompare;
    @SerializedName("inComparison")
    Boolean inComparison;


    /**
     * Has no SerializedName, so Gson matches it by field name; otherwise it stays 0 until
     * setScrollPosition is called.
     */
    private int scrollPosition;

    public String getOfferCategoryTitle() {
        return offerCategoryTitle;
    }

    public String getBuildingTitle() {
        return buildingTitle;
    }

    public int getId() {
        return id;
    }

    public String getPlan() {
        return plan;
    }

    public int getBuildingProjectId() {
        return buildingProjectId;
    }

    public ArrayList<ProjectObjectInfoItem> getInfoItems() {
        return infoItems;
    }

    public ArrayList<TagItem> getTagItems() {
        return tagItems;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public String getPrice() {
        return price;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAddress() {
        return address;
    }

    public Boolean getInFavorite() {
        return inFavorite;
    }

    public void setInFavorite(Boolean inFavorite) {
        this.inFavorite = inFavorite;
    }

    public Boolean getHasCompare() {
        return hasCompare;
    }

    public void setHasCompare(Boolean hasCompare) {
        this.hasCompare = hasCompare;
    }

    public Boolean getInComparison() {
        return inComparison;
    }

    public void setInComparison(Boolean inComparison) {
        this.inComparison = inComparison;
    }
}
