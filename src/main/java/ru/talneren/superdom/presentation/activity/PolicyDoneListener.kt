package ru.talneren.superdom.presentation.activity

import ru.talneren.superdom.presentation.dialog.NewPolicyDialog

/**
 * The policy was accepted: the next queued dialog of the personal area is shown.
 */
class PolicyDoneListener(private val listener: MainLoadPlaceListener) : NewPolicyDialog.OnDoneListener {

    /**
     * Accepting the policy only signals onReady, which moves on to the next queued dialog.
     */
    override fun onDone() {
        listener.onReady()
    }
}
