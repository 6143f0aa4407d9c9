package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Retrofit endpoints for adding smart home devices to the place.
 */
public interface SmarthomeService {

    @GET("smarthome/device-types")
    Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes();

    @POST("smarthome/devices/by-type")
    Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(@Body GetListDeviceByTypeData data);

    @GET("smarthome/rooms")
    Single<BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>> getRooms();

    @GET("smarthome/devices/creatable")
    Single<BaseResponse<LocalStartCreateDeviceData>> getCreatableDevices();

    @POST("smarthome/devices")
    Single<BaseResponse<PostMessage>> createDevice(@Body CreateDeviceData data);

}
