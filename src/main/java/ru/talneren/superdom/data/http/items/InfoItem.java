package ru.talneren.superdom.data.http.items;

/**
 * A card of the info tab; url is the webview address, empty for native screens.
 */
public class InfoItem {
    /**
     * The id is an int here, unlike the String ids of the other items.
     */
    public int id;
    public String title;
    public String image;
    public String type;
    public String url;
    public String icon;

    public InfoItem(int id, String title, String image, String type, String url, String icon) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.type = type;
        this.url = url;
        this.icon = icon;
    }
}
