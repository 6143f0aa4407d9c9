package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Boundary for the smart home devices of the place: what can be added and adding it.
 */
public interface SmarthomeRepository {

    Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes();

    Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(GetListDeviceByTypeData data);

    Single<BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>> getRooms();

    Single<BaseResponse<LocalStartCreateDeviceData>> getCreatableDevices();

    Single<BaseResponse<PostMessage>> createDevice(CreateDeviceData data);
}
