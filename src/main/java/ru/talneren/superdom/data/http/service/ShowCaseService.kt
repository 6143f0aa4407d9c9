/*
 * Retrofit interface for showcase endpoints: all are GETs relative to the base URL, and each
 * returns a Single wrapped in BaseResponse. The two offer queries take an open map of query
 * parameters, while the other calls have fixed parameters.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BuildingSelectionData
import ru.talneren.superdom.data.http.model.response.data.OffersData
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData
import ru.talneren.superdom.data.http.model.response.data.SimilarProjectsData
import ru.talneren.superdom.data.http.model.response.data.SortingData
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData

interface ShowCaseService {

    /**
     * Each map entry becomes one URL-encoded query parameter, and an empty map adds none. Retrofit
     * rejects a null key or value.
     */
    @GET("showcase/offers/category-summary")
    fun getOffersByCategory(
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<SuggestionsData>>

    @GET("showcase/offers")
    fun getOffers(
        @QueryMap params: Map<String, String>
    ): Single<BaseResponse<OffersData>>

    /**
     * id fills the path segment, so an id of 42 gives showcase/building-projects/42.
     */
    @GET("showcase/building-projects/{id}")
    fun getProjectDetails(
        @Path("id")
        id: String
    ): Single<BaseResponse<ProjectDetailsData>>

    @GET("showcase/offers/sorting-options")
    fun getSorted(): Single<BaseResponse<SortingData>>

    /**
     * Same base path as getProjectDetails, but the id goes in the similarProjectId query parameter
     * instead of the path.
     */
    @GET("showcase/building-projects")
    fun getSimilarProjects(
        @Query("similarProjectId")
        projectId: String
    ): Single<BaseResponse<SimilarProjectsData>>

    @GET("showcase/buildings/selection")
    fun getBuildingSelection(
        @Query("buildingProjectId")
        buildingProjectId: String,
        @Query("offerCategoryId")
        offerCategoryId: Int
    ): Single<BaseResponse<BuildingSelectionData>>

}
