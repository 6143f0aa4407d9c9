/*
 * Holds one page of a chat as parsed by Gson: its title, message items, the row to request next, a
 * closed flag and a welcome item. Unlike the other response models here, it also has setters, so
 * code can build a ChatData by hand or replace its fields after parsing.
 */
package ru.talneren.superdom.data.http.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.data.http.model.response.item.WelcomeItem;

public class ChatData {

    /**
     * The JSON key "title" fills chatName, so getChatName() returns the chat's title value.
     */
    @SerializedName("title")
    String chatName;

    @SerializedName("items")
    ArrayList<MessageItem> messageItems;

    /**
     * If "nextRow" is absent from the JSON, this stays 0, because Gson leaves missing primitive
     * fields at their default.
     */
    @SerializedName("nextRow")
    int nextRow;

    @SerializedName("isChatClosed")
    boolean isChatClosed;

    @SerializedName("welcome")
    WelcomeItem welcomeItem;

    public int getNextRow() {
        return nextRow;
    }

    public ArrayList<MessageItem> getMessageItems() {
        return messageItems;
    }

    public WelcomeItem getWelcomeItem() {
        return welcomeItem;
    }

    public String getChatName() {
        return chatName;
    }

    public void setNextRow(int nextRow) {
        this.nextRow = nextRow;
    }

    public void setMessageItems(ArrayList<MessageItem> messageItems) {
        this.messageItems = messageItems;
    }

    public void setChatClosed(boolean chatClosed) {
        isChatClosed = chatClosed;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setWelcomeItem(WelcomeItem welcomeItem) {
        this.welcomeItem = welcomeItem;
    }
}
