package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a building project: its details, building selection, offer suggestions and
 * similar projects.
 */
interface ProjectDetailsInteractor : BaseInteractorProtocol {
    fun getDetails(targetId: String)

    /**
     * Two ids of different types: buildingProjectId is a String, offerCategoryId an Int.
     */
    fun getBuildingSelection(buildingProjectId: String, offerCategoryId: Int)

    fun getOfferByCategory(params: Map<String, String>)

    fun getSimilarProjects(projectId: String)
}
