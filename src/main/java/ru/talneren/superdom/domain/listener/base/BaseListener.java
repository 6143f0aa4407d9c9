package ru.talneren.superdom.domain.listener.base;

/**
 * Common callback of every interactor listener: a request failed with this title and message.
 */
public interface BaseListener {
    /**
     * Every listener here inherits this as its failure callback.
     */
    void onLoadingError(String title, String message);
}
