/*
 * Connects NewsfeedFragment to its presenter for Moxy. It declares one presenter field named
 * "presenter", creates a new NewsfeedPresenter when one is needed, and writes the instance Moxy
 * supplies into the fragment's lateinit field.
 */
package ru.talneren.superdom.presentation.fragment.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter

class `NewsfeedFragment$$PresentersBinder` : moxy.PresenterBinder<NewsfeedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsfeedFragment>> {
        val presenters = ArrayList<PresenterField<in NewsfeedFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<NewsfeedFragment>("presenter", null, NewsfeedPresenter::class.java) {
        override fun providePresenter(delegated: NewsfeedFragment): MvpPresenter<*> = NewsfeedPresenter()
        /**
         * The cast expects the instance this field provided, a NewsfeedPresenter.
         */
        override fun bind(target: NewsfeedFragment, presenter: MvpPresenter<*>): Unit = target.run { this.presenter = presenter as NewsfeedPresenter}
    }
}
