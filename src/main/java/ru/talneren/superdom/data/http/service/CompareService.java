/*
 * Reads the offers compare list and drops one offer from it; both calls share one path and differ
 * only by HTTP method.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CompareData;

/**
 * Retrofit service for the offers compare list.
 */
public interface CompareService {

    @GET("showcase/offers/compare")
    Single<BaseResponse<CompareData>> getCompareList();

    /**
     * The offer id travels as a query parameter, and no response body is read.
     */
    @DELETE("showcase/offers/compare")
    Completable removeOffer(@Query("offerId") int offerId);
}
