/*
 * Wraps a single image url in a public, mutable field.
 */
package ru.talneren.superdom.data.http.items;

public class SummaryImageItem {
    public String url;

    public SummaryImageItem(String url) {
        this.url = url;
    }
}
