/*
 * Presents a sortable, searchable, paginated list of orders. Construction injects the interactor,
 * registers a listener that routes full loads, page additions and errors to the view, and then
 * starts a load with an empty query. Every public entry point funnels into the private loadData
 * overload, which turns the current filter and query into sort field and direction strings before
 * calling the interactor. The only state kept is the filter: it starts as NOT_READ and is replaced
 * by setFilter, which then reloads with progress shown.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.OrdersData
import ru.talneren.superdom.domain.interactor.boundary.OrdersInteractor
import ru.talneren.superdom.domain.listener.OrdersListener
import ru.talneren.superdom.presentation.activity.boundary.OrdersView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class NewOrdersPresenter : BasePresenter<OrdersView>() {
    @Inject
    lateinit var interactor: OrdersInteractor
    private var filterType = OrdersFilter.NOT_READ

    /**
     * Injection must run before setListener, because reading the lateinit interactor before it is
     * assigned throws.
     */
    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : OrdersListener {
            override fun onData(data: OrdersData) {
                setData(data)
            }

            override fun onPaginateStarted() {
                viewState.showPaginationProgress()
            }

            override fun onPaginateFinished(data: OrdersData) {
                addData(data)
            }

            override fun onLoadingError(title: String, message: String) {
                showError(message)
            }
        })
        loadData("")
    }

    private fun setData(data: OrdersData) {
        val dataList = data.items
        // An empty first page shows the placeholder instead of an empty list.
        if (dataList.isNotEmpty()) {
            viewState.initRecycler(dataList)
            viewState.showContent()
        } else {
            viewState.showPlaceholder()
        }
    }

    private fun addData(data: OrdersData) {
        viewState.showContent()
        val dataList = data.items
        viewState.addItems(dataList)
    }

    fun loadData(searchQuery: String) {
        viewState.showProgress()
        loadData(searchQuery, filterType, false)
    }

    /**
     * Unlike the public loadData, a search does not show the full-screen progress, so the current
     * list stays visible while results load.
     */
    fun search(searchQuery: String) {
        loadData(searchQuery, filterType, false)
    }

    fun paginate(searchQuery: String) {
        loadData(searchQuery, filterType, true)
    }

    /**
     * A non-empty query always leaves sortField empty and the direction ASC, so search results
     * come unsorted. For example, NEW with "" sends "createdAt"/"DESC", while NEW with "pipe"
     * sends ""/"ASC".
     */
    private fun loadData(searchQuery: String, filterType: OrdersFilter, isPaginate: Boolean) {
        var sortField = ""
        var sortDirection = "ASC"
        when (filterType) {
            OrdersFilter.OLD -> if (searchQuery.isEmpty()) {
                sortField = "createdAt"
            }
            OrdersFilter.NEW -> if (searchQuery.isEmpty()) {
                sortField = "createdAt"
                sortDirection = "DESC"
            }
            OrdersFilter.NOT_READ -> if (searchQuery.isEmpty()) {
                sortField = "unreadMessagesCount"
            }
        }
        if (isPaginate) {
            interactor.paginate(searchQuery, sortField, sortDirection)
        } else {
            interactor.loadData(searchQuery, sortField, sortDirection)
        }
    }

    /**
     * A null message keeps whatever error text the view already holds, and the error state is
     * still shown.
     */
    private fun showError(message: String?) {
        if (message != null) {
            viewState.setErrorText(message)
        }
        viewState.showError()
    }

    fun showSortScreen() {
        viewState.showSortScreen(filterType)
    }

    fun setFilter(ordersFilter: OrdersFilter, searchQuery: String) {
        this.filterType = ordersFilter
        loadData(searchQuery)
    }
}
