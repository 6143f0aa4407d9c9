/*
 * Provides the current customer's profile, type, places, name and avatar by delegating to three
 * services. ProfileService handles most calls, CustomerRegistrationService handles deleting a
 * registration, and UploadFileService sends an avatar file. Every result except the file upload
 * goes through apiCompose() or apiComposeCompletable(). An avatar change is split in two here:
 * uploadPhotoAvatar sends the file to a given URL, and updateCustomerAvatar separately sends a
 * RequestUpdateAvatarProfile. Nothing is cached, so each method or property read makes a fresh
 * service call.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.data.http.model.response.data.BootstrapData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData
import ru.talneren.superdom.data.http.model.response.data.CustomersTypeData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository
import ru.talneren.superdom.data.http.service.CustomerRegistrationService
import ru.talneren.superdom.data.http.service.ProfileService
import ru.talneren.superdom.data.http.service.UploadFileService

class ProfileRepositoryImpl(
    apiErrorHandler: ApiErrorHandler,
    private val service: ProfileService,
    private val registrationService: CustomerRegistrationService,
    private val uploadFileService: UploadFileService) : BaseRemoteRepository(apiErrorHandler), ProfileRepository {

    override fun loadProfile(): Single<BaseResponse<ProfileData>> =
        service.loadProfile().compose(apiCompose())

    /**
     * The upload goes to the caller-supplied uploadUrl rather than a fixed endpoint. The Single
     * from the service is returned as it is, with no apiCompose() applied.
     */
    override fun uploadPhotoAvatar(
        uploadUrl: String,
        file: MultipartBody.Part
    ): Single<BaseResponse<ResponseUploadFileItems>> = uploadFileService.uploadFiles(uploadUrl, file)

    override fun updateCustomerAvatar(requestUpdateAvatarProfile: RequestUpdateAvatarProfile): Completable =
        service.updateCustomerAvatar(requestUpdateAvatarProfile).compose(apiComposeCompletable())

    override fun updateUnauthorizedToken(): Single<BaseResponse<BootstrapData>> =
        service.updateUnauthorizedToken().compose(apiCompose())

    /**
     * This is a getter, not a stored value: each read calls the service again and builds a new
     * Single, so two reads give two independent Singles.
     */
    override val customersTypes: Single<BaseResponse<CustomersTypeData>>
        get() = service.getCustomersTypes().compose(apiCompose())

    /**
     * Like customersTypes, this is evaluated on every read, so a caller needing one result should
     * keep the returned Single.
     */
    override val currentCustomerData: Single<BaseResponse<CurrentCustomerData>>
        get() = service.getCurrentCustomerData().compose(apiCompose())

    override fun getCurrentCustomerPlacesData(): Single<BaseResponse<CurrentCustomerPlacesData>> =
        service.getCurrentCustomerPlacesData().compose(apiCompose())

    /**
     * Sends the name data and answers with CurrentCustomerData rather than an empty completion, so
     * the response carries customer data back to the caller.
     */
    override fun setProfileNamesData(updateCustomerNameData: UpdateCustomerNameData): Single<BaseResponse<CurrentCustomerData>> =
        service.setProfileNamesData(updateCustomerNameData).compose(apiCompose())


    /**
     * This is the only call routed to registrationService. Its id is an Int, unlike the String ids
     * elsewhere, and is forwarded unchanged.
     */
    override fun deleteRegistration(id: Int): Completable {
        return registrationService.deleteRegistration(id).compose(apiComposeCompletable())
    }

    /**
     * Takes no arguments and yields a Completable, so success or failure is the only outcome.
     */
    override fun refusedSendName(): Completable {
        return service.refusedSendName().compose(apiComposeCompletable())
    }
}
