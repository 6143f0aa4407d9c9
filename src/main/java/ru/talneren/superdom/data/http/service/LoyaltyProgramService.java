/*
 * Reads the loyalty program, its partners, the tags of a partner and a partner's categories. A
 * category is fetched by partner and category id, optionally narrowed by a tag id.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData;

/**
 * Retrofit endpoints for the loyalty program.
 */
public interface LoyaltyProgramService {

    @GET("loyalty-program")
    Single<BaseResponse<LoyaltyProgramData>> getLoyaltyProgramData();

    /**
     * Because tagId is a primitive int it is always sent; to fetch a category without a tag
     * filter, use the two-argument overload below.
     */
    @GET("loyalty-program/partners/{partnerId}/categories/{categoryId}")
    Single<BaseResponse<LoyaltyCategoryData>> getCategory(@Path("partnerId") int partnerId,
                                                          @Path("categoryId") int categoryId,
                                                          @Query("tagId") int tagId);

    @GET("loyalty-program/partners/{partnerId}/categories/{categoryId}")
    Single<BaseResponse<LoyaltyCategoryData>> getCategory(@Path("partnerId") int partnerId,
                                                          @Path("categoryId") int categoryId);

    /**
     * Tags belong to a partner, not to a category, so only the partner id goes in the path.
     */
    @GET("loyalty-program/partners/{partnerId}/tags")
    Single<BaseResponse<LoyaltyTagsData>> getCategoryTags(@Path("partnerId") int partnerId);

    @GET("loyalty-program/partners/{partnerId}")
    Single<BaseResponse<LoyaltyPartnerData>> getPartner(@Path("partnerId") int partnerId);

}
