/*
 * The Moxy binder of the services tab fragment has one field named presenter. providePresenter
 * creates a ServiceSearchPresenter with its no-argument constructor without asking the fragment,
 * and bind fills the field with it.
 */
package ru.talneren.superdom.presentation.fragment.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.presentation.presenter.ServiceSearchPresenter

class `ServiceMainFragment$$PresentersBinder` : moxy.PresenterBinder<ServiceMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ServiceMainFragment>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ServiceMainFragment>("presenter", null, ServiceSearchPresenter::class.java) {
        override fun providePresenter(delegated: ServiceMainFragment): MvpPresenter<*> = ServiceSearchPresenter()

        override fun bind(target: ServiceMainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ServiceSearchPresenter
        }
    }
}
