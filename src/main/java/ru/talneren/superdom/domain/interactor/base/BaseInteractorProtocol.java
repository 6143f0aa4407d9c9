package ru.talneren.superdom.domain.interactor.base;

import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Common boundary of the interactors: the presenter hands over the listener for the results.
 */
public interface BaseInteractorProtocol {
    /**
     * Call this before any request, since the results are delivered to this listener.
     */
    void setListener(BaseListener listener);
}
