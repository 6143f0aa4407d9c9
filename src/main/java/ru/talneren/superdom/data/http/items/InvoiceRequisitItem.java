package ru.talneren.superdom.data.http.items;

import java.util.ArrayList;

/**
 * A requisites block of an invoice; copied is UI state and starts false.
 */
public class InvoiceRequisitItem {
    public String title;
    /**
     * The list is stored by reference, so the caller's later edits show here.
     */
    public ArrayList<InvoiceChildItem> childItems;
    public boolean copied = false;

    public InvoiceRequisitItem(String title, ArrayList<InvoiceChildItem> childItems) {
        this.title = title;
        this.childItems = childItems;
    }
}
