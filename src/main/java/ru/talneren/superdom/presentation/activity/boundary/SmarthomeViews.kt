/*
 * Declares the view contracts of the smart home screens and, after them, one view state class per
 * contract. Each state method hands command the method's name, a strategy class and a lambda that
 * repeats the same call on a view. Setters of lists and items use AddToEndSingleStrategy, so a
 * view that attaches again gets only the latest value of each; saves, creation, navigation and
 * messages use OneExecutionStateStrategy and are not replayed. Contracts built on NewBasePageView
 * pair with a PageViewState base, those built on MvpView with CommandViewState. The name and
 * strategy passed to command repeat the interface method and its annotation, so both must change
 * together.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.DeviceListByTypeData
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.model.response.item.RoomItem
import ru.talneren.superdom.data.http.model.response.item.ScenarioDeviceItem
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData
import ru.talneren.superdom.domain.model.LocalCreateDeviceTypeItem
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem

/**
 * The smart home: its tabs show the rooms and devices of the place, loaded here.
 */
interface SmarthomeView : NewBasePageView {
    /**
     * Latest value only: a new call replaces the previous one, so a view that attaches later gets
     * the last loaded data.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSmarthome(data: SmarthomeData)
}

/**
 * The devices page: room chips, exactly one checked, and the devices of the checked room.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DevicesView : MvpView {
    /**
     * Both setters take the interface-level strategy; rooms and devices are separate calls, so a
     * reattached view gets the last of each.
     */
    fun setRooms(rooms: ArrayList<RoomItem>)
    fun setDevices(devices: ArrayList<DeviceItem>)
}

/**
 * The rooms page: each room followed by its devices, which are dragged to change their order.
 */
interface RoomsView : MvpView {
    /**
     * The whole list is resent on each change; rooms and their devices arrive together as
     * LocalRoomDeviceItem entries.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setItems(items: ArrayList<LocalRoomDeviceItem>)

    /**
     * Runs once and is not replayed, so a reattached view does not react to the same save again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOrderSaved()

    /**
     * Title and message may be null; shown once, so the message does not come back when the view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * A device's page: its room, signals and signal buttons, and its on/off state for a relay.
 */
interface DeviceDetailsView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDevice(device: DeviceItem)

    /**
     * Separate from setDevice, so the switch can be updated without resending the device; its last
     * value is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSwitchState(isEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onButtonsSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * The settings rows of a device's page.
 */
interface DeviceSettingsView : MvpView {
    /**
     * The full settings list replaces the previous one on each call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSettings(settings: ArrayList<DeviceSettingItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSettingsSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * A room's page, where it is renamed or deleted.
 */
interface EditRoomView : NewBasePageView {
    /**
     * The only declared call of this page; it runs once, so a finished change is not reported
     * again after reattaching.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRoomChanged()
}

/**
 * The types of device that can be added; a type that needs no login opens the list of its devices.
 */
interface AddDeviceView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTypes(types: ArrayList<LocalCreateDeviceTypeItem>)

    /**
     * Carries the chosen type together with its loaded device list; runs once, so reattaching does
     * not open the list again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openItemDeviceList(type: LocalCreateDeviceTypeItem, deviceListByType: DeviceListByTypeData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * The devices of a type to pick one from, then the rooms to put it in; the device is created there.
 */
interface CreateDeviceView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRooms(rooms: ArrayList<LocalCreateDeviceRoomsData>)

    /**
     * Passes on the PostMessage returned for the new device; delivered once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDeviceCreated(message: PostMessage)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * The scenarios page: the place's scenarios.
 */
interface ScenariosView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setScenarios(scenarios: ArrayList<ScenarioItem>)
}

/**
 * A scenario's page: its title, its icon and its devices.
 */
interface ScenarioConfigurationView : NewBasePageView {
    /**
     * No setter is declared for the title, icon or devices; only the save result and messages go
     * through the view state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onScenarioSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * The controls of a device of a scenario: a form per control.
 */
interface ScenarioDeviceConfigurationView : NewBasePageView {
    /**
     * The last device given is kept and handed to a view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDevice(device: ScenarioDeviceItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onControlsSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * Only setSmarthome is overridden here; the rest of the contract comes from the PageViewState base
 * or the interface.
 */
class `SmarthomeView$$State` : PageViewState<SmarthomeView>(), SmarthomeView {
    /**
     * The string and AddToEndSingleStrategy repeat the interface's method and annotation; renaming
     * one without the other splits them.
     */
    override fun setSmarthome(data: SmarthomeData) =
        command("setSmarthome", AddToEndSingleStrategy::class.java) { it.setSmarthome(data) }
}

/**
 * Like the other contracts that extend MvpView directly, this one uses CommandViewState; both
 * commands pass the interface-level AddToEndSingleStrategy.
 */
class `DevicesView$$State` : CommandViewState<DevicesView>(), DevicesView {
    override fun setRooms(rooms: ArrayList<RoomItem>) = command("setRooms", AddToEndSingleStrategy::class.java) { it.setRooms(rooms) }

    override fun setDevices(devices: ArrayList<DeviceItem>) =
        command("setDevices", AddToEndSingleStrategy::class.java) { it.setDevices(devices) }
}

class `RoomsView$$State` : CommandViewState<RoomsView>(), RoomsView {
    override fun setItems(items: ArrayList<LocalRoomDeviceItem>) =
        command("setItems", AddToEndSingleStrategy::class.java) { it.setItems(items) }

    /**
     * One-shot strategy, matching the annotation on RoomsView.onOrderSaved.
     */
    override fun onOrderSaved() = command("onOrderSaved", OneExecutionStateStrategy::class.java) { it.onOrderSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

/**
 * Two latest-only states, device and switch, and two one-shot calls, the buttons save and
 * messages.
 */
class `DeviceDetailsView$$State` : PageViewState<DeviceDetailsView>(), DeviceDetailsView {
    override fun setDevice(device: DeviceItem) = command("setDevice", AddToEndSingleStrategy::class.java) { it.setDevice(device) }

    override fun setSwitchState(isEnabled: Boolean) =
        command("setSwitchState", AddToEndSingleStrategy::class.java) { it.setSwitchState(isEnabled) }

    override fun onButtonsSaved() = command("onButtonsSaved", OneExecutionStateStrategy::class.java) { it.onButtonsSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `DeviceSettingsView$$State` : CommandViewState<DeviceSettingsView>(), DeviceSettingsView {
    override fun setSettings(settings: ArrayList<DeviceSettingItem>) =
        command("setSettings", AddToEndSingleStrategy::class.java) { it.setSettings(settings) }

    override fun onSettingsSaved() = command("onSettingsSaved", OneExecutionStateStrategy::class.java) { it.onSettingsSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `EditRoomView$$State` : PageViewState<EditRoomView>(), EditRoomView {
    override fun onRoomChanged() = command("onRoomChanged", OneExecutionStateStrategy::class.java) { it.onRoomChanged() }
}

class `AddDeviceView$$State` : PageViewState<AddDeviceView>(), AddDeviceView {
    override fun setTypes(types: ArrayList<LocalCreateDeviceTypeItem>) =
        command("setTypes", AddToEndSingleStrategy::class.java) { it.setTypes(types) }

    /**
     * The lambda captures both arguments, so the type and the device list reach the view together.
     */
    override fun openItemDeviceList(type: LocalCreateDeviceTypeItem, deviceListByType: DeviceListByTypeData) =
        command("openItemDeviceList", OneExecutionStateStrategy::class.java) { it.openItemDeviceList(type, deviceListByType) }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `CreateDeviceView$$State` : PageViewState<CreateDeviceView>(), CreateDeviceView {
    override fun setRooms(rooms: ArrayList<LocalCreateDeviceRoomsData>) =
        command("setRooms", AddToEndSingleStrategy::class.java) { it.setRooms(rooms) }

    override fun onDeviceCreated(message: PostMessage) =
        command("onDeviceCreated", OneExecutionStateStrategy::class.java) { it.onDeviceCreated(message) }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `ScenariosView$$State` : PageViewState<ScenariosView>(), ScenariosView {
    override fun setScenarios(scenarios: ArrayList<ScenarioItem>) =
        command("setScenarios", AddToEndSingleStrategy::class.java) { it.setScenarios(scenarios) }
}

class `ScenarioConfigurationView$$State` : PageViewState<ScenarioConfigurationView>(), ScenarioConfigurationView {
    override fun onScenarioSaved() = command("onScenarioSaved", OneExecutionStateStrategy::class.java) { it.onScenarioSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

/**
 * Same shape as DeviceDetailsView$$State: one latest-only setter and two one-shot calls.
 */
class `ScenarioDeviceConfigurationView$$State` : PageViewState<ScenarioDeviceConfigurationView>(), ScenarioDeviceConfigurationView {
    override fun setDevice(device: ScenarioDeviceItem) = command("setDevice", AddToEndSingleStrategy::class.java) { it.setDevice(device) }

    override fun onControlsSaved() = command("onControlsSaved", OneExecutionStateStrategy::class.java) { it.onControlsSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}
