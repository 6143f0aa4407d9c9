/*
 * Connects a device's settings page to DeviceSettingsInteractor for the device id given at
 * construction. The constructor injects the interactor and registers a listener that forwards each
 * result to the view state. Loaded settings go to setSettings, a finished save to onSettingsSaved,
 * and both kinds of error to showMessage. Loading starts on the first view attach, and the view
 * starts saving through saveSettings. The provider class creates the DeviceSettingsView state
 * holder.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.DeviceSettingItem
import ru.talneren.superdom.domain.interactor.boundary.DeviceSettingsInteractor
import ru.talneren.superdom.domain.listener.DeviceSettingsListener
import ru.talneren.superdom.presentation.activity.boundary.DeviceSettingsView
import ru.talneren.superdom.presentation.activity.boundary.`DeviceSettingsView$$State`

/**
 * Presenter of device settings; its dependencies come from the app component. The settings are
 * loaded when the page opens and saved with the page.
 */
class DeviceSettingsPresenter(private val deviceId: Int) : MvpPresenter<DeviceSettingsView>() {

    @Inject
    lateinit var interactor: DeviceSettingsInteractor

    init {
        // Injection has to run before setListener below, because reading the lateinit interactor
        // earlier throws UninitializedPropertyAccessException.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : DeviceSettingsListener {
            override fun onSettingsLoaded(settings: ArrayList<DeviceSettingItem>) = viewState.setSettings(settings)

            // The saved list is ignored; the view only learns that saving finished.
            override fun onSettingsSaved(settings: ArrayList<DeviceSettingItem>) = viewState.onSettingsSaved()

            override fun onSaveError(title: String?, message: String?) = viewState.showMessage(title, message)

            override fun onLoadingError(title: String?, message: String?) = viewState.showMessage(title, message)
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.getSettings(deviceId)
    }

    fun saveSettings(settings: List<DeviceSettingItem>) = interactor.saveSettings(deviceId, settings)
}

class `DeviceSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeviceSettingsView$$State`()
}
