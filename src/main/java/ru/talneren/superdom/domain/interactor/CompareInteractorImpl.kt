/*
 * Loads the comparison list and removes offers from it. Both requests are observed on the Android
 * main thread and kept in the inherited disposable container. A failed load goes to
 * onLoadingError, while a failed removal goes to removeError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.repository.boundary.CompareRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor
import ru.talneren.superdom.domain.listener.CompareListener

/**
 * Interactor for comparing offers, over CompareRepository; results reach the listener on the main
 * thread.
 */
class CompareInteractorImpl(
    private val repository: CompareRepository
) : BaseInteractor<CompareListener>(), CompareInteractor {

    /**
     * compareList is read as a property, and a fresh subscription is made on each call.
     */
    override fun getCompareList() {
        disposable.add(
            repository.compareList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.compareListLoaded(it.data) },
                    { listener.onLoadingError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }

    /**
     * The success callback reports the offerId that was passed in, not anything from the reply.
     * For example, removing 7 reports offerRemoved(7), so the screen can drop that entry.
     */
    override fun removeOffer(offerId: Int) {
        disposable.add(
            repository.removeOffer(offerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.offerRemoved(offerId) },
                    { listener.removeError(getErrorTitle(it), getErrorMessage(it)) })
        )
    }
}
