package ru.talneren.superdom.data.http.base;

/**
 * An error that carries a user-facing title next to its message.
 */
public class BaseError extends Exception {

    private final String title;

    public BaseError(String title, String message, Throwable cause) {
        super(message, cause);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
