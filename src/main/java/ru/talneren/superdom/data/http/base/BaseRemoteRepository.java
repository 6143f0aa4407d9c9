package ru.talneren.superdom.data.http.base;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the Retrofit repositories: runs calls on the io scheduler, delivers on the main thread
 * and turns failures into ApiError through the ApiErrorHandler.
 */
public abstract class BaseRemoteRepository {

    private final ApiErrorHandler apiErrorHandler;

    public BaseRemoteRepository(ApiErrorHandler apiErrorHandler) {
        this.apiErrorHandler = apiErrorHandler;
    }

    protected <T extends BaseMainResponse> SingleTransformer<T, T> apiCompose() {
        return upstream -> upstream
                .onErrorResumeNext(apiErrorHandler.<T>handleError())
                .doOnSuccess(apiErrorHandler::throwIfError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected CompletableTransformer apiComposeCompletable() {
        return upstream -> upstream
                .onErrorResumeNext(apiErrorHandler.handleErrorCompletable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
