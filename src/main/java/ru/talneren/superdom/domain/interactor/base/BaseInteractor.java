/*
 * Base for interactors that hold one listener of the subclass's type and two RxJava
 * CompositeDisposable containers. Both containers are created up front, so subclasses can add
 * subscriptions without null checks. It also maps a Throwable to display text, taken from ApiError
 * when the throwable is one and from fixed fallback text otherwise.
 */
package ru.talneren.superdom.domain.interactor.base;

import io.reactivex.disposables.CompositeDisposable;

import ru.talneren.superdom.data.http.base.ApiError;
import ru.talneren.superdom.domain.listener.base.BaseListener;

public abstract class BaseInteractor<T extends BaseListener> implements BaseInteractorProtocol {

    protected T listener;

    protected CompositeDisposable disposable;
    protected CompositeDisposable resetRequestDisposable;

    public BaseInteractor() {
        disposable = new CompositeDisposable();
        resetRequestDisposable = new CompositeDisposable();
    }

    /**
     * Unchecked cast: anything but an ApiError throws ClassCastException, so the two methods below
     * test instanceof first.
     */
    protected ApiError getError(Throwable e) {
        return (ApiError) e;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setListener(BaseListener listener) {
        // T is erased, so a wrong listener type is not caught here, only later where a subclass
        // uses it as T.
        this.listener = (T) listener;
    }

    protected String getErrorTitle(Throwable e) {
        e.printStackTrace();
        return e instanceof ApiError ? getError(e).getTitle() : "Ошибка";
    }

    protected String getErrorMessage(Throwable e) {
        return e instanceof ApiError ? getError(e).getMessage() : "Произошла неизвестная ошибка, повторите попытку позже...";
    }
}
