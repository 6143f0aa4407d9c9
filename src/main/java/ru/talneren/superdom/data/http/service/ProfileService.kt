/*
 * Retrofit interface for the current customer's profile endpoints. Most paths start with a slash
 * and resolve from the host root, but current-customer has no slash and resolves relative to the
 * base URL. If the base URL has a path segment, those two kinds of path point to different places.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.data.http.model.response.data.BootstrapData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData
import ru.talneren.superdom.data.http.model.response.data.CustomersTypeData
import ru.talneren.superdom.data.http.model.response.data.ProfileData

interface ProfileService {

    @GET("/showcase/profile")
    fun loadProfile(): Single<BaseResponse<ProfileData>>

    @GET("current-customer")
    fun getCurrentCustomerData(): Single<BaseResponse<CurrentCustomerData>>

    @GET("/current-customer/places")
    fun getCurrentCustomerPlacesData(): Single<BaseResponse<CurrentCustomerPlacesData>>

    /**
     * The trailing slash is part of the request path.
     */
    @GET("/customers/types/")
    fun getCustomersTypes(): Single<BaseResponse<CustomersTypeData>>

    @PUT("/current-customer/image")
    fun updateCustomerAvatar(
        @Body
        requestUpdateAvatarProfile: RequestUpdateAvatarProfile
    ): Completable

    /**
     * POST to the same current-customer path that the GET above reads; the new names go in the
     * body, and the response is the updated customer data.
     */
    @POST("current-customer")
    fun setProfileNamesData(
        @Body
        data: UpdateCustomerNameData
    ): Single<BaseResponse<CurrentCustomerData>>

    @GET("/showcase/bootstrap")
    fun updateUnauthorizedToken(): Single<BaseResponse<BootstrapData>>

    /**
     * Posts with no parameters and reports only completion or error.
     */
    @POST("/current-customer/refused-send-name")
    fun refusedSendName(): Completable
}
