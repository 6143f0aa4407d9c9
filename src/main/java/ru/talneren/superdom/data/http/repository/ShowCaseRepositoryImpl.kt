/*
 * Fetches showcase content by forwarding each call to ShowCaseService and passing the resulting
 * Single through apiCompose(). That content covers project details, building selection, similar
 * projects, sorting options, offers and offers by category. Each method returns a Single of
 * BaseResponse. Nothing is stored between calls, so they can run in any order.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Single
import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BuildingSelectionData
import ru.talneren.superdom.data.http.model.response.data.OffersData
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData
import ru.talneren.superdom.data.http.model.response.data.SimilarProjectsData
import ru.talneren.superdom.data.http.model.response.data.SortingData
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository
import ru.talneren.superdom.data.http.service.ShowCaseService

class ShowCaseRepositoryImpl(
    apiErrorHandler: ApiErrorHandler,
    private val service: ShowCaseService
) : BaseRemoteRepository(apiErrorHandler), ShowCaseRepository {
    override fun getProjectDetails(targetId: String): Single<BaseResponse<ProjectDetailsData>> =
        service.getProjectDetails(targetId).compose(apiCompose())

    /**
     * buildingProjectId and offerCategoryId are forwarded in this order. The category is an Int,
     * while the project id is a String.
     */
    override fun getBuildingSelection(
        buildingProjectId: String,
        offerCategoryId: Int
    ): Single<BaseResponse<BuildingSelectionData>> =
        service.getBuildingSelection(buildingProjectId, offerCategoryId).compose(apiCompose())

    override fun getSimilarProjects(projectId: String): Single<BaseResponse<SimilarProjectsData>> =
        service.getSimilarProjects(projectId).compose(apiCompose())

    /**
     * Takes no arguments, so nothing from the caller shapes the sorting data returned.
     */
    override fun getSorted(): Single<BaseResponse<SortingData>> =
        service.getSorted().compose(apiCompose())

    /**
     * The query map is forwarded as given, so keys and values must already be in the form the
     * service expects, and an empty map adds no parameters from this side.
     */
    override fun getOffers(params: Map<String, String>): Single<BaseResponse<OffersData>> =
        service.getOffers(params).compose(apiCompose())

    /**
     * Takes the same kind of map as getOffers but returns SuggestionsData instead of OffersData.
     */
    override fun getOffersByCategory(params: Map<String, String>): Single<BaseResponse<SuggestionsData>> =
        service.getOffersByCategory(params).compose(apiCompose())

}
