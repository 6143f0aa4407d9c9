/*
 * One GET whose path holds the advert id.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AdvertData;

/**
 * Retrofit service for adverts: an advert's page.
 */
public interface AdvertsService {

    /**
     * For id "42" the relative path is adverts/42, resolved against the client's base url.
     */
    @GET("adverts/{id}")
    Single<BaseResponse<AdvertData>> getAdvert(@Path("id") String id);
}
