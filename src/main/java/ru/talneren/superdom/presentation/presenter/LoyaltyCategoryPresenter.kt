/*
 * Presenter of one loyalty category of a partner. The partner's tags are requested once, on the
 * first view attach. The category is requested through loadData with the currently chosen tag. The
 * listener registered at construction passes category data to the view and shows the content,
 * passes tags (an empty list when null), and routes errors to showError. selectTag stores the tag
 * and reloads with progress.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyCategoryInteractor
import ru.talneren.superdom.domain.listener.LoyaltyCategoryListener
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyCategoryView
import ru.talneren.superdom.presentation.activity.boundary.`LoyaltyCategoryView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of a loyalty category; its dependencies come from the app component. The partners
 * are loaded for the chosen tag (all of them without one), the tags once.
 */
class LoyaltyCategoryPresenter(private val partnerId: Int, private val categoryId: Int) : BasePresenter<LoyaltyCategoryView>() {

    @Inject
    lateinit var interactor: LoyaltyCategoryInteractor

    /**
     * Null means no tag is chosen, and it is passed to getCategory as null.
     */
    private var tagId: Int? = null

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : LoyaltyCategoryListener {
            override fun onCategoryData(data: LoyaltyCategoryData) {
                viewState.setCategory(data)
                viewState.showContent()
            }

            override fun onTagsData(data: LoyaltyTagsData) = viewState.setTags(data.items ?: ArrayList())

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Tags load separately from the category, and a tags error also reaches showError.
        interactor.getCategoryTags(partnerId)
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getCategory(partnerId, categoryId, tagId)
    }

    fun selectTag(tagId: Int?) {
        this.tagId = tagId
        loadData(true)
    }
}

class `LoyaltyCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyCategoryView$$State`()
}
