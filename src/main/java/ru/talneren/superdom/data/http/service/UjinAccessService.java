/*
 * Lists the place's access points in sections, loads one by its int id and sends the open command
 * for one.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AccessDetailsData;
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem;

/**
 * Retrofit endpoint for the barriers, gates and intercoms of the place, grouped in sections.
 */
public interface UjinAccessService {

    @GET("access")
    Single<BaseResponse<ArrayList<AccessSectionItem>>> getAccessSections();

    @GET("access/{id}")
    Single<BaseResponse<AccessDetailsData>> getAccessDetails(@Path("id") int id);

    /**
     * A POST with no body; the Completable reports only whether the request succeeded.
     */
    @POST("access/{id}/open")
    Completable openAccess(@Path("id") int id);

}
