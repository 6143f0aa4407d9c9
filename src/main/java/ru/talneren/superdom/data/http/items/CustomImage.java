package ru.talneren.superdom.data.http.items;

/**
 * An image for the full-screen image viewer.
 */
public class CustomImage {
    /**
     * The url is set once in the constructor and has no setter.
     */
    private String url;

    public CustomImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
