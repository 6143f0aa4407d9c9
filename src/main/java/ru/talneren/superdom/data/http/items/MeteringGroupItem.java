package ru.talneren.superdom.data.http.items;

/**
 * A meter input row; meteringDeviceLabel is the user's own name for the meter.
 */
public class MeteringGroupItem {
    /**
     * The meter's id, kept apart from the user's own label for it.
     */
    public String id;
    public String meteringDeviceLabel;

    public MeteringGroupItem(String id, String meteringDeviceLabel) {
        this.id = id;
        this.meteringDeviceLabel = meteringDeviceLabel;
    }
}
