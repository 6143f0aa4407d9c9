/*
 * Holds the full detail of one news feed entry parsed by Gson: text fields, status flags, three
 * long timestamps, attached files and images, an order form, buttons, reactions and share data.
 * Fields map one to one to JSON keys, with "orderForm" landing in formItems. The class has no
 * explicit constructor, so Gson builds it through the implicit one, and the field initializers run
 * before any JSON values are applied.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.ButtonItem;
import ru.talneren.superdom.data.http.model.response.item.FileItem;
import ru.talneren.superdom.data.http.model.response.item.ImageItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem;
import ru.talneren.superdom.data.http.model.response.item.Shared;

public class NewsfeedDetailsData {

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("infoTitle")
    String infoTitle;

    @SerializedName("preview")
    String preview;

    @SerializedName("body")
    String body;

    @SerializedName("description")
    String description;

    @SerializedName("text")
    String text;

    @SerializedName("action")
    String action;

    @SerializedName("isViewed")
    boolean isViewed;

    /**
     * Starts at -1, so a missing key reads as -1 rather than 0; Gson only overwrites it when
     * "partnerServiceId" is present. Example: JSON without this key gives getPartnerServiceId() ==
     * -1, while "partnerServiceId": 0 gives 0.
     */
    @SerializedName("partnerServiceId")
    int partnerServiceId = -1;

    /**
     * Uses the same -1 default as partnerServiceId, kept whenever "serviceId" is missing from the
     * JSON.
     */
    @SerializedName("serviceId")
    int serviceId = -1;

    @SerializedName("isClosed")
    boolean isClosed;

    @SerializedName("isFinished")
    boolean isFinished;

    /**
     * The three timestamps are longs copied as given from the JSON numbers, with no unit
     * conversion here; missing keys leave them at 0.
     */
    @SerializedName("createdAt")
    long createdAt;

    @SerializedName("updatedAt")
    long updatedAt;

    @SerializedName("publishedAt")
    long publishedAt;

    @SerializedName("files")
    ArrayList<FileItem> files;

    @SerializedName("images")
    ArrayList<ImageItem> images;

    @SerializedName("orderForm")
    ArrayList<ServiceFormItem> formItems;

    @SerializedName("buttons")
    ArrayList<ButtonItem> buttons;

    @SerializedName("reactions")
    ArrayList<ReactionItemData> reactions;

    @SerializedName("shared")
    Shared shared;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getPreview() {
        return preview;
    }

    public String getBody() {
        return body;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public int getServiceId() {
        return serviceId;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public int getPartnerServiceId() {
        return partnerServiceId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public ArrayList<FileItem> getFiles() {
        return files;
    }

    public ArrayList<ImageItem> getImages() {
        return images;
    }

    public ArrayList<ServiceFormItem> getFormItems() {
        return formItems;
    }

    public ArrayList<ButtonItem> getButtons() {
        return buttons;
    }

    public ArrayList<ReactionItemData> getReactions() {
        return reactions;
    }

    public Shared getShared() {
        return shared;
    }
}
