/*
 * Presenter for the screen that lists the user's mortgage applications. Init injects dependencies,
 * registers the interactor listener and sets the header title from a string resource. loadData
 * asks the interactor for applications, and the result returns through the listener, which shows
 * either the list or a placeholder. Tapping an item opens its detail as a web page or a native
 * screen.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.boundary.ResourceManager
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationsInteractor
import ru.talneren.superdom.domain.listener.MortgageApplicationsListener
import ru.talneren.superdom.presentation.activity.boundary.MortgageApplicationsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

class MortgageApplicationsPresenter : BasePresenter<MortgageApplicationsView>() {

    @Inject
    lateinit var interactor: MortgageApplicationsInteractor

    @Inject
    lateinit var resourceManager: ResourceManager

    init {
        // Must come before setListener and initHeader, which use the injected interactor and
        // resourceManager.
        MyApplication.getAppComponent().inject(this)

        setListener()
        initHeader()
    }

    private fun initHeader() =
        viewState.initHeader(resourceManager.getString(R.string.mortgage_applications_screen_header_title))

    private fun setListener() {
        interactor.setListener(object : MortgageApplicationsListener {
            override fun applicationsLoaded(data: MortgageApplicationsData) {
                viewState.showContent()
                fillScreen(data)
            }

            // Application load errors show the error screen with the given title and message,
            // while the generic onLoadingError callback does nothing here.
            override fun applicationsLoadedOnError(errorTitle: String?, errorMessage: String?) {
                viewState.showError()
                viewState.setErrorMessage(errorTitle, errorMessage)
            }

            override fun onLoadingError(title: String?, message: String?) {}
        })
    }

    /**
     * Null or empty items show the placeholder when one is provided; with no placeholder, nothing
     * beyond showContent happens.
     */
    private fun fillScreen(data: MortgageApplicationsData) {
        if (data.items.isNullOrEmpty()) {
            data.placeholder?.let {
                viewState.showPlaceHolder(it)
            }
        } else {
            data.items.let {
                viewState.showMortgageApplications(it)
            }
        }
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)

        interactor.getApplications()
    }

    /**
     * A non-null link opens the detail in a web view, and without a link the item goes to the
     * native detail screen.
     */
    fun openApplicationDetail(item: MortgageApplicationItem) {
        item.link?.let {
            viewState.showDetailApplicationWebView(it)
        } ?: viewState.showDetailApplicationNative(item)
    }

    fun searchRoomClicked() {
        viewState.searchRoom()
    }
}
