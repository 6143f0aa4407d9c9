/*
 * Gson fills the title, the car limit and the car list from the response. The address and the two
 * ids have setters so they can be filled afterwards. Each getter returns the stored object itself,
 * so any change to the returned list is seen by every holder.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

/**
 * The cars allowed on a parking place. The place's address and ids are not in the response; the
 * interactor sets them.
 */
public class ParkingData {

    @SerializedName("title")
    String title;

    /**
     * This is a primitive, so a missing key reads as 0.
     */
    @SerializedName("maxCarsCount")
    int maxCarsCount;

    /**
     * Null when the cars key is absent.
     */
    @SerializedName("cars")
    ArrayList<UserCarItem> cars;

    /**
     * Even without an annotation, Gson maps this field by its own name. It stays null unless the
     * response has that key or the setter is called.
     */
    String addressTitle;

    String placeId;

    String buildingId;

    public String getTitle() {
        return title;
    }

    public int getMaxCarsCount() {
        return maxCarsCount;
    }

    public ArrayList<UserCarItem> getCars() {
        return cars;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }
}
