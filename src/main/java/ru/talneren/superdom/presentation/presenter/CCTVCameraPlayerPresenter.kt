/*
 * Serves one camera. With an archive, it requests that camera's archive days when the view first
 * attaches. Picking a day requests its periods, and live or a chosen period hands a stream URL to
 * the player. Results come through the listener set in init. The loaded periods are read back from
 * the interactor's cameraPeriods when it reports success, so the interactor holds that state, not
 * this presenter.
 */
package ru.talneren.superdom.presentation.presenter

import java.util.ArrayList

import javax.inject.Inject

import moxy.MvpPresenter
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData
import ru.talneren.superdom.data.http.model.response.data.CamerasData
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor
import ru.talneren.superdom.domain.listener.CamerasListener
import ru.talneren.superdom.presentation.activity.boundary.CCTVCameraPlayerView
import ru.talneren.superdom.presentation.activity.boundary.`CCTVCameraPlayerView$$State`

/**
 * Presenter of a camera's player; its dependencies come from the app component. A camera with an
 * archive lists its days when the view first attaches; a day lists its periods; live or a period
 * hands its stream to the player.
 */
class CCTVCameraPlayerPresenter(
    private val cameraId: Int,
    private val liveStreamUrl: String?,
    private val hasArchive: Boolean
) : MvpPresenter<CCTVCameraPlayerView>() {

    @Inject
    lateinit var cameraInteractor: CamerasInteractor

    init {
        // Injection must come first, since setListener reads the lateinit cameraInteractor.
        MyApplication.getAppComponent().inject(this)
        cameraInteractor.setListener(object : CamerasListener {
            override fun onData(data: CamerasData) {}

            override fun onArchiveDays(days: ArrayList<Long>) = viewState.setDays(days)

            override fun onCameraPeriodLoadSuccess() = viewState.setPeriods(cameraInteractor.cameraPeriods)

            override fun onLoadingError(title: String?, message: String?) = viewState.showMessage(message)
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without an archive, no day list is ever requested.
        if (hasArchive) cameraInteractor.getCameraArchiveDays(cameraId)
    }

    fun watchLive() {
        // A null or empty URL does nothing. isNullOrEmpty also lets liveStreamUrl be smart-cast to
        // non-null for play.
        if (!liveStreamUrl.isNullOrEmpty()) viewState.play(liveStreamUrl)
    }

    fun selectDay(day: Long) = cameraInteractor.getCameraPeriod(cameraId, day)

    fun watchPeriod(period: CameraPeriodsData.Period) {
        // Same rule as watchLive: a period without a stream URL is not played.
        if (!period.streamURL.isNullOrEmpty()) viewState.play(period.streamURL)
    }
}

class `CCTVCameraPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CCTVCameraPlayerView$$State`()
}
