package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.item.ControlsItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem;
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem;

/**
 * Boundary for smart home scenarios: the place's scenarios, a scenario's title and icon, and the
 * values a scenario sets for each of its devices.
 */
public interface ScenariosRepository {

    Single<BaseResponse<ArrayList<ScenarioItem>>> getScenarios();

    /**
     * Saves only the title and icon. The values for each device are saved by saveScenarioDevice.
     */
    Single<BaseResponse<ScenarioItem>> saveScenario(int id, String title, String icon);

    Single<BaseResponse<ScenarioDeviceItem>> getScenarioDevice(int scenarioId, int deviceId);

    /**
     * Sends the control values the scenario sets for this one device and answers with the result.
     */
    Single<BaseResponse<ScenarioDeviceItem>> saveScenarioDevice(int scenarioId, int deviceId, List<ControlsItem> controls);
}
