/*
 * Maps each smart home call one-to-one onto the service method of the same name. Calls that answer
 * with a body go through the base repository's apiCompose; the room delete answers with none and
 * goes through apiComposeCompletable. Read calls forward their arguments unchanged. Calls that
 * change a device or room wrap their one value in a one-key map named after the field, so the body
 * holds only that field. No state is kept beyond the service given at construction.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.CreateDeviceData;
import ru.talneren.superdom.data.http.model.request.GetListDeviceByTypeData;
import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData;
import ru.talneren.superdom.data.http.model.response.item.DeviceItem;
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.model.response.item.RoomItem;
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository;
import ru.talneren.superdom.data.http.service.SmarthomeService;
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData;
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem;
import ru.talneren.superdom.domain.model.LocalStartCreateDeviceData;

/**
 * Remote repository for the smart home of the place: its rooms and devices, their commands and
 * settings, and adding devices.
 */
public class SmarthomeRepositoryImpl extends BaseRemoteRepository implements SmarthomeRepository {

    private final SmarthomeService service;

    public SmarthomeRepositoryImpl(ApiErrorHandler apiErrorHandler, SmarthomeService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<ArrayList<LocalCreateDeviceTypeItem>>> getDeviceTypes() {
        // This call, getRooms and getCreatableDevices answer with domain-layer Local models rather
        // than response items.
        return service.getDeviceTypes().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<DeviceListByTypeData>> getDeviceListByType(GetListDeviceByTypeData data) {
        // The filter arrives as a request object, not as plain arguments, and is passed to the
        // service unchanged.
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

    @Override
    public Single<BaseResponse<SmarthomeData>> getSmarthome() {
        return service.getSmarthome().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<DeviceItem>> getDevice(int id) {
        return service.getDevice(id).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<DeviceItem>> switchDevice(int id, boolean isEnabled) {
        // The body is {"isEnabled": value}. For example, switchDevice(12, false) sends isEnabled
        // false for device 12 and answers with a device item.
        return service.switchDevice(id, Collections.singletonMap("isEnabled", isEnabled)).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<DeviceItem>> saveDeviceButtons(int id, List<Integer> buttonIds) {
        // The button ids go under "buttons" in the order of the list.
        return service.saveDeviceButtons(id, Collections.singletonMap("buttons", buttonIds)).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ArrayList<DeviceSettingItem>>> getDeviceSettings(int id) {
        return service.getDeviceSettings(id).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ArrayList<DeviceSettingItem>>> saveDeviceSettings(int id, List<DeviceSettingItem> settings) {
        // The settings go under "settings". The answer is again a list of settings, the same type
        // that getDeviceSettings returns.
        return service.saveDeviceSettings(id, Collections.singletonMap("settings", settings)).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<SmarthomeData>> saveRoomsOrder(List<Map<String, Object>> rooms) {
        // The room list goes under "rooms" as given. The answer is the whole smart home data, the
        // same type getSmarthome returns.
        return service.saveRoomsOrder(Collections.singletonMap("rooms", rooms)).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<RoomItem>> renameRoom(int id, String title) {
        // Only the new title is sent, under "title".
        return service.renameRoom(id, Collections.singletonMap("title", title)).compose(apiCompose());
    }

    @Override
    public Completable deleteRoom(int id) {
        // A Completable: no body is read, so success or an error is all the caller receives.
        return service.deleteRoom(id).compose(apiComposeCompletable());
    }
}
