package ru.talneren.superdom.presentation.presenter

/**
 * Hides the "added to comparison" info card when its time is up.
 */
class AddCompareResetRunnable(private val listener: AddCompareListener) : Runnable {

    override fun run() {
        // Reaches the view state only through the listener's presenter, so it hides the card on
        // that presenter's current view state.
        listener.presenter.viewState.hideInfoCard()
    }
}
