/*
 * Loads offer category tiles for a query and turns the answer into view commands. The init block
 * injects the interactor and registers one listener. loadData puts the view into its loading state
 * and asks the interactor for the current query. The listener then fills the suggestion container
 * or reports the error.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData
import ru.talneren.superdom.domain.interactor.boundary.OfferApartmentInteractor
import ru.talneren.superdom.domain.listener.OfferApartmentListener
import ru.talneren.superdom.presentation.activity.boundary.OfferApartmentView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Tiles of the offer categories (flats, parking, storerooms…) for the given query.
 */
class OfferApartmentPresenter : BasePresenter<OfferApartmentView>() {

    @Inject
    lateinit var interactor: OfferApartmentInteractor

    /**
     * The offers query (buildingProjectId, buildingId, offerCategoryId…) the tiles are counted for.
     */
    var query: Map<String, String> = emptyMap()

    init {
        // Injection has to run before setListener, since interactor is a lateinit field filled
        // here.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : OfferApartmentListener {
            override fun onSuggestionsLoaded(data: SuggestionsData) {
                val suggestions = data.suggestions ?: emptyList()
                // The container weight is the tile count, and each tile is added with that same
                // count: three suggestions give weight 3 and three adds with 3, while none give
                // weight 0.
                viewState.setSuggestionContainerWeight(suggestions.size)
                suggestions.forEach { viewState.addViewToSuggestionContainer(it, suggestions.size) }
                viewState.offerApartmentLoaded()
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.offerApartmentLoadingError()
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        viewState.offerApartmentLoading()
        interactor.getOfferByCategory(query)
    }
}
