/*
 * Carries the target view, texts and alert type for a prompt, and when the permission job
 * finishes, schedules AskForPlaceRunnable with itself 500 ms later.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Handler
import android.view.View

import ru.talneren.superdom.core.sip.SipPermissionUtil

internal class AskForPlaceDoneListener internal constructor(
        val mainActivity: MainActivity,
        val targetView: View,
        val title: String,
        val description: String,
        val alertType: MainActivity.AlertType
) : SipPermissionUtil.OnJobDoneListener {
    override fun onDone() {
        // Handler() binds to the calling thread's Looper, so onDone must run on a thread that has
        // one.
        Handler().postDelayed(AskForPlaceRunnable(this), 500L)
    }
}
