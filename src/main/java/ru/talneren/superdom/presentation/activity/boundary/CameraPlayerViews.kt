/*
 * Declares two Moxy views, one for the cameras page and one for a camera's player, each paired
 * with a state class built on CommandViewState. Every state method hands command a tag, a strategy
 * class and a lambda that repeats the same call on a given view, capturing the call's arguments.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData
import ru.talneren.superdom.data.http.model.response.item.CameraItem

/**
 * The cameras page with a camera's player: the building's cameras, the chosen one's player below.
 */
interface NewCamerasView : MvpView {
    /**
     * Replace-latest strategy: only the newest camera list and the newest opened camera are kept
     * for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCameras(cameras: ArrayList<CameraItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openCamera(camera: CameraItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String?)
}

/**
 * A camera's player: live, or an archive day and one of its periods; the chosen stream goes to the
 * video player.
 */
interface CCTVCameraPlayerView : MvpView {
    /**
     * Likewise only the newest day list and period list are kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDays(days: ArrayList<Long>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPeriods(periods: ArrayList<CameraPeriodsData.Period>)

    /**
     * A stream is played once; it is not replayed after a view has received it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun play(streamUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String?)
}

class `NewCamerasView$$State` : CommandViewState<NewCamerasView>(), NewCamerasView {
    /**
     * The lambda captures cameras, so a delayed delivery passes the list given at call time.
     */
    override fun setCameras(cameras: ArrayList<CameraItem>) =
        command("setCameras", AddToEndSingleStrategy::class.java) { it.setCameras(cameras) }

    override fun openCamera(camera: CameraItem) = command("openCamera", AddToEndSingleStrategy::class.java) { it.openCamera(camera) }

    override fun showMessage(message: String?) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
}

class `CCTVCameraPlayerView$$State` : CommandViewState<CCTVCameraPlayerView>(), CCTVCameraPlayerView {
    override fun setDays(days: ArrayList<Long>) = command("setDays", AddToEndSingleStrategy::class.java) { it.setDays(days) }

    override fun setPeriods(periods: ArrayList<CameraPeriodsData.Period>) =
        command("setPeriods", AddToEndSingleStrategy::class.java) { it.setPeriods(periods) }

    /**
     * The lambda captures streamUrl, so a delayed delivery plays the URL given at call time.
     */
    override fun play(streamUrl: String) = command("play", OneExecutionStateStrategy::class.java) { it.play(streamUrl) }

    override fun showMessage(message: String?) = command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
}
