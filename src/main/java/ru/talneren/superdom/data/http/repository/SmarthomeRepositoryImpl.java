package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository;
import ru.talneren.superdom.data.http.service.SmarthomeService;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Remote repository for adding smart home devices to the place.
 */
public class SmarthomeRepositoryImpl extends BaseRemoteRepository implements SmarthomeRepository {

    private final SmarthomeService service;

    public SmarthomeRepositoryImpl(ApiErrorHandler apiErrorHandler, SmarthomeService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes() {
        return service.getDeviceTypes().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(GetListDeviceByTypeData data) {
        return service.getDeviceListByType(data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>> getRooms() {
        return service.getRooms().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<LocalStartCreateDeviceData>> getCreatableDevices() {
        return service.getCreatableDevices().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PostMessage>> createDevice(CreateDeviceData data) {
        return service.createDevice(data).compose(apiCompose());
    }
}
