/*
 * One entry in PlacementItem's types list: its name, title and description, and whether that type
 * is enabled.
 */
package ru.talneren.superdom.data.http.model.request.item;

public class PlacementTypeItem {

    String name;

    String title;

    String description;

    boolean isEnabled;

    public PlacementTypeItem(String name, String title, String description, boolean isEnabled) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.isEnabled = isEnabled;
    }
}
