/*
 * Handles the outcome of a compare request for the object details presenter. On success it flips
 * the presenter's comparison flag, posts a compare-list refresh event and redraws the compare
 * button. On failure it redraws the button as not compared.
 */
package ru.talneren.superdom.presentation.presenter

import android.os.Handler

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions
import ru.talneren.superdom.presentation.model.ProjectObjectDetailsModel

class AddCompareListener(val presenter: ProjectObjectDetailsPresenter) : ProjectObjectDetailsModel.OnCompareAddedCompleteListener {

    override fun onComplete() {
        // The flag is flipped rather than set to true, so a second completion turns it back to
        // false.
        presenter.inComparison = !presenter.inComparison
        EventBus.getDefault()
            .post(BusEvent(BusEventType.UPDATE_COMPARE_LIST))

        presenter.viewState.initCompareButton(true, presenter.inComparison)

        if (presenter.inComparison) {
            presenter.viewState.showInfoCard("Помещение добавлено в сравнение", BookingOfferActions.COMPARE_ADDED)
            val handler = Handler()
            // This only runs after an item is added. The reset runnable gets this listener and
            // runs 2000 ms later on the current thread's looper.
            handler.postDelayed(AddCompareResetRunnable(this), 2000)

        }
    }

    override fun onError() {
        presenter.viewState.initCompareButton(true, false)
    }
}
