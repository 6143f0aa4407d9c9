/*
 * Loads and updates the public zone profile over ProfileRepository. It covers the profile itself,
 * the current customer's places, a bootstrap call that renews the unauthorised token, and an
 * avatar change. The avatar change takes two calls. First, uploadAvatarPhoto sends the file and
 * reports the stored name through onUploadFileSuccess. Then updateCustomerAvatar sends the
 * RequestUpdateAvatarProfile the caller supplies. All results reach PublicZoneProfileListener on
 * the main thread.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.data.http.model.response.data.BootstrapData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneProfileInteractor
import ru.talneren.superdom.domain.listener.PublicZoneProfileListener

/**
 * Public zone profile requests; results reach the listener on the main thread and every failure
 * goes to onLoadingError.
 */
class PublicZoneProfileInteractorImpl(
    private val repository: ProfileRepository
) : BaseInteractor<PublicZoneProfileListener>(), PublicZoneProfileInteractor {

    override fun loadProfile() {
        disposable.add(
            repository.loadProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::profileLoaded, ::loadingError)
        )
    }

    /**
     * The upload goes to the uploads server without the shared error handling, so it is
     * subscribed on the io scheduler here.
     */
    override fun uploadAvatarPhoto(uploadUrl: String, file: MultipartBody.Part) {
        // subscribeOn moves the upload itself onto the io scheduler wherever it sits in the chain.
        // observeOn then brings the result back to the main thread.
        disposable.add(
            repository.uploadPhotoAvatar(uploadUrl, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::photoUploaded, ::loadingError)
        )
    }

    /**
     * The response carries nothing used here; success alone triggers onUpdateFileSuccess, which
     * takes no arguments.
     */
    override fun updateCustomerAvatar(requestUpdateAvatarProfile: RequestUpdateAvatarProfile) {
        disposable.add(
            repository.updateCustomerAvatar(requestUpdateAvatarProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onUpdateFileSuccess() }, ::loadingError)
        )
    }

    /**
     * The repository call is updateUnauthorizedToken; its BootstrapData is passed on through
     * bootstrapLoaded.
     */
    override fun bootstrap() {
        disposable.add(
            repository.updateUnauthorizedToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::bootstrapLoaded, ::loadingError)
        )
    }

    /**
     * The places come back as CurrentCustomerPlacesData and reach onCurrentCustomerPlacesData
     * unchanged.
     */
    override fun getCurrentCustomerPlacesData() {
        disposable.add(
            repository.getCurrentCustomerPlacesData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::placesLoaded, ::loadingError)
        )
    }

    private fun profileLoaded(response: BaseResponse<ProfileData>) =
        listener.onProfileLoadSuccess(response.data)

    /**
     * The stored name of the first uploaded file is the avatar's address.
     */
    private fun photoUploaded(response: BaseResponse<ResponseUploadFileItems>) =
        listener.onUploadFileSuccess(response.items.firstOrNull()?.name)

    private fun bootstrapLoaded(response: BaseResponse<BootstrapData>) =
        listener.bootstrapLoaded(response.data)

    private fun placesLoaded(response: BaseResponse<CurrentCustomerPlacesData>) =
        listener.onCurrentCustomerPlacesData(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
