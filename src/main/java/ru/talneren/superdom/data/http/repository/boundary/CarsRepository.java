/*
 * Declares the car operations: create a car from a CreateCarItem, fetch one car by int id (both
 * give a UserCarItem), list cars, list car types, and delete by id. Reads return a Single of
 * BaseResponse, while deletion returns a Completable that reports only success or failure.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.CreateCarItem;
import ru.talneren.superdom.data.http.model.response.data.CarTypesData;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

public interface CarsRepository {

    Single<BaseResponse<UserCarItem>> createCar(CreateCarItem request);

    Single<BaseResponse<UserCarItem>> getCar(int id);

    Single<BaseResponse<CarsData>> getCars();

    Single<BaseResponse<CarTypesData>> getCarTypes();

    Completable deleteCar(int id);
}
