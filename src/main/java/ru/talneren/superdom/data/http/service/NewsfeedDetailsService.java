/*
 * Loads one news feed entry, marks it viewed and sends a form filled in on it. All three calls
 * build the same two-segment path from the id and the entity name.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.ViewedData;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;

/**
 * Retrofit endpoints for one news feed entry of the resident zone, addressed like the public-zone
 * ones by id and entity name.
 */
public interface NewsfeedDetailsService {

    /**
     * Path values bind by name, so the parameter order (entity name first) can differ from the URL
     * order (id first) without effect.
     */
    @GET("newsfeed/{id}/{entityName}")
    Single<BaseResponse<NewsfeedDetailsData>> loadDetails(@Path("entityName") String entityName,
                                                          @Path("id") String id);

    @PUT("newsfeed/{id}/{entityName}/viewed")
    Completable setEntityViewed(@Path("entityName") String entityName,
                                @Path("id") String id,
                                @Body ViewedData viewedData);

    /**
     * The response envelope carries no payload, so a caller gets only success or the error.
     */
    @POST("newsfeed/{id}/{entityName}/form")
    Single<BaseResponse<Void>> sendFormData(@Path("entityName") String entityName,
                                            @Path("id") String id,
                                            @Body ServiceFormData data);

}
