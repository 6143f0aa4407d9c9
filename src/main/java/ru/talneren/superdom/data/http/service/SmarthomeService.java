/*
 * Backs the smart home of a place: the overview of rooms and devices, switching and configuring a
 * device, ordering, renaming and deleting rooms, editing scenarios, and the steps for adding a
 * device. Several write calls take a free-form Map body whose shape is documented on the method.
 * Most of them answer with an object of the same type they change.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData;
import ru.talneren.superdom.data.http.model.response.item.DeviceItem;
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.model.response.item.RoomItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Retrofit endpoints of the smart home of the place: its rooms and devices, their commands and
 * settings, and adding devices.
 */
public interface SmarthomeService {

    /**
     * Parsed straight into domain-model classes rather than response models.
     */
    @GET("smarthome/device-types")
    Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes();

    /**
     * The type filter goes in a request body, so this read is a POST.
     */
    @POST("smarthome/devices/by-type")
    Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(@Body GetListDeviceByTypeData data);

    @GET("smarthome/rooms")
    Single<BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>> getRooms();

    /**
     * Returns the starting data for adding a device, again as a domain-model class.
     */
    @GET("smarthome/devices/creatable")
    Single<BaseResponse<LocalStartCreateDeviceData>> getCreatableDevices();

    /**
     * Answers with a message rather than the created device item.
     */
    @POST("smarthome/devices")
    Single<BaseResponse<PostMessage>> createDevice(@Body CreateDeviceData data);

    /**
     * The whole smart home in one response; saveRoomsOrder answers with the same type.
     */
    @GET("smarthome")
    Single<BaseResponse<SmarthomeData>> getSmarthome();

    /**
     * The id is the same int that the state, buttons and settings calls put in their path.
     */
    @GET("smarthome/devices/{id}")
    Single<BaseResponse<DeviceItem>> getDevice(@Path("id") int id);

    /**
     * The command that switches a device on or off: {"isEnabled": true}.
     */
    @PUT("smarthome/devices/{id}/state")
    Single<BaseResponse<DeviceItem>> switchDevice(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * The panel buttons that control the device, as {"buttons": [id, ...]}.
     */
    @PUT("smarthome/devices/{id}/buttons")
    Single<BaseResponse<DeviceItem>> saveDeviceButtons(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * Settings come back as a list, and saving them returns the list in the same form.
     */
    @GET("smarthome/devices/{id}/settings")
    Single<BaseResponse<ArrayList<DeviceSettingItem>>> getDeviceSettings(@Path("id") int id);

    @PUT("smarthome/devices/{id}/settings")
    Single<BaseResponse<ArrayList<DeviceSettingItem>>> saveDeviceSettings(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * The devices of each room in their order, as {"rooms": [{"id": 1, "devices": [id, ...]}, ...]}.
     */
    @PUT("smarthome/rooms/order")
    Single<BaseResponse<SmarthomeData>> saveRoomsOrder(@Body Map<String, Object> body);

    /**
     * The map body carries the change; the answer is a single RoomItem.
     */
    @PUT("smarthome/rooms/{id}")
    Single<BaseResponse<RoomItem>> renameRoom(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * Removing a room returns no body, only completion or an error.
     */
    @DELETE("smarthome/rooms/{id}")
    Completable deleteRoom(@Path("id") int id);

    /**
     * All scenarios in one list, addressed afterwards by their int id in the scenario paths.
     */
    @GET("smarthome/scenarios")
    Single<BaseResponse<ArrayList<ScenarioItem>>> getScenarios();

    /**
     * A scenario's title and icon: {"title": "...", "icon": "..."}.
     */
    @PUT("smarthome/scenarios/{id}")
    Single<BaseResponse<ScenarioItem>> saveScenario(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * A device inside a scenario is addressed by two path ids, the scenario first and the device
     * second.
     */
    @GET("smarthome/scenarios/{id}/devices/{deviceId}")
    Single<BaseResponse<ScenarioDeviceItem>> getScenarioDevice(@Path("id") int id, @Path("deviceId") int deviceId);

    /**
     * The values set for a device of a scenario: {"controls": [{"name": "...", "form": [{"id": "...", "value": 1}]}, ...]}.
     */
    @PUT("smarthome/scenarios/{id}/devices/{deviceId}")
    Single<BaseResponse<ScenarioDeviceItem>> saveScenarioDevice(@Path("id") int id, @Path("deviceId") int deviceId,
                                                                @Body Map<String, Object> body);
}
