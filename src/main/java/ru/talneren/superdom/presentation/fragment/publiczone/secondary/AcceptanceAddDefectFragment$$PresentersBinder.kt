/*
 * Supplies moxy with the fragment's one presenter field: providePresenter builds a new
 * AcceptanceAddDefectPresenter, and bind stores the presenter that moxy passes in into the
 * fragment's presnter field.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.AcceptanceAddDefectPresenter

class `AcceptanceAddDefectFragment$$PresentersBinder` : PresenterBinder<AcceptanceAddDefectFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AcceptanceAddDefectFragment>> {
        return mutableListOf(PresnterBinder())
    }

    inner class PresnterBinder :
        PresenterField<AcceptanceAddDefectFragment>("presnter", null, AcceptanceAddDefectPresenter::class.java) {
        override fun bind(target: AcceptanceAddDefectFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if moxy hands over a presenter of any other type.
            target.presnter = presenter as AcceptanceAddDefectPresenter
        }
        override fun providePresenter(delegated: AcceptanceAddDefectFragment): MvpPresenter<*> {
            return AcceptanceAddDefectPresenter()
        }
    }

}
