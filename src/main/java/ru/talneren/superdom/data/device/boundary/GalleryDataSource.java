package ru.talneren.superdom.data.device.boundary;

/**
 * The images stored on the device.
 */
public interface GalleryDataSource {
}
