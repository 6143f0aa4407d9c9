/*
 * Repository contract for the showcase: offer summaries by category, offer lists, project details,
 * sorting options, similar projects and building selection. Offer queries pass filters through as
 * an open string map, so callers choose the parameter names and values. Every call returns a
 * Single wrapped in BaseResponse.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BuildingSelectionData
import ru.talneren.superdom.data.http.model.response.data.OffersData
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData
import ru.talneren.superdom.data.http.model.response.data.SimilarProjectsData
import ru.talneren.superdom.data.http.model.response.data.SortingData
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData

interface ShowCaseRepository {

    fun getOffersByCategory(params: Map<String, String>): Single<BaseResponse<SuggestionsData>>

    fun getOffers(params: Map<String, String>): Single<BaseResponse<OffersData>>

    fun getProjectDetails(targetId : String): Single<BaseResponse<ProjectDetailsData>>

    fun getSorted(): Single<BaseResponse<SortingData>>

    fun getSimilarProjects(projectId: String): Single<BaseResponse<SimilarProjectsData>>

    /**
     * The project id is a String while the offer category id is an Int.
     */
    fun getBuildingSelection(buildingProjectId: String, offerCategoryId: Int): Single<BaseResponse<BuildingSelectionData>>

}
