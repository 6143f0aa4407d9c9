/*
 * Contract that the smart home remote repository fills. It covers reads of the home, a device, its
 * settings, the rooms, the device types and the creatable devices, and writes that create, switch,
 * rename, reorder, save or delete. Every call except deleteRoom answers with a Single of a base
 * response; deleteRoom is a Completable.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData;
import ru.talneren.superdom.data.http.model.response.item.DeviceItem;
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.model.response.item.RoomItem;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Boundary for the smart home of the place: its rooms and devices, their commands and settings,
 * what can be added and adding it.
 */
public interface SmarthomeRepository {

    Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes();

    /**
     * The filter travels as one request object rather than as separate arguments.
     */
    Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(GetListDeviceByTypeData data);

    Single<BaseResponse<ArrayList<LocalCreateDeviceRoomsData>>> getRooms();

    Single<BaseResponse<LocalStartCreateDeviceData>> getCreatableDevices();

    Single<BaseResponse<PostMessage>> createDevice(CreateDeviceData data);

    /**
     * The whole smart home data; saveRoomsOrder answers with this same type.
     */
    Single<BaseResponse<SmarthomeData>> getSmarthome();

    Single<BaseResponse<DeviceItem>> getDevice(int id);

    /**
     * Answers with a device item, the same type getDevice returns.
     */
    Single<BaseResponse<DeviceItem>> switchDevice(int id, boolean isEnabled);

    Single<BaseResponse<DeviceItem>> saveDeviceButtons(int id, List<Integer> buttonIds);

    Single<BaseResponse<ArrayList<DeviceSettingItem>>> getDeviceSettings(int id);

    /**
     * Takes and returns setting items of the same type, so a list read by getDeviceSettings can be
     * edited and sent back.
     */
    Single<BaseResponse<ArrayList<DeviceSettingItem>>> saveDeviceSettings(int id, List<DeviceSettingItem> settings);

    /**
     * Each room with the ids of its devices in their order: {"id": roomId, "devices": [id, ...]}.
     */
    Single<BaseResponse<SmarthomeData>> saveRoomsOrder(List<Map<String, Object>> rooms);

    /**
     * Rooms are addressed by int id, as devices are.
     */
    Single<BaseResponse<RoomItem>> renameRoom(int id, String title);

    Completable deleteRoom(int id);
}
