/*
 * Gives Moxy the single presenter field of the my-place tab fragment. providePresenter builds a
 * NewPlacementMainPresenter with its no-argument constructor without asking the fragment, and bind
 * casts it into the fragment's presenter field.
 */
package ru.talneren.superdom.presentation.fragment.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.NewPlacementMainPresenter

class `NewPlacementMainFragment$$PresentersBinder` : moxy.PresenterBinder<NewPlacementMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewPlacementMainFragment>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<NewPlacementMainFragment>("presenter", null, NewPlacementMainPresenter::class.java) {
        override fun providePresenter(delegated: NewPlacementMainFragment): MvpPresenter<*> = NewPlacementMainPresenter()

        override fun bind(target: NewPlacementMainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewPlacementMainPresenter
        }
    }
}
