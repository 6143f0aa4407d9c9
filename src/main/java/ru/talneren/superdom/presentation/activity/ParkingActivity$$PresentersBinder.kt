/*
 * Lets the presenter library fill ParkingActivity's "presenter" field. It reports that one field,
 * creates a new ParkingPresenter with no arguments when asked, and assigns it to the activity by
 * cast.
 */
package ru.talneren.superdom.presentation.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.ParkingPresenter

class `ParkingActivity$$PresentersBinder` : moxy.PresenterBinder<ParkingActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ParkingActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ParkingActivity>("presenter", null, ParkingPresenter::class.java) {
        override fun providePresenter(delegated: ParkingActivity): MvpPresenter<*> = ParkingPresenter()

        override fun bind(target: ParkingActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ParkingPresenter
        }
    }
}
