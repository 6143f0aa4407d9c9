/*
 * Holds a marker's position, which is fixed at construction, and project details that are attached
 * later through setters. The coordinates are boxed Doubles and may be null. id, projectTitle and
 * projectData stay null until their setters run, so readers must check them before use.
 */
package ru.talneren.superdom.data.http.items;

/**
 * A project marker on the map; projectData is the card shown when the marker is tapped.
 */
public class MapMarkerItem {
    private Double lat;
    private Double lon;
    private String id;
    private String projectTitle;
    private ProjectItem projectData;

    public MapMarkerItem(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public ProjectItem getProjectData() {
        return projectData;
    }

    public void setProjectData(ProjectItem projectData) {
        this.projectData = projectData;
    }
}
