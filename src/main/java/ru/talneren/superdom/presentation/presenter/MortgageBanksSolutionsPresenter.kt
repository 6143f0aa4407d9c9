/*
 * Lists the banks' decisions on one mortgage application. After injection, init sets the header
 * from a string resource and registers a listener on the same interactor type the application
 * screen uses. loadData asks for the decisions of applicationId. When they arrive, the view shows
 * content and then the list. applicationLoaded is ignored, and loading errors go to showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor
import ru.talneren.superdom.domain.listener.MortgageApplicationListener
import ru.talneren.superdom.presentation.activity.boundary.MortgageBanksSolutionsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of banks decisions on a mortgage application; its dependencies come from the app component.
 */
class MortgageBanksSolutionsPresenter(private val applicationId: String) : BasePresenter<MortgageBanksSolutionsView>() {

    @Inject
    lateinit var interactor: MortgageApplicationInteractor

    @Inject
    lateinit var resourceManager: ResourceManager

    init {
        // Injection must come before initHeader and setListener, which use the injected fields.
        MyApplication.getAppComponent().inject(this)
        viewState.initHeader(resourceManager.getString(R.string.mortgage_banks_solutions_screen_header_title))
        setListener()
    }

    private fun setListener() {
        interactor.setListener(object : MortgageApplicationListener {
            // Empty because this presenter only calls getBanksSolutions.
            override fun applicationLoaded(data: MortgageApplicationData) {}

            override fun banksSolutionsLoaded(data: MortgageBanksSolutionsData) {
                viewState.showContent()
                // A null items field becomes an empty list, so showSolutions is always given a
                // list.
                viewState.showSolutions(data.items ?: emptyList())
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getBanksSolutions(applicationId)
    }
}
