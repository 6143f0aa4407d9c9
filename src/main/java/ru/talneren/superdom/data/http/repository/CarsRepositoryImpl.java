/*
 * Exposes the car endpoints of CarsService (the car list, a single car by id, car types, creation
 * and deletion) as Rx types. Each call goes straight to the service and is then composed with a
 * base-class transformer: the Single results with apiCompose, the deletion with
 * apiComposeCompletable. Both transformers come from BaseRemoteRepository, which receives the
 * ApiErrorHandler passed to super.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.CreateCarItem;
import ru.talneren.superdom.data.http.model.response.data.CarTypesData;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.data.http.repository.boundary.CarsRepository;
import ru.talneren.superdom.data.http.service.CarsService;

public class CarsRepositoryImpl extends BaseRemoteRepository implements CarsRepository {
    private final CarsService service;

    public CarsRepositoryImpl(ApiErrorHandler apiErrorHandler, CarsService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<CarsData>> getCars() {
        return service.getCars().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<UserCarItem>> getCar(int id) {
        return service.getCar(id).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<CarTypesData>> getCarTypes() {
        return service.getCarTypes().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<UserCarItem>> createCar(CreateCarItem data) {
        return service.createCar(data).compose(apiCompose());
    }

    /**
     * Deletion returns a Completable rather than a Single, so it uses the Completable variant of
     * the transformer instead of apiCompose; the caller only sees completion or an error.
     */
    @Override
    public Completable deleteCar(int id) {
        return service.deleteCar(id).compose(apiComposeCompletable());
    }
}
