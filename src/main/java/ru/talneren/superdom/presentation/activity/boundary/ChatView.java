/*
 * Declares everything the chat presenter can tell its screen. Moxy queues each call in a view
 * state using the strategy on that method, or the type-level one when the method has none, and
 * replays the queue to a screen that attaches later.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.core.enums.ChatMsgActionSubMenuEnum;
import ru.talneren.superdom.data.http.model.response.data.AttachDialogGalleryData;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.presentation.model.ChatViewModel;
import ru.talneren.superdom.presentation.model.OrderViewModel;

/**
 * A chat (order, exploitation or public-zone chat). The whole chat and the state keep their latest
 * call; single messages are applied in order; menus, toasts and actions run once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ChatView extends BasePageView {

    void setChatViewModel(ChatViewModel chatViewModel);

    void setOrderViewModel(OrderViewModel orderViewModel);

    /**
     * Every added message stays in the queue. A reattached screen therefore receives each
     * addMessageItem again, in its original order, mixed in with the later updates and deletions.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void addMessageItem(MessageItem messageItem);

    @StateStrategyType(AddToEndStrategy.class)
    void updateMessageItem(MessageItem messageItem);

    @StateStrategyType(AddToEndStrategy.class)
    void updateChangeMessageItem(MessageItem messageItem);

    @StateStrategyType(AddToEndStrategy.class)
    void deleteMessage(MessageItem messageItem);

    /**
     * Each pagination batch is kept and replayed in order. paginationUpdate below works
     * differently: it keeps only its latest call.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void updatePagination(ChatViewModel chatViewModel);

    void paginationUpdate();

    void messageDelivered();

    void messageRead();

    void updateChat();

    void showInputLayout();

    void lockChatBtnSendPanel();

    void unlockChatBtnSendPanel();

    /**
     * This method takes the type-level strategy, so only the latest showEditLayout is kept.
     * hideEditLayout is a separate command, so both can sit in the queue and replay in the order
     * they were last called.
     */
    void showEditLayout(MessageItem item);

    void hideEditLayout();

    void attachDialogGallerySpinnerInit(List<String> itemName);

    void showGalleryInAttachDialog(AttachDialogGalleryData attachDialogGalleryData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void selectedFileClear();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendMessageAttachFile(int fileTypeID, String fileName, String fileOriginalName);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessageActionsMenu(MessageItem item, ArrayList<ChatMsgActionSubMenuEnum> actions, boolean isOutgoing);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPersonalData(String personalData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void deleteMsgError(String message);
}
