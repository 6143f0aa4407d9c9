package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData;

/**
 * Retrofit endpoints for the user's places in the public zone.
 */
public interface PublicZoneMyPlaceService {

    /**
     * A null name is left out of the URL.
     */
    @GET("showcase/my-places")
    Single<BaseResponse<ProfilePlaceListData>> getPlaces(@Query("name") String name);

    /**
     * Completable, so success brings no body. A null bookingId makes Retrofit throw before any
     * request is sent, since a path value must not be null.
     */
    @DELETE("showcase/my-places/{bookingId}")
    Completable deletePlace(@Path("bookingId") Integer bookingId);

}
