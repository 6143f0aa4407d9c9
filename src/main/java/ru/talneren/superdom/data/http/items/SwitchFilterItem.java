package ru.talneren.superdom.data.http.items;

/**
 * An on/off filter of the bookings list, sent as name=true when checked.
 */
public class SwitchFilterItem {
    public String name;
    public String title;
    /**
     * Starts false, so a new filter is off until the user checks it.
     */
    public boolean isChecked = false;

    public SwitchFilterItem(String name, String title) {
        this.name = name;
        this.title = title;
    }
}
