/*
 * Loads the list of scenarios and shows it. loadData runs the base loadData and then asks the
 * interactor. The listener registered in init sets the scenarios and shows the content, or passes
 * a load error to BasePresenter.showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor
import ru.talneren.superdom.domain.listener.ScenariosListener
import ru.talneren.superdom.presentation.activity.boundary.ScenariosView
import ru.talneren.superdom.presentation.activity.boundary.`ScenariosView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of smart-home scenarios; its dependencies come from the app component. It loads the
 * place's scenarios.
 */
class ScenariosPresenter : BasePresenter<ScenariosView>() {

    @Inject
    lateinit var scenariosInteractor: ScenariosInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        scenariosInteractor.setListener(object : ScenariosListener {
            override fun onScenariosLoaded(scenarios: ArrayList<ScenarioItem>) {
                // The list goes to the view before showContent is called, so an empty list is
                // still shown as content.
                viewState.setScenarios(scenarios)
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    /**
     * Each call requests the whole list again.
     */
    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        scenariosInteractor.getScenarios()
    }
}

/**
 * Gives Moxy a new ScenariosView state holder for each presenter.
 */
class `ScenariosPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScenariosView$$State`()
}
