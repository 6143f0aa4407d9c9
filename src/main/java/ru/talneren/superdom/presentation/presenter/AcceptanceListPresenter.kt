/*
 * Drives the acceptance-list screen. On construction it injects dependencies, sets the header
 * title on the view state and registers a listener on the interactor. loadData asks the interactor
 * for the list. The result comes back through that listener, which shows the content and then
 * either the items, a placeholder or an error message.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceListInteractor
import ru.talneren.superdom.domain.listener.AcceptanceListListener
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceListView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class AcceptanceListPresenter : BasePresenter<AcceptanceListView>() {
    @Inject
    lateinit var interactor: AcceptanceListInteractor
    @Inject
    lateinit var resourceManager: ResourceManager

    init {
        // Injection has to run before initView and setListener, because both read lateinit fields
        // and would throw if they were still unset.
        MyApplication.getAppComponent().inject(this)
        initView()
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : AcceptanceListListener {

            override fun acceptanceListLoadedSuccess(data: ProfilePlaceListData) {
                fillAcceptanceList(data)
            }

            override fun acceptanceListErrorLoaded(errorTitle: String?, errorMessage: String?) {
                viewState.setErrorMessage(errorTitle, errorMessage)
            }

            // General loading errors have no effect on this screen; only acceptanceListErrorLoaded
            // reaches the view.
            override fun onLoadingError(title: String?, message: String?) {}
        })
    }

    private fun fillAcceptanceList(data: ProfilePlaceListData) {
        viewState.showContent()
        // A null or empty list shows the placeholder instead. If the placeholder is also null, the
        // only visible effect is the showContent call above.
        if (data.items.isNullOrEmpty()) {
            data.placeholder?.let { placeholder ->
                viewState.showPlaceholder(placeholder)
            }
        } else {
            // isNullOrEmpty carries a contract, so items is known to be non-null in this branch.
            viewState.showAcceptanceList(data.items)
        }
    }

    private fun initView() {
        viewState.initHeader(resourceManager.getString(R.string.acceptance_list_screen_header_title_text))
    }

    override fun loadData(withProgress: Boolean) {
        // The request is issued first, and then the base class handles the withProgress flag.
        interactor.getAcceptanceList()
        super.loadData(withProgress)
    }

    fun openAcceptance(id: Int) {
        viewState.showAcceptance(id)
    }
}
