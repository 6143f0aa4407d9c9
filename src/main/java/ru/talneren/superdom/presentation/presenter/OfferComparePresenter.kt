/*
 * Removes one offer from the comparison through the interactor and relays the result. removeOffer
 * starts the request. On success the listener posts an UPDATE_COMPARE_LIST bus event and then
 * tells the view which offer went; both failure callbacks show the same error dialog.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CompareData
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor
import ru.talneren.superdom.domain.listener.CompareListener
import ru.talneren.superdom.presentation.activity.boundary.CompareListView

/**
 * One compared offer: takes it out of the comparison; the change is posted as UPDATE_COMPARE_LIST.
 */
class OfferComparePresenter : MvpPresenter<CompareListView>() {

    @Inject
    lateinit var interactor: CompareInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CompareListener {
            // This presenter does not show the list, so a loaded list is ignored.
            override fun compareListLoaded(data: CompareData) {}

            override fun offerRemoved(offerId: Int) {
                // Subscribers of UPDATE_COMPARE_LIST on the default bus learn of the change, while
                // the view here only drops the offer with this id.
                EventBus.getDefault().post(BusEvent(BusEventType.UPDATE_COMPARE_LIST))
                viewState.offerRemoved(offerId)
            }

            override fun removeError(title: String?, message: String?) {
                viewState.showErrorDialog(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.showErrorDialog(title, message)
            }
        })
    }

    fun removeOffer(offerId: Int) {
        interactor.removeOffer(offerId)
    }
}
