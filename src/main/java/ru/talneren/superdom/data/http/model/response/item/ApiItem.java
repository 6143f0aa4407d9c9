/*
 * Built by hand through the constructor rather than by Gson. The four address strings are fixed
 * once set. The three flags have setters, so the shown state can change in place.
 */
package ru.talneren.superdom.data.http.model.response.item;

/**
 * A backend the app can be pointed at (developer setting). selected, deleting and connection are
 * the state shown in the list.
 */
public class ApiItem {
    private String title;
    private String webUrl;
    private String socketUrl;
    private String uploadsUrl;
    /**
     * Selected and deleting both start false, so a new entry is neither chosen nor being removed.
     */
    private boolean selected = false;
    private boolean deleting = false;
    /**
     * Starts true, so a new entry counts as reachable until setConnection(false) is called.
     */
    private boolean connection = true;

    /**
     * Stores the four arguments as given, with no null or format checks.
     */
    public ApiItem(String title, String webUrl, String socketUrl, String uploadsUrl) {
        this.title = title;
        this.webUrl = webUrl;
        this.socketUrl = socketUrl;
        this.uploadsUrl = uploadsUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getUploadsUrl() {
        return uploadsUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDeleting() {
        return deleting;
    }

    public void setDeleting(boolean deleting) {
        this.deleting = deleting;
    }

    /**
     * Returns the connection flag under a has-prefixed name.
     */
    public boolean hasConnection() {
        return connection;
    }

    public void setConnection(boolean connection) {
        this.connection = connection;
    }
}
