/*
 * Declares a device-adding screen that can open a device list and report a wrong login or
 * password. Both calls are one-shot, so a view that attaches again does not see them twice.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData;

/**
 * Adding a smart-home device that needs a login and a password.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AddDeviceLogoPassView extends NewBasePageView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openItemDeviceList(DeviceListByTypeData deviceListByType);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWrongLoginOrPassword(String title, String message);
}
