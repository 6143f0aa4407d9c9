/*
 * Tells Moxy how to supply EditProfileActivity's presenter through one field entry named
 * "presenter". providePresenter creates a new EditProfilePresenter, and bind assigns it to the
 * activity's lateinit property.
 */
package ru.talneren.superdom.presentation.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.EditProfilePresenter

class `EditProfileActivity$$PresentersBinder` : moxy.PresenterBinder<EditProfileActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditProfileActivity>> {
        val presenters: MutableList<PresenterField<in EditProfileActivity>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<EditProfileActivity>("presenter", null, EditProfilePresenter::class.java) {
        override fun bind(target: EditProfileActivity, presenter: MvpPresenter<*>) {
            // The cast holds for the instance that providePresenter returns; any other presenter
            // type would throw ClassCastException.
            target.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileActivity): MvpPresenter<*> {
            return EditProfilePresenter()
        }
    }
}
