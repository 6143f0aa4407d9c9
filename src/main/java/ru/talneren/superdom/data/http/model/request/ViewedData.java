package ru.talneren.superdom.data.http.model.request;

/**
 * Marks an entity as viewed; isViewed is always true.
 */
public class ViewedData {

    /**
     * There is no setter or constructor argument, so every instance sends true.
     */
    boolean isViewed = true;
}
