/*
 * Fetches the acceptance place list through AcceptanceService and passes the resulting Single
 * through the apiCompose transformer inherited from BaseRemoteRepository, whose constructor
 * receives the injected ApiErrorHandler.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Single

import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData
import ru.talneren.superdom.data.http.repository.boundary.AcceptanceRepository
import ru.talneren.superdom.data.http.service.AcceptanceService

internal class AcceptanceRepositoryImpl(
    private val service: AcceptanceService, apiErrorHandler: ApiErrorHandler
) : BaseRemoteRepository(apiErrorHandler), AcceptanceRepository {

    /**
     * Takes no parameters, so every call asks the service for the same list, delivered as
     * ProfilePlaceListData inside a BaseResponse.
     */
    override fun getAcceptanceList(): Single<BaseResponse<ProfilePlaceListData>> {
        return service.getAcceptanceList().compose(apiCompose())
    }

}
