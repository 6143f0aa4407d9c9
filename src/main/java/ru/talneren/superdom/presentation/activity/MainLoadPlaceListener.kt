/*
 * Reacts to a user's place-loading callbacks by queueing modal dialogs on mainActivity.modalTasks:
 * a policy prompt, a rate prompt and a version prompt titled from the callback. Queueing shows
 * nothing by itself; only onReady calls showModals, and only when the queue is non-empty, so
 * dialogs queued after onReady are not shown by that call.
 */
package ru.talneren.superdom.presentation.activity

import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.presentation.dialog.NewPolicyDialog
import ru.talneren.superdom.presentation.dialog.NewVersionDialog
import ru.talneren.superdom.presentation.dialog.RateAppDialog

class MainLoadPlaceListener internal constructor(private val mainActivity: MainActivity) : User.OnLoadPlaceListener {
    override fun onRequirePolicy() {
        val policyDialog = NewPolicyDialog(mainActivity, "agreementAccept")
        policyDialog.setOnDoneListener(PolicyDoneListener(this))
        mainActivity.modalTasks.add(policyDialog)
    }

    override fun onRequireRate() {
        val rateDialog = RateAppDialog(mainActivity, "applicationRate")
        rateDialog.setOnDoneListener(RateDoneListener(this))
        mainActivity.modalTasks.add(rateDialog)
    }

    override fun onReady() {
        if (mainActivity.modalTasks.size > 0) {
            mainActivity.showModals()
        }
    }

    override fun onRequireVersion(title: String) {
        val dialog = NewVersionDialog(mainActivity, "applicationUpdate")
        dialog.setTitle(title)
        mainActivity.modalTasks.add(dialog)
    }
}
