package ru.talneren.superdom.data.http.model.request.item;

import java.util.List;

/**
 * Auto payment settings of one place, with the payment types it has.
 */
public class PlacementItem {

    int id;

    String title;

    String address;

    String description;

    boolean isEnabled;

    List<PlacementTypeItem> types;

    /**
     * types is stored by reference. isEnabled is the place's own setting, separate from each
     * type's isEnabled.
     */
    public PlacementItem(int id, String title, String address, String description, boolean isEnabled, List<PlacementTypeItem> types) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.description = description;
        this.isEnabled = isEnabled;
        this.types = types;
    }
}
