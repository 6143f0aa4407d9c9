/*
 * Builds the HTTP stack behind the app's API clients as two chains of interceptor → OkHttpClient →
 * Retrofit: a singleton default chain and a named "parking" chain. Both Retrofit instances come
 * from createRetrofit, sharing the base URL from API.getBaseUrl(), Gson conversion and RxJava2
 * call adapters. The interceptors read the injected User on every request, so token, place and
 * building headers reflect the values current at call time, not at construction. The default
 * Retrofit is also handed to ApiErrorHandler.
 */
package ru.talneren.superdom.di.module;

import dagger.Provides;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.base.ApiErrorHandler;

@dagger.Module
public class RetrofitSetupModule {

    /**
     * An unqualified Retrofit resolves to provideRetrofit, so the error handler works with the
     * default chain, never the parking one.
     */
    @Singleton
    @Provides
    public ApiErrorHandler provideApiErrorHandler(MyApplication application, Retrofit retrofit) {
        return new ApiErrorHandler(application, retrofit);
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient);
    }

    /**
     * Only the OkHttpClient differs between the two chains; everything else about the Retrofit
     * setup is shared.
     */
    private Retrofit createRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(API.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(@Named("interceptor_authorization") Interceptor interceptorAuthorization) {
        // Read and write timeouts are 60 seconds; the connect timeout stays at OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(interceptorAuthorization)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Tokens must not end up in the log
        httpLoggingInterceptor.redactHeader("Authorization");
        httpLoggingInterceptor.redactHeader("unauthorizedToken");
        // Application interceptors run in the order added, so the logger comes after the
        // authorization interceptor and sees the headers it set.
        builder.addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }

    @Named("interceptor_authorization")
    @Provides
    @Singleton
    public Interceptor provideInterceptorAuthorization(MyApplication context, User user) {
        // The lambda runs once per request; nothing is computed when the client is built.
        return chain -> {
            // Night mode is read from the static application instance on each request, so a theme
            // switch affects the next call.
            final String theme = MyApplication.getInstance().isNightModeEnabled() ? "dark" : "light";
            final Request.Builder builder = chain.request().newBuilder();

            builder.addHeader("TimeZone", TimeZone.getDefault().getID());
            builder.addHeader("AppName", context.getResources().getString(R.string.app_key));
            builder.addHeader("AppVersion", "2.98.6");
            builder.addHeader("AppTheme", theme);
            builder.addHeader("placeId",user.getCurrentPlace());

            // A null or empty token causes unauthorizedToken to be sent; with a token of "", both
            // unauthorizedToken and an empty Authorization header go out.
            if (user.getToken() == null || user.getToken().isEmpty()) {
                builder.addHeader("unauthorizedToken", user.getUnAuthorizedToken());
            }
            builder.addHeader("buildingId", user.getCurrentBuilding());
            // A null token is sent as an empty Authorization value.
            builder.addHeader("Authorization", user.getToken() == null ? "" : user.getToken());

            return chain.proceed(builder.build());
        };
    }

    @Provides
    @Named("retrofit_parking")
    public Retrofit provideRetrofitForParking(@Named("okhttp_parking") OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient);
    }

    @Provides
    @Named("okhttp_parking")
    public OkHttpClient provideOkHttpClientForParking(@Named("interceptor_authorization_parking") Interceptor interceptorAuthorization) {
        // The parking client has no logging interceptor.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptorAuthorization)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }


    @Provides
    @Named("interceptor_authorization_parking")
    public Interceptor provideInterceptorAuthorizationForParking(MyApplication context, User user) {
        return chain -> {
            final String theme = MyApplication.getInstance().isNightModeEnabled() ? "dark" : "light";
            final Request.Builder builder = chain.request().newBuilder();

            builder.addHeader("TimeZone", TimeZone.getDefault().getID());
            builder.addHeader("AppName", context.getResources().getString(R.string.app_key));
            builder.addHeader("AppVersion", "2.98.6");
            builder.addHeader("AppTheme", theme);
            // Parking requests carry customerExtId instead of placeId and buildingId, and never an
            // unauthorizedToken header.
            builder.addHeader("customerExtId", context.getCustomerExtId());
            builder.addHeader("Authorization", user.getToken());

            return chain.proceed(builder.build());
        };
    }
}
