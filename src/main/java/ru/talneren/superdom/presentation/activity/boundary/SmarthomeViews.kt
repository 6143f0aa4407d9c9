package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.data.http.model.response.item.DeviceItem
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.data.http.model.response.item.RoomItem
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem

/**
 * The smart home: its tabs show the rooms and devices of the place, loaded here.
 */
interface SmarthomeView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSmarthome(data: SmarthomeData)
}

/**
 * The devices page: room chips, exactly one checked, and the devices of the checked room.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DevicesView : MvpView {
    fun setRooms(rooms: ArrayList<RoomItem>)
    fun setDevices(devices: ArrayList<DeviceItem>)
}

/**
 * The rooms page: each room followed by its devices, which are dragged to change their order.
 */
interface RoomsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setItems(items: ArrayList<LocalRoomDeviceItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOrderSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(title: String?, message: String?)
}

/**
 * A device's page: its room, signals and signal buttons, and its on/off state for a relay.
 */
interface DeviceDetailsView : NewBasePageView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDevice(device: DeviceItem)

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
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRoomChanged()
}

/**
 * The view states of the smart home views that have no page states: each call is recorded as a
 * command under its method name and strategy, handed to the attached views and replayed to a view
 * that attaches later.
 */
abstract class SmarthomeViewState<V : MvpView> : MvpViewState<V>() {

    protected fun command(name: String, strategy: Class<out StateStrategy>, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(name, strategy) {
            override fun apply(mvpView: V) = call(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }
}

class `SmarthomeView$$State` : PageViewState<SmarthomeView>(), SmarthomeView {
    override fun setSmarthome(data: SmarthomeData) =
        command("setSmarthome", AddToEndSingleStrategy::class.java) { it.setSmarthome(data) }
}

class `DevicesView$$State` : SmarthomeViewState<DevicesView>(), DevicesView {
    override fun setRooms(rooms: ArrayList<RoomItem>) = command("setRooms", AddToEndSingleStrategy::class.java) { it.setRooms(rooms) }

    override fun setDevices(devices: ArrayList<DeviceItem>) =
        command("setDevices", AddToEndSingleStrategy::class.java) { it.setDevices(devices) }
}

class `RoomsView$$State` : SmarthomeViewState<RoomsView>(), RoomsView {
    override fun setItems(items: ArrayList<LocalRoomDeviceItem>) =
        command("setItems", AddToEndSingleStrategy::class.java) { it.setItems(items) }

    override fun onOrderSaved() = command("onOrderSaved", OneExecutionStateStrategy::class.java) { it.onOrderSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `DeviceDetailsView$$State` : PageViewState<DeviceDetailsView>(), DeviceDetailsView {
    override fun setDevice(device: DeviceItem) = command("setDevice", AddToEndSingleStrategy::class.java) { it.setDevice(device) }

    override fun setSwitchState(isEnabled: Boolean) =
        command("setSwitchState", AddToEndSingleStrategy::class.java) { it.setSwitchState(isEnabled) }

    override fun onButtonsSaved() = command("onButtonsSaved", OneExecutionStateStrategy::class.java) { it.onButtonsSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `DeviceSettingsView$$State` : SmarthomeViewState<DeviceSettingsView>(), DeviceSettingsView {
    override fun setSettings(settings: ArrayList<DeviceSettingItem>) =
        command("setSettings", AddToEndSingleStrategy::class.java) { it.setSettings(settings) }

    override fun onSettingsSaved() = command("onSettingsSaved", OneExecutionStateStrategy::class.java) { it.onSettingsSaved() }

    override fun showMessage(title: String?, message: String?) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(title, message) }
}

class `EditRoomView$$State` : PageViewState<EditRoomView>(), EditRoomView {
    override fun onRoomChanged() = command("onRoomChanged", OneExecutionStateStrategy::class.java) { it.onRoomChanged() }
}
