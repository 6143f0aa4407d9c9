package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.SaveSearchRequestBody
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.FavoritesData
import ru.talneren.superdom.data.http.model.response.data.SaveSearchQueryData
import ru.talneren.superdom.data.http.model.response.data.SaveSearchSuccessData
import ru.talneren.superdom.data.http.model.response.data.SavedSearchData
import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor
import ru.talneren.superdom.domain.listener.FavoriteListener
import ru.talneren.superdom.presentation.activity.boundary.SearchSavedEditorView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Saves, renames or deletes a saved search; a null or empty filterFavoriteId means a new search.
 */
class SearchSavedEditorPresenter(private val defaultName: String?, private val form: List<DynamicResultFormItem<Any>>, private val filterFavoriteId: String?) : BasePresenter<SearchSavedEditorView>() {

    @Inject
    lateinit var interactor: FavoritesInteractor
    private fun initSearchNameInputField() {
        if (defaultName != null) viewState.showSearchSaveInputField(defaultName)
    }

    override fun loadData() {}
    private fun setListener() {
        interactor.setListener(object : FavoriteListener {
            override fun onSaveSearchSuccess(succesData: SaveSearchSuccessData) {
                viewState.successSave(succesData.id.toString())
            }

            override fun onSaveDeleteSuccess() {
                viewState.deleteSuccess()
            }

            override fun saveSearchUpdateSuccess() {
                viewState.updateSuccess()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }

            override fun loadListSuccess(favoritesData: FavoritesData) {}
            override fun searchSavedLoadedSuccess(searchSavedData: SavedSearchData) {}
        })
    }

    /**
     * A new search sends the whole form; an existing one sends only its id and new name, so form
     * changes are not sent then.
     */
    fun saveSearch(searchName: String) {
        viewState.showProgress()
        val body = SaveSearchRequestBody(searchName, SaveSearchQueryData(), form)
        if (filterFavoriteId == null || filterFavoriteId.isEmpty()) {
            interactor.saveSearch(body)
        } else {
            // toInt throws NumberFormatException when the id is not numeric.
            interactor.updateSearch(filterFavoriteId.toInt(), searchName)
        }
    }

    private fun initRemoveButton() {
        viewState.removeSavedButtonVisibility(filterFavoriteId != null && !filterFavoriteId.isEmpty())
    }

    fun deleteSearch() {
        viewState.showProgress()
        // An empty id gets past this null check and makes toInt throw; with a null id the progress
        // indicator stays up, since no request runs.
        if (filterFavoriteId != null) interactor.deleteSearch(filterFavoriteId.toInt())
    }

    /**
     * Injection comes first because setListener uses the lateinit interactor; the view calls that
     * follow go through viewState.
     */
    init {
        MyApplication.getAppComponent().inject(this)
        setListener()
        initRemoveButton()
        initSearchNameInputField()
    }
}
