/*
 * Gson reads the customer response into six String fields, each null when its key is missing. The
 * getters return them unchanged, with no fallback between the person names and the company names.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer's names; a company customer has fullName and shortName.
 */
public class CurrentCustomerData {

    /**
     * Read as text; Gson turns a numeric JSON value here into its String form.
     */
    @SerializedName("customerTypeId")
    String customerTypeId;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("middleName")
    String middleName;

    @SerializedName("fullName")
    String fullName;

    @SerializedName("shortName")
    String shortName;

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }
}
