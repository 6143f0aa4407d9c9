package ru.talneren.superdom.data.http.items;

import java.util.ArrayList;

/**
 * A tag filter of the bookings list: the values chosen for the query parameter name.
 */
public class TagsFilterItem {
    public String name;
    public String title;
    /**
     * Starts empty rather than null, so values can be added straight away.
     */
    public ArrayList<String> selectedValues = new ArrayList<>();

    public TagsFilterItem(String name, String title) {
        this.name = name;
        this.title = title;
    }
}
