/*
 * Carries a loyalty card screen from JSON through Gson. It holds the card look as background and
 * hex strings, the program title, subtitle and logo, the customer's bar code and cardholder, and a
 * list of category items. Two text sections follow, each with a title, text and link: one for how
 * to receive and one for how to use. The class is read-only, with package-private fields and
 * getters only, and every value except the item list is a plain string left null when its key is
 * missing.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramCategoryItem;

public class LoyaltyProgramData {

    @SerializedName("cardBackground")
    String cardBackground;

    /**
     * The hex value is kept as raw text; nothing here parses or checks it, so a malformed value
     * only shows up where it is used.
     */
    @SerializedName("cardHex")
    String cardHex;

    @SerializedName("programTitle")
    String programTitle;

    @SerializedName("programSubTitle")
    String programSubTitle;

    @SerializedName("programLogo")
    String programLogo;

    @SerializedName("customerBarCode")
    String customerBarCode;

    @SerializedName("cardholder")
    String cardholder;

    @SerializedName("items")
    ArrayList<LoyaltyProgramCategoryItem> items;

    @SerializedName("howToReceiveTitle")
    String howToReceiveTitle;

    @SerializedName("howToReceiveText")
    String howToReceiveText;

    @SerializedName("howToReceiveButtonTitle")
    String howToReceiveButtonTitle;

    @SerializedName("howToReceiveUrl")
    String howToReceiveUrl;

    /**
     * The how-to-use section has a title, text and URL, but unlike the how-to-receive section it
     * has no button title field.
     */
    @SerializedName("howToUseTitle")
    String howToUseTitle;

    @SerializedName("howToUseText")
    String howToUseText;

    @SerializedName("howToUseUrl")
    String howToUseUrl;

    public String getCardBackground() {
        return cardBackground;
    }

    public String getCardHex() {
        return cardHex;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public String getProgramSubTitle() {
        return programSubTitle;
    }

    public String getProgramLogo() {
        return programLogo;
    }

    public String getCustomerBarCode() {
        return customerBarCode;
    }

    public String getCardholder() {
        return cardholder;
    }

    public ArrayList<LoyaltyProgramCategoryItem> getItems() {
        return items;
    }

    public String getHowToReceiveTitle() {
        return howToReceiveTitle;
    }

    public String getHowToReceiveText() {
        return howToReceiveText;
    }

    public String getHowToReceiveButtonTitle() {
        return howToReceiveButtonTitle;
    }

    public String getHowToReceiveUrl() {
        return howToReceiveUrl;
    }

    public String getHowToUseTitle() {
        return howToUseTitle;
    }

    public String getHowToUseText() {
        return howToUseText;
    }

    public String getHowToUseUrl() {
        return howToUseUrl;
    }
}
