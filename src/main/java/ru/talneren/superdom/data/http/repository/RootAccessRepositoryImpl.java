package ru.talneren.superdom.data.http.repository;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.RootAccessRepository;
import ru.talneren.superdom.data.http.service.RootAccessService;
import ru.talneren.superdom.data.http.service.UploadFileService;

/**
 * Remote repository for root access and key activation; it has no calls yet. The main OkHttp
 * client is injected into it after construction.
 */
public class RootAccessRepositoryImpl extends BaseRemoteRepository implements RootAccessRepository {

    private final RootAccessService service;
    private final UploadFileService uploadFileService;

    /**
     * This field must stay non-private because the members injector assigns it directly. It is
     * null until injection runs.
     */
    @Inject
    OkHttpClient okHttpClient;

    public RootAccessRepositoryImpl(ApiErrorHandler apiErrorHandler, RootAccessService service,
                                    UploadFileService uploadFileService) {
        super(apiErrorHandler);
        this.service = service;
        this.uploadFileService = uploadFileService;
        // Injection runs last in the constructor, so okHttpClient must not be read before this
        // line. The app component must already exist when a repository is built.
        MyApplication.getAppComponent().inject(this);
    }
}
