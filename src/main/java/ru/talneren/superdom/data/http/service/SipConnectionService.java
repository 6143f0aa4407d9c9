package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;

/**
 * Retrofit endpoints for the intercom (SIP) call setting; they go through the parking client.
 */
public interface SipConnectionService {

    /**
     * The reply data is whether incoming calls are on.
     */
    @GET("sip/incoming-calls")
    Single<BaseResponse<Boolean>> getIncomingCallsSetting();

    /**
     * The new value goes in the query as true or false, with no body.
     */
    @PUT("sip/incoming-calls")
    Completable setIncomingCallsSetting(@Query("enabled") boolean enabled);

}
