package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.MultipartBody
import ru.talneren.superdom.data.http.model.request.item.RequestMessageItem
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for one chat: an order chat (orderId and scopeTypeId) or the exploitation or public
 * zone chat. initData must be called before the other methods.
 */
interface NewChatInteractor : BaseInteractorProtocol {
    fun initData(orderId: String?, scopeTypeId: String?, chatType: ChatTypeEnum)

    fun getOrder()

    /**
     * fromRow 0 is the newest page; a later page is reported as pagination.
     */
    fun getMessages(fromRow: Int)

    fun updateChat()

    fun setViewedAll()

    fun sendMessage(message: RequestMessageItem)

    /**
     * Takes the new content and the id of the message it replaces.
     */
    fun editMessage(message: RequestMessageItem, messageId: Int)

    fun deleteMessage(messageId: Int)

    /**
     * file is nullable, and the upload target is given per call by url rather than fixed.
     */
    fun uploadFile(url: String, file: MultipartBody.Part?)

    fun loadPersonalData()
}
