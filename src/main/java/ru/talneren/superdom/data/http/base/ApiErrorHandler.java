/*
 * Turns failures from Retrofit calls into ApiError values for both Single and Completable streams,
 * through functions shaped for RxJava's onErrorResumeNext. Each failure takes one of four paths: a
 * parse failure, a non-HTTP failure, a 401 response, or another HTTP error. For other HTTP errors,
 * the error body is decoded with the injected Retrofit's converter into BaseMainResponse, so the
 * server's own title and message reach the user. throwIfError checks a response that was already
 * decoded but reports an error in its body.
 */
package ru.talneren.superdom.data.http.base;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;

public class ApiErrorHandler {
    /**
     * HTTP status that leads to a logout instead of an ApiError.
     */
    private static final int CODE_UNAUTHORIZED = 401;

    private final MyApplication mBaseApplication;
    private final Retrofit mRetrofit;

    public ApiErrorHandler(MyApplication baseApplication, Retrofit retrofit) {
        mBaseApplication = baseApplication;
        mRetrofit = retrofit;
    }

    /**
     * Получение из ошибки, пришедшей в этом ответе, новое исключение, с новым текстом
     */
    public <T extends BaseMainResponse> Function<Throwable, SingleSource<T>> handleError() {
        // The message-prefix check runs before the type check, so a parse failure is reported as
        // one whatever its exception type.
        return throwable -> {
            // A message starting with "Expected a" is treated as a body parsing failure: its own
            // text becomes the error message and the code is 0.
            if (throwable.getMessage() != null && throwable.getMessage().startsWith("Expected a")) {
                return Single.error(getParsingError(throwable, 0));
            }

            // A throwable that is not an HttpException (e.g. no connection or a timeout) is
            // reported as a generic network error with code 0.
            if (!(throwable instanceof HttpException)) {
                return Single.error(getHttpError(throwable, 0));
            }
            Response<?> response = ((HttpException) throwable).response();
            // On 401 the hands-free service is stopped and the user is logged out, and the
            // original HttpException is passed on unwrapped.
            if (response.code() == CODE_UNAUTHORIZED) {
                mBaseApplication.stopHandsFreeService();
                mBaseApplication.logOut();
                return Single.error(throwable);
            }
            // Building the ApiError also sits inside the try, so if the body can't be decoded or
            // decodes to something unusable, the generic network message is used but the real HTTP
            // code is kept. Example: a 404 with an HTML body fails conversion and gives
            // internet_error with code 404, while a 500 whose body decodes gives the server's
            // title and message with code 500.
            try {
                BaseMainResponse errorResponse;
                // An empty annotation array asks Retrofit for its plain converter for
                // BaseMainResponse.
                Converter<ResponseBody, BaseMainResponse> errorConverter = mRetrofit.responseBodyConverter
                        (BaseMainResponse.class, new Annotation[0]);
                errorResponse = errorConverter.convert(response.errorBody());

                return Single.error(getHttpError(errorResponse, throwable, response.code()));
            } catch (Exception e) {
                return Single.error(getHttpError(throwable, response.code()));
            }
        };
    }

    /**
     * Same flow as handleError for Completable calls, except that a 401 only calls logOut, without
     * stopping the hands-free service.
     */
    public Function<Throwable, CompletableSource> handleErrorCompletable() {
        return throwable -> {
            if (throwable.getMessage() != null && throwable.getMessage().startsWith("Expected a")) {
                return Completable.error(getParsingError(throwable, 0));
            }

            if (!(throwable instanceof HttpException)) {
                return Completable.error(getHttpError(throwable, 0));
            }
            Response<?> response = ((HttpException) throwable).response();
            if (response.code() == CODE_UNAUTHORIZED) {
                mBaseApplication.logOut();
                return Completable.error(throwable);
            }
            try {
                BaseMainResponse errorResponse;
                Converter<ResponseBody, BaseMainResponse> errorConverter = mRetrofit.responseBodyConverter
                        (BaseMainResponse.class, new Annotation[0]);
                errorResponse = errorConverter.convert(response.errorBody());

                return Completable.error(getHttpError(errorResponse, throwable, response.code()));
            } catch (Exception e) {
                return Completable.error(getHttpError(throwable, response.code()));
            }
        };
    }

    /**
     * A null response is ignored; an error reported inside an otherwise successful body is thrown
     * with no cause and code 0.
     */
    public void throwIfError(BaseMainResponse baseMainResponse) throws ApiError {
        if (baseMainResponse != null && baseMainResponse.hasError()) {
            throw getHttpError(baseMainResponse, null, 0);
        }
    }

    /**
     * Generic error with the localized title and network message, no debug message, and the stack
     * trace printed.
     */
    private ApiError getHttpError(Throwable throwable, int code) {
        throwable.printStackTrace();
        return new ApiError(mBaseApplication.getString(R.string.error_title),
                mBaseApplication.getString(R.string.internet_error), throwable, code, null);
    }

    private ApiError getParsingError(Throwable throwable, int code) {
        throwable.printStackTrace();
        return new ApiError("Ошибка парсинга",
                throwable.getMessage(), throwable, code, null);
    }

    /**
     * Carries the server's error title, message and debugMessage, along with the HTTP code and
     * cause.
     */
    private ApiError getHttpError(BaseMainResponse errorResponse, Throwable throwable, int code) {
        return new ApiError(
                errorResponse.getErrorTitle(), errorResponse.getErrorMessage(), throwable, code, errorResponse.debugMessage);
    }

    /**
     * Returns, without throwing, the generic network ApiError with no cause and code 0.
     */
    public ApiError throwIfError() {
        return new ApiError(mBaseApplication.getString(R.string.error_title),
                mBaseApplication.getString(R.string.internet_error), null, 0, null);
    }
}
