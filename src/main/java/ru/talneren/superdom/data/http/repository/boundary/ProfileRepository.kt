/*
 * Repository contract for the signed-in customer's profile: loading profile, customer, place and
 * customer-type data, changing names and avatar, uploading a photo, and related account calls. Two
 * reads, currentCustomerData and customersTypes, are properties rather than functions, but like
 * the rest they yield a Single or Completable for the caller to subscribe to. setProfileNamesData
 * returns the same CurrentCustomerData type as the currentCustomerData read.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.data.http.model.response.data.BootstrapData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData
import ru.talneren.superdom.data.http.model.response.data.CustomersTypeData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems

interface ProfileRepository {

    fun loadProfile(): Single<BaseResponse<ProfileData>>

    /**
     * Exposed as a property, yet it still yields a Single, so reading it does not by itself
     * deliver the data.
     */
    val currentCustomerData: Single<BaseResponse<CurrentCustomerData>>

    fun getCurrentCustomerPlacesData() : Single<BaseResponse<CurrentCustomerPlacesData>>

    val customersTypes: Single<BaseResponse<CustomersTypeData>>

    fun updateCustomerAvatar(requestUpdateAvatarProfile: RequestUpdateAvatarProfile) : Completable

    fun setProfileNamesData(updateCustomerNameData: UpdateCustomerNameData) : Single<BaseResponse<CurrentCustomerData>>

    fun deleteRegistration(id: Int): Completable

    fun refusedSendName(): Completable

    /**
     * The upload target is passed per call, matching UploadFileService, which takes a full URL
     * instead of a fixed path.
     */
    fun uploadPhotoAvatar(uploadUrl : String, file: MultipartBody.Part) : Single<BaseResponse<ResponseUploadFileItems>>

    fun updateUnauthorizedToken(): Single<BaseResponse<BootstrapData>>

}
