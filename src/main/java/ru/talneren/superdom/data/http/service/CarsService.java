/*
 * Declares the user's car endpoints: list all cars, fetch one by id, create one from a request
 * body, delete one by id, and list the car types.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.CreateCarItem;
import ru.talneren.superdom.data.http.model.response.data.CarTypesData;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

public interface CarsService {

    @GET("cars")
    Single<BaseResponse<CarsData>> getCars();

    @GET("cars/{id}")
    Single<BaseResponse<UserCarItem>> getCar(@Path("id") int id);

    @POST("cars")
    Single<BaseResponse<UserCarItem>> createCar(@Body CreateCarItem createCarItem);

    /**
     * Completable ignores any response body, so the caller learns only whether the deletion call
     * succeeded or failed.
     */
    @DELETE("cars/{id}")
    Completable deleteCar(@Path("id") int id);

    @GET("car-types")
    Single<BaseResponse<CarTypesData>> getCarTypes();

}
