/*
 * Loads the access sections and the incoming calls flag, and writes that flag, through
 * UjinAccessRepository. Every call adds its subscription to the inherited disposable and observes
 * results on the Android main thread before it calls the listener. All three requests end in the
 * same loadingError, so a failure gives only a title and message, not which request failed.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem
import ru.talneren.superdom.data.http.repository.boundary.UjinAccessRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessInteractor
import ru.talneren.superdom.domain.listener.UjinAccessListener

/**
 * Access points and the incoming calls setting; results reach the listener on the main thread.
 */
class UjinAccessInteractorImpl(
    private val repository: UjinAccessRepository
) : BaseInteractor<UjinAccessListener>(), UjinAccessInteractor {

    override fun getAccessSections() {
        disposable.add(
            repository.getAccessSections()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::accessSectionsLoaded, ::loadingError)
        )
    }

    override fun getAccessSetting() {
        disposable.add(
            repository.getIncomingCallsSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::accessSettingLoaded, ::loadingError)
        )
    }

    /**
     * On success the listener gets the value that was sent, not one read back from the server. For
     * example, setAccessSetting(false) reports onAccessSettingUpdated(false).
     */
    override fun setAccessSetting(hasIncomingCalls: Boolean) {
        disposable.add(
            repository.setIncomingCallsSetting(hasIncomingCalls)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onAccessSettingUpdated(hasIncomingCalls) }, ::loadingError)
        )
    }

    private fun accessSectionsLoaded(response: BaseResponse<ArrayList<AccessSectionItem>>) =
        listener.onAccessSectionsLoaded(response.data)

    private fun accessSettingLoaded(response: BaseResponse<Boolean>) =
        listener.onAccessSettingLoaded(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
