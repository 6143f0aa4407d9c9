/*
 * Loads all cameras once, on first attach, and opens one of them in the player. The listener set
 * in init gives the view the full list and then picks a camera for selectCamera. selectCamera
 * stores the picked id in cameraId before opening it, so a later onData reopens the last picked
 * camera if it is still in the list. Errors show only the message text; the title is dropped.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CamerasData
import ru.talneren.superdom.data.http.model.response.item.CameraItem
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor
import ru.talneren.superdom.domain.listener.CamerasListener
import ru.talneren.superdom.presentation.activity.boundary.NewCamerasView
import ru.talneren.superdom.presentation.activity.boundary.`NewCamerasView$$State`

/**
 * Presenter of the cameras page with a player; its dependencies come from the app component. The
 * cameras are loaded when the view first attaches, and the camera asked for (cameraId) is opened.
 */
class NewCamerasPresenter(private var cameraId: Int) : MvpPresenter<NewCamerasView>() {

    @Inject
    lateinit var interactor: CamerasInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CamerasListener {
            override fun onData(data: CamerasData) {
                val cameras = data.items ?: ArrayList()
                // The camera with id equal to cameraId is picked, or else the first one. With ids
                // 3 and 7, cameraId 7 opens camera 7, cameraId 9 opens camera 3, and an empty list
                // opens nothing.
                viewState.setCameras(cameras)
                (cameras.firstOrNull { it.id == cameraId } ?: cameras.firstOrNull())?.let { selectCamera(it) }
            }

            override fun onCameraPeriodLoadSuccess() {}

            override fun onLoadingError(title: String?, message: String?) = viewState.showMessage(message)
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.getCameras()
    }

    fun selectCamera(camera: CameraItem) {
        cameraId = camera.id
        viewState.openCamera(camera)
    }
}

class `NewCamerasPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewCamerasView$$State`()
}
