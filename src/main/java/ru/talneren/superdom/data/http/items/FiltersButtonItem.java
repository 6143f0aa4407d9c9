package ru.talneren.superdom.data.http.items;

/**
 * A quick filter button of the projects filter dialog: its title and the query it applies.
 */
public class FiltersButtonItem {
    public String title;
    /**
     * The query text this button applies, stored as given.
     */
    public String value;

    public FiltersButtonItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
