package ru.talneren.superdom.data.http.items;

/**
 * A tab of the public zone; badge 0 means no badge.
 */
public class PublicZoneTabItem {
    private String name;
    private String title;
    private int badge;

    /**
     * There are no setters, so a changed badge needs a new item.
     */
    public PublicZoneTabItem(String name, String title, int badge) {
        this.name = name;
        this.title = title;
        this.badge = badge;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getBadge() {
        return badge;
    }
}
