/*
 * Holds one badge as four strings that are set once in the constructor and only read through
 * getters; nothing here checks or parses position, style or icon.
 */
package ru.talneren.superdom.data.http.items;

/**
 * A badge drawn over a project card.
 */
public class BadgeItem {
    private String position;
    private String style;
    private String value;
    private String icon;

    public BadgeItem(String position, String style, String value, String icon) {
        this.position = position;
        this.style = style;
        this.value = value;
        this.icon = icon;
    }

    public String getPosition() {
        return position;
    }

    public String getStyle() {
        return style;
    }

    public String getValue() {
        return value;
    }

    public String getIcon() {
        return icon;
    }
}
