package ru.talneren.superdom.presentation.model

import ru.talneren.superdom.data.http.model.response.data.ChatData
import ru.talneren.superdom.data.http.model.response.item.MessageItem

/**
 * One page of chat messages as the chat screen shows it. fromRow is the row to request the next
 * page from.
 */
class ChatViewModel(private val data: ChatData) {

    /**
     * Null from the server becomes an empty list, so isEmpty is true for a page without messages.
     */
    val messageItems: ArrayList<MessageItem> = data.messageItems ?: ArrayList()

    /**
     * Messages of a further page, for appending to the top of the list.
     */
    val paginationMessageItem: ArrayList<MessageItem> get() = messageItems

    val fromRow: Int = data.nextRow

    /**
     * The chat has no phone of its own; the phone button stays hidden.
     */
    val phone: String? = null

    fun chatName(): String = data.chatName ?: ""

    fun isEmpty(): Boolean = messageItems.isEmpty()
}
