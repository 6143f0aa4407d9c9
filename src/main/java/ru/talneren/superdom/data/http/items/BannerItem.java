/*
 * All fields are public and mutable, and the constructor copies its nine arguments in order
 * without checks, so any of them may be null. The target is given as a type and an id, with the
 * building and place ids next to them.
 */
package ru.talneren.superdom.data.http.items;

/**
 * The initial banner of the personal area, with the target it opens.
 */
public class BannerItem {
    public String targetType;
    public String targetId;
    public String buildingId;
    public String placeId;
    public String image;
    public String title;
    public String subtitle;
    public String buttonText;
    public String offer;

    public BannerItem(String targetType, String targetId, String buildingId, String placeId, String image,
                      String title, String subtitle, String buttonText, String offer) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.buildingId = buildingId;
        this.placeId = placeId;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.offer = offer;
    }
}
