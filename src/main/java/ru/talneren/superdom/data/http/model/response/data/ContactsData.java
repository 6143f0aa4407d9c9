/*
 * Gson reads the contacts response into five lists. Each Java field has its own name while
 * @SerializedName keeps the JSON key, so phones lands in phoneItems and is read back by getPhones.
 * Emails, websites and addresses share the ContactItem type from ContactsViewModel, social uses
 * its SocialItem, and phones use PhoneItem.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.PhoneItem;
import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * The contacts of the company: phones, social links, e-mails, websites and addresses.
 */
public class ContactsData {

    @SerializedName("phones")
    ArrayList<PhoneItem> phoneItems;

    /**
     * This is the only field whose name matches its JSON key.
     */
    @SerializedName("social")
    ArrayList<ContactsViewModel.SocialItem> social;

    @SerializedName("emails")
    ArrayList<ContactsViewModel.ContactItem> emailItems;

    @SerializedName("websites")
    ArrayList<ContactsViewModel.ContactItem> websiteItems;

    @SerializedName("addresses")
    ArrayList<ContactsViewModel.ContactItem> addressItems;

    public ArrayList<PhoneItem> getPhones() {
        return phoneItems;
    }

    public ArrayList<ContactsViewModel.SocialItem> getSocial() {
        return social;
    }

    public ArrayList<ContactsViewModel.ContactItem> getEmails() {
        return emailItems;
    }

    public ArrayList<ContactsViewModel.ContactItem> getWebsites() {
        return websiteItems;
    }

    public ArrayList<ContactsViewModel.ContactItem> getAddresses() {
        return addressItems;
    }
}
