package ru.talneren.superdom.presentation.activity

import ru.talneren.superdom.presentation.dialog.RateAppDialog

/**
 * The rate dialog was answered: the next queued dialog of the personal area is shown.
 */
class RateDoneListener(private val listener: MainLoadPlaceListener) : RateAppDialog.OnDoneListener {

    /**
     * The answer is ignored. The next queued dialog follows whether or not the user rated.
     */
    override fun onDone(rated: Boolean) {
        listener.onReady()
    }
}
