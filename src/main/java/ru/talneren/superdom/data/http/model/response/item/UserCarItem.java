/*
 * Gson model of a user's car with its type, model and registration number, plus a selected flag
 * toggled on the client. It implements Serializable, so whole instances can go through Java
 * serialization.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCarItem implements Serializable {
    @SerializedName("id")
    int id;
    @SerializedName("carTypeId")
    int carTypeId;
    @SerializedName("carTypeTitle")
    String carTypeTitle;
    @SerializedName("carModel")
    String carModel;
    @SerializedName("regNumber")
    String regNumber;
    @SerializedName("isRussianNumber")
    boolean isRussianNumber;
    /**
     * Private but not transient, so the flag travels with the object under Java serialization. It
     * has no SerializedName, so Gson matches it by field name.
     */
    private boolean isSelected = false;

    public int getId() {
        return id;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeTitle() {
        return carTypeTitle;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public boolean isRussianNumber() {
        return isRussianNumber;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
