/*
 * Turns each scenario call into a request on the smart home service and passes the resulting
 * Single through the base class's apiCompose transformer, so all four calls share one response
 * handling. The write calls build their request bodies here from plain arguments: a map of title
 * and icon for a scenario, and a one-key map wrapping the controls list for a scenario device.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.ControlsItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem;
import ru.talneren.superdom.data.http.repository.boundary.ScenariosRepository;
import ru.talneren.superdom.data.http.service.SmarthomeService;

/**
 * Remote repository for smart home scenarios, built on the smart home service.
 */
public class ScenariosRepositoryImpl extends BaseRemoteRepository implements ScenariosRepository {

    private final SmarthomeService smarthomeService;

    public ScenariosRepositoryImpl(ApiErrorHandler apiErrorHandler, SmarthomeService smarthomeService) {
        super(apiErrorHandler);
        this.smarthomeService = smarthomeService;
    }

    @Override
    public Single<BaseResponse<ArrayList<ScenarioItem>>> getScenarios() {
        return smarthomeService.getScenarios().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ScenarioItem>> saveScenario(int id, String title, String icon) {
        // A mutable map holds both fields. For example, saveScenario(5, "Night", "moon") sends
        // title "Night" and icon "moon" for scenario 5. A null title or icon still gets its key in
        // the map.
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("icon", icon);
        return smarthomeService.saveScenario(id, body).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ScenarioDeviceItem>> getScenarioDevice(int scenarioId, int deviceId) {
        return smarthomeService.getScenarioDevice(scenarioId, deviceId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<ScenarioDeviceItem>> saveScenarioDevice(int scenarioId, int deviceId, List<ControlsItem> controls) {
        // The controls list goes under the single key "controls" of an immutable one-entry map.
        return smarthomeService.saveScenarioDevice(scenarioId, deviceId, Collections.singletonMap("controls", controls))
                .compose(apiCompose());
    }
}
