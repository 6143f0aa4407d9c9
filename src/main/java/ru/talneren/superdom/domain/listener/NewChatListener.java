package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.ChatData;
import ru.talneren.superdom.data.http.model.response.data.OrderData;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.data.http.model.response.item.PersonalItemContent;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives a chat's messages (first page, older pages, refresh), its order, the results of sending,
 * editing and deleting messages, uploaded files and the personal data text.
 */
public interface NewChatListener extends BaseListener {
    void onOrderLoaded(OrderData data);

    void onMessagesLoaded(ChatData data);

    /**
     * Older pages come here. The first page comes through onMessagesLoaded, and a refresh through
     * onChatUpdated.
     */
    void onPaginationLoaded(ChatData data);

    void onChatUpdated(ChatData data);

    void onMessageSent(MessageItem item);

    void onMessageSendError(String title, String message);

    void onMessageEdited(MessageItem item);

    /**
     * Only the id of the deleted message is passed.
     */
    void onMessageDeleted(int messageId);

    void onMessageDeleteError(String title, String message);

    /**
     * Passes the server's name for the file and the name the user's file had.
     */
    void onFileUploaded(String fileName, String fileOriginalName);

    void onFileUploadError(String title, String message);

    void onPersonalDataLoaded(PersonalItemContent data);
}
