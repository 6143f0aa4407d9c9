/*
 * Declares the data-layer contract for fetching the acceptance list as a single asynchronous,
 * wrapped response.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData

interface AcceptanceRepository {

    fun getAcceptanceList(): Single<BaseResponse<ProfilePlaceListData>>
}
