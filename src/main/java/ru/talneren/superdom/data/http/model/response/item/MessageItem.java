/*
 * Holds one chat message read by Gson from the server JSON. Most fields are read-only. Only the
 * text and the viewed flag can be changed in place, and those changes stay in this object.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A chat message; a file message has fileUrl, fileName (on the uploads server) and
 * fileOriginalName, date is in seconds. replyOptions are the chat bot answers offered under it.
 */
public class MessageItem {
    @SerializedName("id")
    int id;

    @SerializedName("text")
    String text;

    /**
     * Primitive, so a message without this key reads as 0.
     */
    @SerializedName("fileTypeId")
    int fileTypeId;

    @SerializedName("fileUrl")
    String fileUrl;

    @SerializedName("fileName")
    String fileName;

    @SerializedName("fileOriginalName")
    String fileOriginalName;

    /**
     * False when the key is absent, so such a message reads as incoming to any caller of
     * isOutgoing.
     */
    @SerializedName("isOutgoing")
    boolean isOutgoing;

    @SerializedName("authorName")
    String authorName;

    @SerializedName("authorImage")
    String authorImage;

    @SerializedName("date")
    long date;

    @SerializedName("isViewed")
    boolean isViewed;

    /**
     * Null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("replyOptions")
    ArrayList<ReplyOptionItem> replyOptions;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public boolean isOutgoing() {
        return isOutgoing;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public long getDate() {
        return date;
    }

    public boolean isViewed() {
        return isViewed;
    }

    /**
     * Only flips the local flag; nothing here tells the server that the message was read.
     */
    public void setViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public ArrayList<ReplyOptionItem> getReplyOptions() {
        return replyOptions;
    }
}
