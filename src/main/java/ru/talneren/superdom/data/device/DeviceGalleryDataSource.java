package ru.talneren.superdom.data.device;

import android.content.Context;

import ru.talneren.superdom.data.device.boundary.GalleryDataSource;

/**
 * The device gallery, read through the given context.
 */
public class DeviceGalleryDataSource implements GalleryDataSource {

    private final Context context;

    public DeviceGalleryDataSource(Context context) {
        this.context = context;
    }
}
