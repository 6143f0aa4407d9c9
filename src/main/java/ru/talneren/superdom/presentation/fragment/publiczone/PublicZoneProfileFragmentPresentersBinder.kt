/*
 * Injects the fragment's presenter for Moxy. getPresenterFields reports one field,
 * providePresenter creates a new PublicZoneProfilePresenter, and bind assigns it to the fragment's
 * lateinit publicZoneProfilePresenter.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.PublicZoneProfilePresenter

class `PublicZoneProfileFragment$$PresentersBinder` : PresenterBinder<PublicZoneProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<in PublicZoneProfileFragment>> {
        val fields = ArrayList<PresenterField<in PublicZoneProfileFragment>>(1)
        fields.add(PublicZoneProfilePresenterBinder())
        return fields
    }

    /**
     * Named "publicZoneProfilePresenter" with a null tag, so the field is identified by that name
     * and by the presenter class.
     */
    inner class PublicZoneProfilePresenterBinder : PresenterField<PublicZoneProfileFragment>(
        "publicZoneProfilePresenter", null, PublicZoneProfilePresenter::class.java
    ) {
        override fun bind(target: PublicZoneProfileFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter creates only this presenter type.
            target.publicZoneProfilePresenter = presenter as PublicZoneProfilePresenter
        }

        override fun providePresenter(delegated: PublicZoneProfileFragment): MvpPresenter<*> =
            PublicZoneProfilePresenter()
    }
}
