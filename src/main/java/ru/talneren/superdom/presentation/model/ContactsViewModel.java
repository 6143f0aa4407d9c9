/*
 * Holds a company's contact lists, filled by Gson from the JSON keys phones, social, emails,
 * websites and addresses, or set through the constructor. Nothing replaces a missing list, so each
 * getter can return null. Each getter returns the stored list itself.
 */
package ru.talneren.superdom.presentation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.PhoneItem;

/**
 * Contacts of a company: phones, social links, e-mails, websites and addresses. Each list may be
 * absent.
 */
public class ContactsViewModel {

    /**
     * Gson matches the SerializedName keys, not the field names, against the JSON.
     */
    @SerializedName("phones")
    private ArrayList<PhoneItem> phoneItems;

    @SerializedName("social")
    private ArrayList<SocialItem> social;

    @SerializedName("emails")
    private ArrayList<ContactItem> emailItems;

    @SerializedName("websites")
    private ArrayList<ContactItem> websiteItems;

    @SerializedName("addresses")
    private ArrayList<ContactItem> addressItems;

    /**
     * The lists are stored as given, null included.
     */
    public ContactsViewModel(ArrayList<PhoneItem> phoneItems, ArrayList<SocialItem> social,
                             ArrayList<ContactItem> emailItems, ArrayList<ContactItem> websiteItems,
                             ArrayList<ContactItem> addressItems) {
        this.phoneItems = phoneItems;
        this.social = social;
        this.emailItems = emailItems;
        this.websiteItems = websiteItems;
        this.addressItems = addressItems;
    }

    /**
     * Returns the stored list itself, so any change the caller makes is seen by this object too.
     */
    public ArrayList<PhoneItem> getPhoneItems() {
        return phoneItems;
    }

    public ArrayList<SocialItem> getSocial() {
        return social;
    }

    public ArrayList<ContactItem> getEmailItems() {
        return emailItems;
    }

    public ArrayList<ContactItem> getWebsiteItems() {
        return websiteItems;
    }

    public ArrayList<ContactItem> getAddressItems() {
        return addressItems;
    }

    /**
     * One e-mail, website or address with an optional description.
     */
    public static class ContactItem {
        /**
         * Filled from the keys value and description, and either stays null when its key is
         * absent.
         */
        @SerializedName("value")
        private String value;
        @SerializedName("description")
        private String description;

        public ContactItem(String value, String description) {
            this.value = value;
            this.description = description;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * A social network link shown as an icon.
     */
    public static class SocialItem {
        /**
         * Filled from the keys icon and link. icon is kept as a string.
         */
        @SerializedName("icon")
        private String icon;
        @SerializedName("link")
        private String link;

        public SocialItem(String icon, String link) {
            this.icon = icon;
            this.link = link;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }
    }
}
