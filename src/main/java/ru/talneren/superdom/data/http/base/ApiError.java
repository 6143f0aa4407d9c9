package ru.talneren.superdom.data.http.base;

/**
 * A failed API call: the server's (or a generic) title and text, the original cause, the HTTP code
 * (0 when there was none) and the server's debug text.
 */
public class ApiError extends BaseError {

    private final int code;
    private final String debugMessage;

    public ApiError(String title, String message, Throwable cause, int code, String debugMessage) {
        super(title, message, cause);
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
