/*
 * Presenter of the compare list. loadData runs BasePresenter's own loading step and then asks
 * CompareInteractor for the list. The listener registered at construction turns the answer into
 * either the placeholder or the filled list, then shows the content. Loading errors go through
 * BasePresenter.showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.CompareData
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor
import ru.talneren.superdom.domain.listener.CompareListener
import ru.talneren.superdom.presentation.activity.boundary.CompareListView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * The compare list: loads the compared offers, or the placeholder when there are none.
 */
class FragmentCompareListPresenter : BasePresenter<CompareListView>() {

    @Inject
    lateinit var interactor: CompareInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CompareListener {
            override fun compareListLoaded(data: CompareData) {
                // A null or empty item list shows the placeholder, and an empty DataPlaceholder
                // when the server sent none.
                if (data.items.isNullOrEmpty()) viewState.showPlaceholder(data.placeholder ?: DataPlaceholder())
                else viewState.fillCompare(data)
                viewState.showContent()
            }

            // Removal results and removal errors are not handled by this presenter.
            override fun offerRemoved(offerId: Int) {}

            override fun removeError(title: String?, message: String?) {}

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getCompareList()
    }
}
