/*
 * Provides the gallery data source as a DeviceGalleryDataSource built on the static application
 * context, and because it is unscoped, every injection gets a new one.
 */
package ru.talneren.superdom.di.module;

import dagger.Provides;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.device.DeviceGalleryDataSource;
import ru.talneren.superdom.data.device.boundary.GalleryDataSource;

@dagger.Module
public class DataSourceModule {

    @Provides
    GalleryDataSource provideDeviceGalleryDataSource() {
        return new DeviceGalleryDataSource(MyApplication.getContext());
    }

}
