/*
 * Tells Moxy how to fill OrdersActivity's presenter field. Its one field binder creates a new
 * NewOrdersPresenter when needed and assigns it to the activity's property, casting it to that
 * type. getPresenterFields returns a new list holding that binder.
 */
package ru.talneren.superdom.presentation.activity

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.talneren.superdom.presentation.presenter.NewOrdersPresenter

class `OrdersActivity$$PresentersBinder` : moxy.PresenterBinder<OrdersActivity>() {
    inner class PresenterBinder : PresenterField<OrdersActivity>("presenter", null, NewOrdersPresenter::class.java) {
        override fun bind(delegated: OrdersActivity, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as NewOrdersPresenter
        }

        override fun providePresenter(delegated: OrdersActivity): MvpPresenter<*> {
            return NewOrdersPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrdersActivity>> {
        return arrayListOf(PresenterBinder())
    }
}
