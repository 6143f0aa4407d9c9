/*
 * Runs four independent requests for a building project screen over ShowCaseRepository: details,
 * building selection, offers of a category and similar projects. Each one subscribes with
 * callbacks that unwrap BaseResponse and call one ProjectDetailsListener method on the main
 * thread. Building items and similar projects are reshaped on the way. The requests share no state
 * besides the inherited disposable, so none of them depends on another having run first.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BuildingSelectionData
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData
import ru.talneren.superdom.data.http.model.response.data.SimilarProjectsData
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ProjectDetailsInteractor
import ru.talneren.superdom.domain.listener.ProjectDetailsListener
import ru.talneren.superdom.domain.model.ListPickerModel

/**
 * Building project requests. Failures of the apartments block (building selection and offer
 * suggestions) go to suggestionLoadedError, so only that block shows the error; the others go to
 * onLoadingError.
 */
class ProjectDetailsInteractorImpl(
    private val repository: ShowCaseRepository
) : BaseInteractor<ProjectDetailsListener>(), ProjectDetailsInteractor {

    override fun getDetails(targetId: String) {
        disposable.add(
            repository.getProjectDetails(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::detailsLoaded, ::loadingError)
        )
    }

    /**
     * Both ids go to the repository unchanged. buildingSelectionLoaded turns the result into
     * picker rows.
     */
    override fun getBuildingSelection(buildingProjectId: String, offerCategoryId: Int) {
        disposable.add(
            repository.getBuildingSelection(buildingProjectId, offerCategoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::buildingSelectionLoaded, ::suggestionError)
        )
    }

    /**
     * params is handed to the repository as given; nothing is added or checked here.
     */
    override fun getOfferByCategory(params: Map<String, String>) {
        disposable.add(
            repository.getOffersByCategory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::suggestionsLoaded, ::suggestionError)
        )
    }

    /**
     * Unlike the two apartments-block requests, a failure here goes to the general onLoadingError.
     */
    override fun getSimilarProjects(projectId: String) {
        disposable.add(
            repository.getSimilarProjects(projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::similarProjectsLoaded, ::loadingError)
        )
    }

    private fun detailsLoaded(response: BaseResponse<ProjectDetailsData>) =
        listener.detailsLoadedSuccess(response.data)

    /**
     * Each building becomes a picker row; a response without items gives null, and the caller
     * then requests no offers.
     */
    private fun buildingSelectionLoaded(response: BaseResponse<BuildingSelectionData>) {
        // mapTo(ArrayList()) yields a mutable ArrayList. An empty items array gives an empty list,
        // not null, so only a missing array reaches the listener as null.
        val selections = response.data.items?.mapTo(ArrayList()) {
            // A missing title becomes an empty string so every row has text; id and isSelect are
            // copied unchanged.
            ListPickerModel(it.title ?: "", it.id, it.isSelect)
        }
        listener.buildingSelectionLoadedSuccess(selections)
    }

    private fun suggestionsLoaded(response: BaseResponse<SuggestionsData>) =
        listener.suggestionLoadedSuccess(response.data)

    /**
     * A null items list is replaced by an empty list, so similarProjectsLoadedSuccess always gets
     * a non-null list.
     */
    private fun similarProjectsLoaded(response: BaseResponse<SimilarProjectsData>) =
        listener.similarProjectsLoadedSuccess(response.data.items ?: listOf())

    private fun suggestionError(throwable: Throwable) =
        listener.suggestionLoadedError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
