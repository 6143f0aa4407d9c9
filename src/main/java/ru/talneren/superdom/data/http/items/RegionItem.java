/*
 * Pairs a region's id with its title; both are fixed at construction and read through getters.
 */
package ru.talneren.superdom.data.http.items;

public class RegionItem {
    private String id;
    private String title;

    public RegionItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
