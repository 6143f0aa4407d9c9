/*
 * Runs one chat screen, which may be an order chat, an exploitation chat or a public-zone chat.
 * The constructor passes the order id, scope and type to the interactor, and one listener receives
 * every result. Loads, sends, edits and deletes go out through the interactor, and their answers
 * come back through that listener to the view. The send panel is locked on each send or upload and
 * unlocked when the answer or the error arrives. messageToDelete carries the item that is waiting
 * for a delete answer across that round trip.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import okhttp3.MultipartBody

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.enums.ChatMsgActionSubMenuEnum
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.request.item.RequestMessageItem
import ru.talneren.superdom.data.http.model.response.data.ChatData
import ru.talneren.superdom.data.http.model.response.data.OrderData
import ru.talneren.superdom.data.http.model.response.item.MessageItem
import ru.talneren.superdom.data.http.model.response.item.PersonalItemContent
import ru.talneren.superdom.data.http.model.response.item.ReplyOptionItem
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.domain.interactor.boundary.NewChatInteractor
import ru.talneren.superdom.domain.listener.NewChatListener
import ru.talneren.superdom.presentation.activity.boundary.ChatView
import ru.talneren.superdom.presentation.model.ChatViewModel
import ru.talneren.superdom.presentation.model.OrderViewModel

/**
 * A chat: the order chat of a request, the exploitation chat or the public-zone chat. Loads pages
 * of messages, sends text, files and chat-bot replies, edits and deletes own messages.
 */
class ChatPresenter(
    orderId: String?,
    scopeTypeId: String?,
    chatType: ChatTypeEnum?
) : MvpPresenter<ChatView>() {

    @Inject
    lateinit var newChatInteractor: NewChatInteractor

    @Inject
    lateinit var user: User

    /**
     * A null type falls back to ORDER_CHAT, and loadData depends on that fallback when it decides
     * whether to fetch the order card.
     */
    private val chatType = chatType ?: ChatTypeEnum.ORDER_CHAT
    private val hasOrder = orderId != null
    /**
     * Holds only the most recent delete request. An answer is applied only when its id matches
     * this item, and both the success and the error paths clear it.
     */
    private var messageToDelete: MessageItem? = null

    init {
        MyApplication.getAppComponent().inject(this)
        newChatInteractor.initData(orderId, scopeTypeId, this.chatType)
        newChatInteractor.setListener(object : NewChatListener {
            override fun onOrderLoaded(data: OrderData) {
                viewState.setOrderViewModel(OrderViewModel(data))
            }

            // Unlocking here frees the send panel on a fresh load, even if it was left locked.
            override fun onMessagesLoaded(data: ChatData) {
                viewState.setChatViewModel(ChatViewModel(data))
                viewState.unlockChatBtnSendPanel()
                viewState.showContent()
            }

            override fun onPaginationLoaded(data: ChatData) {
                viewState.updatePagination(ChatViewModel(data))
            }

            override fun onChatUpdated(data: ChatData) {
                // Each new message is appended one at a time, and a null list adds nothing.
                data.messageItems?.forEach { viewState.addMessageItem(it) }
            }

            override fun onMessageSent(item: MessageItem) {
                viewState.unlockChatBtnSendPanel()
                // Clears the picked file only when the sent message carried one.
                if (item.fileName != null) viewState.selectedFileClear()
                viewState.addMessageItem(item)
            }

            override fun onMessageSendError(title: String?, message: String?) {
                viewState.unlockChatBtnSendPanel()
                // The message is preferred, then the title, then an empty string.
                viewState.showToast(message ?: title ?: "")
            }

            override fun onMessageEdited(item: MessageItem) {
                viewState.updateChangeMessageItem(item)
            }

            override fun onMessageDeleted(messageId: Int) {
                // If the ids differ, nothing is removed from the screen.
                messageToDelete?.takeIf { it.id == messageId }?.let { viewState.deleteMessage(it) }
                messageToDelete = null
            }

            override fun onMessageDeleteError(title: String?, message: String?) {
                messageToDelete = null
                viewState.deleteMsgError(message ?: title ?: "")
            }

            override fun onFileUploaded(fileName: String?, fileOriginalName: String?) {
                // The type is worked out from the original name when it is present and from the
                // server name otherwise. The view gets the type together with both names for the
                // message that carries the file.
                viewState.sendMessageAttachFile(fileTypeId(fileOriginalName ?: fileName), fileName, fileOriginalName)
            }

            override fun onFileUploadError(title: String?, message: String?) {
                viewState.unlockChatBtnSendPanel()
                viewState.showToast(message ?: title ?: "")
            }

            override fun onPersonalDataLoaded(data: PersonalItemContent) {
                viewState.showPersonalData(data.url)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showError()
            }
        })
    }

    /**
     * Loads the newest page; the order card of an order chat is loaded with it.
     */
    fun loadData(fromRow: Int, withProgress: Boolean = true) {
        if (withProgress) viewState.showProgress()
        // The order card is requested only for the first page (fromRow 0) of an order chat that
        // has an order id.
        if (fromRow == 0 && hasOrder && chatType == ChatTypeEnum.ORDER_CHAT) newChatInteractor.getOrder()
        newChatInteractor.getMessages(fromRow)
    }

    fun pagination(fromRow: Int, chatType: ChatTypeEnum?) {
        // A fromRow of -1 sends no request.
        if (fromRow != -1) newChatInteractor.getMessages(fromRow)
    }

    /**
     * Asks for the messages that came after the ones on screen.
     */
    fun updateChat(messages: List<MessageItem>?) {
        newChatInteractor.updateChat()
    }

    fun setViewedAll() {
        newChatInteractor.setViewedAll()
    }

    /**
     * A typed text or the text of a chat-bot button; blank text is not sent.
     */
    fun sendMessage(text: String?, replyOption: ReplyOptionItem?) {
        // Typed text takes precedence over the bot reply. An empty string is not null, so it also
        // hides the reply and then fails the blank check. For example, null text with a reply text
        // of "Yes" sends "Yes".
        val message = text ?: replyOption?.text
        // Blank text returns before the panel is locked, so the panel is not left locked.
        if (message.isNullOrBlank()) return
        viewState.lockChatBtnSendPanel()
        newChatInteractor.sendMessage(RequestMessageItem(message.trim()))
    }

    /**
     * A message with a file already on the uploads server.
     */
    fun sendMessage(text: String, fileTypeId: Int, fileName: String?, fileOriginalName: String?) {
        viewState.lockChatBtnSendPanel()
        newChatInteractor.sendMessage(RequestMessageItem(text.trim(), fileTypeId, fileName, fileOriginalName))
    }

    fun sendFile(url: String, file: MultipartBody.Part?) {
        viewState.lockChatBtnSendPanel()
        newChatInteractor.uploadFile(url, file)
    }

    fun resendMessage(item: MessageItem) {
        viewState.lockChatBtnSendPanel()
        // The file type is sent only together with a file name. The text is sent as stored,
        // without trimming.
        newChatInteractor.sendMessage(
            RequestMessageItem(item.text, if (item.fileName != null) item.fileTypeId else null, item.fileName, item.fileOriginalName)
        )
    }

    /**
     * Copy and share are there for every text; own messages can also be changed and deleted, and
     * a message with a file can be saved.
     */
    fun textMessageOptionsClicked(item: MessageItem) {
        // The order is COPY, then CHANGE and DELETE for outgoing messages only, then SHARE, then
        // SAVE when there is a file URL. An incoming message with a file gets COPY, SHARE, SAVE.
        val actions = ArrayList<ChatMsgActionSubMenuEnum>()
        actions.add(ChatMsgActionSubMenuEnum.COPY_MSG)
        if (item.isOutgoing) {
            actions.add(ChatMsgActionSubMenuEnum.CHANGE_MSG)
            actions.add(ChatMsgActionSubMenuEnum.DELETE_MSG)
        }
        actions.add(ChatMsgActionSubMenuEnum.SHARE_MSG)
        if (item.fileUrl != null) actions.add(ChatMsgActionSubMenuEnum.SAVE_MSG)
        viewState.showMessageActionsMenu(item, actions, item.isOutgoing)
    }

    fun editMessageClicked(item: MessageItem) {
        viewState.showEditLayout(item)
    }

    fun closeEditContainerClicked() {
        viewState.hideEditLayout()
    }

    fun editMessage(item: MessageItem?, text: String) {
        // A missing item or blank text is ignored, and this path does not lock the send panel.
        if (item == null || text.isBlank()) return
        newChatInteractor.editMessage(RequestMessageItem(text.trim()), item.id)
    }

    fun deleteMsg(item: MessageItem) {
        // The item has to be stored before the request so that onMessageDeleted can match the id
        // in the answer.
        messageToDelete = item
        newChatInteractor.deleteMessage(item.id)
    }

    fun loadPersonalData() {
        newChatInteractor.loadPersonalData()
    }

    /**
     * File type of a message: 1 for a picture, 2 for any other file.
     */
    private fun fileTypeId(name: String?): Int {
        // The extension is the text after the last dot, in lower case, or empty when there is no
        // dot. "Photo.JPG" gives "jpg", so 1; "report.pdf" gives 2; "README" gives "", so 2.
        val extension = name?.substringAfterLast('.', "")?.lowercase() ?: ""
        return if (extension in listOf("jpg", "jpeg", "png", "gif", "webp", "heic", "bmp")) 1 else 2
    }
}
