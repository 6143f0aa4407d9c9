/*
 * Drives one chat. initData stores the order id, the scope type id and the chat type, and every
 * later request reads those three fields. initData must therefore come first; until then both ids
 * are null and the type is ORDER_CHAT. Each request's subscription goes into disposable and its
 * answer is observed on the main thread, where a private handler unwraps BaseResponse and calls
 * the listener. getMessages with row 0 loads the first page and any other row loads a further
 * page, while updateChat always asks from row 0.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.item.RequestMessageItem
import ru.talneren.superdom.data.http.model.response.data.ChatData
import ru.talneren.superdom.data.http.model.response.data.OrderData
import ru.talneren.superdom.data.http.model.response.item.MessageItem
import ru.talneren.superdom.data.http.model.response.item.PersonalItemContent
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems
import ru.talneren.superdom.data.http.repository.boundary.NewChatRepository
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.NewChatInteractor
import ru.talneren.superdom.domain.listener.NewChatListener

/**
 * Chat requests for the chat set by initData. Send, delete and upload failures have their own
 * callbacks; load failures go to onLoadingError.
 */
class NewChatInteractorImpl(
    private val repository: NewChatRepository
) : BaseInteractor<NewChatListener>(), NewChatInteractor {

    /**
     * All three fields are read at the moment each request is built. Calling initData again
     * retargets later requests but not those already started.
     */
    private var orderId: String? = null
    private var scopeTypeId: String? = null
    private var chatType = ChatTypeEnum.ORDER_CHAT

    override fun initData(orderId: String?, scopeTypeId: String?, chatType: ChatTypeEnum) {
        this.orderId = orderId
        this.scopeTypeId = scopeTypeId
        this.chatType = chatType
    }

    override fun getOrder() {
        disposable.add(
            repository.getOrder(orderId, scopeTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::orderLoaded, ::loadingError)
        )
    }

    override fun getMessages(fromRow: Int) {
        // fromRow is captured in the lambda so that messagesLoaded can route the answer. For
        // example, fromRow 0 calls onMessagesLoaded, while fromRow 20 calls onPaginationLoaded.
        disposable.add(
            repository.getMessages(orderId, scopeTypeId, fromRow, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ messagesLoaded(fromRow, it) }, ::loadingError)
        )
    }

    /**
     * Row 0 is passed, so the first page is fetched again and handed to onChatUpdated rather than
     * onMessagesLoaded.
     */
    override fun updateChat() {
        disposable.add(
            repository.updateChat(orderId, scopeTypeId, 0, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::chatUpdated, ::loadingError)
        )
    }

    /**
     * Marking the chat read needs no answer, and a failure is not shown.
     */
    override fun setViewedAll() {
        // Because an error handler is given, a failure only prints its stack trace and never
        // reaches the listener.
        disposable.add(
            repository.setViewedAll(orderId, scopeTypeId, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    override fun sendMessage(message: RequestMessageItem) {
        disposable.add(
            repository.sendMessage(message, orderId, scopeTypeId, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::messageSent, ::sendError)
        )
    }

    override fun editMessage(message: RequestMessageItem, messageId: Int) {
        disposable.add(
            repository.editMessage(message, messageId, orderId, scopeTypeId, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::messageEdited, ::sendError)
        )
    }

    override fun deleteMessage(messageId: Int) {
        // The answer's body is ignored, so messageId is captured in the lambda to tell the
        // listener which message was removed.
        disposable.add(
            repository.deleteMessage(messageId, orderId, scopeTypeId, chatType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onMessageDeleted(messageId) }, ::deleteError)
        )
    }

    /**
     * The upload goes to the uploads server without the shared error handling, so it is
     * subscribed on the io scheduler here.
     */
    override fun uploadFile(url: String, file: MultipartBody.Part?) {
        disposable.add(
            repository.uploadFiles(url, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::fileUploaded, ::uploadError)
        )
    }

    override fun loadPersonalData() {
        // Like uploadFile, this request is subscribed on the io scheduler here. Only chatType is
        // passed, not the order or scope ids.
        disposable.add(
            repository.loadPersonalData(chatType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::personalDataLoaded, ::loadingError)
        )
    }

    private fun orderLoaded(response: BaseResponse<OrderData>) =
        listener.onOrderLoaded(response.data)

    private fun messagesLoaded(fromRow: Int, response: BaseResponse<ChatData>) {
        if (fromRow == 0) {
            listener.onMessagesLoaded(response.data)
        } else {
            listener.onPaginationLoaded(response.data)
        }
    }

    private fun chatUpdated(response: BaseResponse<ChatData>) =
        listener.onChatUpdated(response.data)

    private fun messageSent(response: BaseResponse<MessageItem>) =
        listener.onMessageSent(response.data)

    private fun messageEdited(response: BaseResponse<MessageItem>) =
        listener.onMessageEdited(response.data)

    private fun fileUploaded(response: BaseResponse<ResponseUploadFileItems>) {
        // Only the first uploaded item's names are passed on. With an empty items list, first()
        // throws NoSuchElementException instead of calling onFileUploaded.
        val item = response.items.first()
        listener.onFileUploaded(item.name, item.originalName)
    }

    private fun personalDataLoaded(response: BaseResponse<PersonalItemContent>) =
        listener.onPersonalDataLoaded(response.data)

    /**
     * Sending and editing share this handler, so onMessageSendError does not say which of the two
     * failed.
     */
    private fun sendError(throwable: Throwable) =
        listener.onMessageSendError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun deleteError(throwable: Throwable) =
        listener.onMessageDeleteError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun uploadError(throwable: Throwable) =
        listener.onFileUploadError(getErrorTitle(throwable), getErrorMessage(throwable))

    /**
     * Failures of the order, message, chat update and personal data requests all end here.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
