/*
 * Holds one project's display data, all fixed by the constructor, plus an animated flag that
 * starts false and changes only through setAnimated.
 */
package ru.talneren.superdom.data.http.items;

import java.util.ArrayList;

public class ProjectItem {
    private String id;
    private String title;
    private String image;
    /**
     * Price and release date are kept as strings exactly as supplied; nothing here parses or
     * formats them.
     */
    private String minimalPrice;
    private boolean isDiscounted;
    private String releasedAt;
    private boolean animated = false;
    private String metro;
    /**
     * Holds the same list reference that was passed in, and getBadges returns it as is, so changes
     * made through either side are shared.
     */
    private ArrayList<BadgeItem> badges;
    private String timeToMetroOnCar;


    public ProjectItem(String id, String title, String image, String minimalPrice, boolean isDiscounted, String releasedAt, String metro, ArrayList<BadgeItem> badges, String timeToMetroOnCar) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.minimalPrice = minimalPrice;
        this.isDiscounted = isDiscounted;
        this.releasedAt = releasedAt;
        this.metro = metro;
        this.badges = badges;
        this.timeToMetroOnCar = timeToMetroOnCar;
    }

    public void setAnimated(boolean animated)
    {
        this.animated = animated;
    }

    public boolean isAnimated()
    {
        return animated;
    }

    public String getReleasedAt() {
        return releasedAt;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isDiscounted() {
        return isDiscounted;
    }

    public String getMinimalPrice() {
        return minimalPrice;
    }

    public String getMetro() {
        return metro;
    }

    public String getTimeToMetroOnCar() {
        return timeToMetroOnCar;
    }

    public ArrayList<BadgeItem> getBadges() {
        return badges;
    }
}
