/*
 * Retrofit interface: a GET to showcase/acceptance/list, resolved against the base URL, yields the
 * acceptance list as a Single.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Single

import retrofit2.http.GET

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData

interface AcceptanceService {

    @GET("showcase/acceptance/list")
    fun getAcceptanceList(): Single<BaseResponse<ProfilePlaceListData>>
}
