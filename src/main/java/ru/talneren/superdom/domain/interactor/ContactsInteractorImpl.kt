/*
 * Loads the contacts that match a given prefix and gives the listener the unwrapped data. The
 * request is observed on the Android main thread and kept in the inherited disposable container.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ContactsData
import ru.talneren.superdom.data.http.repository.boundary.ContactsRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ContactsInteractor
import ru.talneren.superdom.domain.listener.ContactsListener

/**
 * Loads the contacts named by the prefix and hands them to the listener on the main thread.
 */
class ContactsInteractorImpl(
    private val repository: ContactsRepository
) : BaseInteractor<ContactsListener>(), ContactsInteractor {

    /**
     * The prefix is sent to the repository unchanged, and each call starts a new request.
     */
    override fun getContacts(prefix: String) {
        disposable.add(
            repository.getContacts(prefix)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::contactsLoaded, ::loadingError)
        )
    }

    /**
     * Only response.data reaches the listener.
     */
    private fun contactsLoaded(response: BaseResponse<ContactsData>) =
        listener.onData(response.data)

    /**
     * Any failure of the contacts request is reported with a title and message derived from its
     * throwable.
     */
    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
