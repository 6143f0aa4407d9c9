/*
 * Gathers the chat service, the device gallery source and the file upload service in one
 * repository, and passes the error handler to the base class.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.ChatRepository;
import ru.talneren.superdom.data.http.service.ChatService;
import ru.talneren.superdom.data.http.service.UploadFileService;
import ru.talneren.superdom.data.device.boundary.GalleryDataSource;

/**
 * Remote repository of the old chat, holding the chat and upload services and the device gallery;
 * it has no calls yet.
 */
public class ChatRepositoryImpl extends BaseRemoteRepository implements ChatRepository {

    private final ChatService chatService;
    private final GalleryDataSource galleryDataSource;
    private final UploadFileService uploadFileService;

    /**
     * All three collaborators arrive through the constructor and are stored as final fields, so
     * each is fixed once the repository is built. The error handler is not kept here; it is handed
     * to super.
     */
    public ChatRepositoryImpl(ApiErrorHandler apiErrorHandler, ChatService chatService,
                              GalleryDataSource galleryDataSource,
                              UploadFileService uploadFileService) {
        super(apiErrorHandler);
        this.chatService = chatService;
        this.galleryDataSource = galleryDataSource;
        this.uploadFileService = uploadFileService;
    }
}
