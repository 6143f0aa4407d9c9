package ru.talneren.superdom.data.http.items;

import java.util.ArrayList;

/**
 * The customers of a place that share one status.
 */
public class CustomersGroupItem {
    public String title;
    /**
     * The list is stored as passed, not copied, so the caller's later changes show here.
     */
    public ArrayList<CustomerItem> customers;

    public CustomersGroupItem(String title, ArrayList<CustomerItem> customers) {
        this.title = title;
        this.customers = customers;
    }
}
