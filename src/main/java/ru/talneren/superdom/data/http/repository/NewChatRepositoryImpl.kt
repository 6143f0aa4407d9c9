/*
 * Routes chat requests to ChatService by ChatTypeEnum. ORDER_CHAT calls carry an order id and
 * scopeTypeId, while PUBLIC_ZONE_CHAT and EXPLOITATION_CHAT use their own showcase and
 * exploitation endpoints without that context. Most methods share one shape: a when over the chat
 * type picks the service call, a transformer from BaseRemoteRepository wraps it, and any other
 * chat type yields an error stream instead of a request. Uploads go through UploadFileService, and
 * sending a file or loading the welcome placeholder needs no chat type.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.item.RequestMessageItem
import ru.talneren.superdom.data.http.model.response.data.ChatData
import ru.talneren.superdom.data.http.model.response.data.OrderData
import ru.talneren.superdom.data.http.model.response.item.MessageItem
import ru.talneren.superdom.data.http.model.response.item.PersonalItemContent
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems
import ru.talneren.superdom.data.http.model.response.item.WelcomeItem
import ru.talneren.superdom.data.http.repository.boundary.NewChatRepository
import ru.talneren.superdom.data.http.service.ChatService
import ru.talneren.superdom.data.http.service.UploadFileService
import ru.talneren.superdom.domain.entity.ChatTypeEnum

/**
 * ChatService serves every method except uploadFiles, which is the only user of UploadFileService.
 */
internal class NewChatRepositoryImpl(
    apiErrorHandler: ApiErrorHandler,
    private val service: ChatService,
    private val uploadService: UploadFileService
) : NewChatRepository, BaseRemoteRepository(apiErrorHandler) {

    /**
     * Both url and file may be null and are handed straight to ChatService.
     */
    override fun sendFile(url: String?, file: MultipartBody.Part?): Single<BaseResponse<String>> {
        return service.sendFile(url, file).compose(apiCompose())
    }

    /**
     * Returns the Single from UploadFileService as it comes from that service.
     */
    override fun uploadFiles(
        url: String?,
        file: MultipartBody.Part?
    ): Single<BaseResponse<ResponseUploadFileItems>> {
        return uploadService.uploadFiles(url, file)
    }

    override fun getOrder(id: String?, scopeTypeId: String?): Single<BaseResponse<OrderData>> {
        return service.getOrder(id, scopeTypeId).compose(apiCompose())
    }

    /**
     * nextRow is forwarded as is to whichever endpoint is chosen. For the public-zone and
     * exploitation chats only nextRow is sent, so id and scopeTypeId have no effect there.
     */
    override fun getMessages(
        id: String?, scopeTypeId: String?, nextRow: Int, chatType: ChatTypeEnum
    ): Single<BaseResponse<ChatData>> {
        // The else branch covers any chat type other than these three and returns a failed Single
        // instead of throwing, so the unknown-chat-type error reaches the subscriber.
        return when (chatType) {
            ChatTypeEnum.ORDER_CHAT -> service.getMessages(id, scopeTypeId, nextRow)
                .compose(apiCompose())
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.getMsgShowcase(nextRow).compose(apiCompose())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.getMsgExploitation(nextRow)
                .compose(apiCompose())
            else -> Single.error(Throwable("Неизвестный тип чата"))
        }
    }

    /**
     * Marks every message as viewed. Only the order chat needs id and scopeTypeId; the other two
     * chats call endpoints with no parameters.
     */
    override fun setViewedAll(
        id: String?, scopeTypeId: String?, chatType: ChatTypeEnum
    ): Completable {
        return when (chatType) {
            ChatTypeEnum.ORDER_CHAT -> service.setViewedAll(id, scopeTypeId)
                .compose(apiComposeCompletable())
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.setViewedAllShowcase()
                .compose(apiComposeCompletable())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.setViewedAllExploitation()
                .compose(apiComposeCompletable())
            else -> Completable.error(Throwable("Неизвестный тип чата"))
        }

    }

    /**
     * body may be null and is forwarded unchanged. Here the failed Single for an unsupported chat
     * type still goes through apiCompose, unlike the one in getMessages.
     */
    override fun sendMessage(
        body: RequestMessageItem?,
        id: String?,
        scopeTypeId: String?,
        chatType: ChatTypeEnum
    ): Single<BaseResponse<MessageItem>> {
        return when (chatType) {
            ChatTypeEnum.ORDER_CHAT -> service.sendMessage(body, id, scopeTypeId)
                .compose(apiCompose())
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.sendMsgShowcase(body).compose(apiCompose())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.sendMsgExploitation(body)
                .compose(apiCompose())
            else ->
                Single.error<BaseResponse<MessageItem>>(Throwable("Неизвестный тип чата"))
                    .compose(apiCompose())
        }
    }

    /**
     * messageId selects the message in every chat. orderId and scopeTypeId are used only for
     * ORDER_CHAT.
     */
    override fun editMessage(
        body: RequestMessageItem?,
        messageId: Int,
        orderId: String?,
        scopeTypeId: String?,
        chatType: ChatTypeEnum
    ): Single<BaseResponse<MessageItem>> {
        return when (chatType) {
            ChatTypeEnum.ORDER_CHAT -> service.editMessage(body, messageId, orderId, scopeTypeId)
                .compose(apiCompose()).compose(apiCompose())
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.changeMsgShowCase(
                body, messageId
            ).compose(apiCompose()).compose(apiCompose())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.changeMsgExploitation(
                body, messageId
            ).compose(apiCompose()).compose(apiCompose())
            else -> Single.error<BaseResponse<MessageItem>>(Throwable("Неизвестный тип чата")).compose(apiCompose())
                .compose(apiCompose())
        }
    }

    override fun deleteMessage(
        targetId: Int, orderId: String?, scopeTypeId: String?, chatType: ChatTypeEnum
    ): Completable {
        return when (chatType) {
            // For the order chat, orderId and scopeTypeId are parsed to Int while the request is
            // being built. "42" becomes 42 and null becomes 0. A non-numeric string throws
            // NumberFormatException from this method itself rather than through the returned
            // Completable.
            ChatTypeEnum.ORDER_CHAT -> service.deleteMessage(
                targetId, orderId?.toInt() ?: 0, scopeTypeId?.toInt() ?: 0
            ).compose(apiComposeCompletable())
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.deleteMsgShowcase(targetId)
                .compose(apiComposeCompletable())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.deleteMsgExploitation(targetId)
                .compose(apiComposeCompletable())
            else -> Completable.error(Throwable("Неизвестный тип чата")).compose(
                apiComposeCompletable()
            )
        }
    }

    /**
     * fromRow plays the role of a row position here, and each branch forwards it unchanged.
     */
    override fun updateChat(
        orderId: String?, scopeTypeId: String?, fromRow: Int, chatType: ChatTypeEnum
    ): Single<BaseResponse<ChatData>> {
        return when (chatType) {
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.updateChatShowcase(fromRow)
                .compose(apiCompose())
            ChatTypeEnum.EXPLOITATION_CHAT -> service.updateChatExploitation(fromRow)
                .compose(apiCompose())
            // The order chat has no separate update endpoint, so it reuses the getMessages call
            // with fromRow in place of nextRow and returns the same ChatData shape.
            ChatTypeEnum.ORDER_CHAT -> service.getMessages(orderId, scopeTypeId, fromRow)
                .compose(apiCompose())
            else -> Single.error<BaseResponse<ChatData>>(Throwable("Неизвестный тип чата")).compose(apiCompose())
        }
    }

    /**
     * Only PUBLIC_ZONE_CHAT is supported. ORDER_CHAT, EXPLOITATION_CHAT and any other type fail
     * with the unknown-chat-type error.
     */
    override fun loadPersonalData(chatType: ChatTypeEnum): Single<BaseResponse<PersonalItemContent>> {
        return when (chatType) {
            ChatTypeEnum.PUBLIC_ZONE_CHAT -> service.loadPersonalDataShowCase()
            else -> Single.error<BaseResponse<PersonalItemContent>>(Throwable("Неизвестный тип чата")).compose(apiCompose())
        }
    }

    /**
     * Does not depend on the chat type and always requests the same placeholder.
     */
    override fun loadWelcomePlaceHolder(): Single<BaseResponse<WelcomeItem>> {
        return service.loadWelcomePlaceHolder().compose(apiCompose())
    }

}
