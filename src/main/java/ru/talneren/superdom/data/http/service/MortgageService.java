/*
 * Drives the mortgage flow: the calculator form, the offers and action button for a set of
 * parameters, signing in with the mortgage provider by code, sending an application, and reading
 * applications with the banks' decisions. Every call returns a Single wrapped in BaseResponse, so
 * callers unwrap the envelope before using the payload.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorActionButtonItem;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData;
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData;
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * Retrofit endpoints for the mortgage calculator, bank offers, provider sign-in and applications.
 * Null query values are left out of the URL.
 */
public interface MortgageService {

    @GET("mortgage/calculator")
    Single<BaseResponse<MortgageCalculatorFormData>> getForm(@Query("offerId") Integer offerId,
                                                            @Query("bookingId") Integer bookingId,
                                                            @Query("buildingProjectId") Integer buildingProjectId);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value in the map
     * with an error instead of skipping it.
     */
    @GET("mortgage/offers")
    Single<BaseResponse<MortgageOffersData>> getMortgageOffers(@QueryMap Map<String, String> params);

    @GET("mortgage/action-button")
    Single<BaseResponse<MortgageCalculatorActionButtonItem>> getMortgageCalculatorActionButton(@QueryMap Map<String, String> params);

    /**
     * A POST with no body, answered with the same auth data type that sendAuthCode returns.
     */
    @POST("mortgage/provider/auth")
    Single<BaseResponse<MortgageProviderAuthData>> authUserByMortgageProvider();

    /**
     * The body is sent as {"code": "..."}.
     */
    @POST("mortgage/provider/auth/code")
    Single<BaseResponse<MortgageProviderAuthData>> sendAuthCode(@Body Map<String, String> body);

    /**
     * The body is passed as a raw OkHttp RequestBody, so the caller chooses its media type and
     * encoding.
     */
    @POST("mortgage/request")
    Single<BaseResponse<PostMessage>> requestMortgage(@Body RequestBody body);

    /**
     * Takes the same kind of body as requestMortgage but answers with a plain string payload
     * instead of a message.
     */
    @POST("mortgage/request/webview")
    Single<BaseResponse<String>> requestMortgageWebView(@Body RequestBody body);

    @GET("mortgage/applications")
    Single<BaseResponse<MortgageApplicationsData>> getApplications();

    @GET("mortgage/applications/{id}")
    Single<BaseResponse<MortgageApplicationData>> getApplication(@Path("id") String id);

    @GET("mortgage/applications/{id}/solutions")
    Single<BaseResponse<MortgageBanksSolutionsData>> getBanksSolutions(@Path("id") String id);

}
