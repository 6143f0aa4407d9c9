package ru.talneren.superdom.presentation.activity

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

import ru.talneren.superdom.core.MyApplication

/**
 * Points at the place switcher once, with the listener's title and text, and remembers that the
 * hint was shown.
 */
internal class AskForPlaceRunnable(private val listener: AskForPlaceDoneListener) : Runnable {

    override fun run() {
        val activity = listener.mainActivity
        // The runnable may run after the activity has begun to close, and then no hint is shown.
        if (activity.isFinishing) return
        TapTargetView.showFor(
            activity,
            TapTarget.forView(listener.targetView, listener.title, listener.description)
                .cancelable(true)
                .transparentTarget(true)
        )
        // Only the place hint is remembered as shown; other alert types are not recorded here.
        if (listener.alertType == MainActivity.AlertType.SELECT_PLACE) {
            MyApplication.getInstance().setSelectPlaceAlertShowed(true)
        }
    }
}
