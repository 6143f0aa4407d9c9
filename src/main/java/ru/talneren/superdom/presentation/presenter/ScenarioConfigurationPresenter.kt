package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.ScenarioItem
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor
import ru.talneren.superdom.domain.listener.ScenariosListener
import ru.talneren.superdom.presentation.activity.boundary.ScenarioConfigurationView
import ru.talneren.superdom.presentation.activity.boundary.`ScenarioConfigurationView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of a scenario configuration; its dependencies come from the app component. The
 * scenario's title and icon are saved, with the page's progress shown until the server answers.
 */
class ScenarioConfigurationPresenter(private val scenarioId: Int) : BasePresenter<ScenarioConfigurationView>() {

    @Inject
    lateinit var scenariosInteractor: ScenariosInteractor

    init {
        // Injection must precede setListener, because scenariosInteractor is lateinit and throws
        // if read unset.
        MyApplication.getAppComponent().inject(this)
        scenariosInteractor.setListener(object : ScenariosListener {
            override fun onScenarioSaved(scenario: ScenarioItem) = viewState.onScenarioSaved()

            // A failed save keeps the page: showContent removes the progress from saveScenario and
            // the message explains the failure.
            override fun onSaveError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showMessage(title, message)
            }

            // Loading errors go to BasePresenter's showError rather than a message over the page,
            // unlike save errors.
            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    /**
     * The scenario is on the page already; nothing is loaded.
     */
    override fun loadData(withProgress: Boolean) = viewState.showContent()

    /**
     * icon may be null and the title is passed as given. The progress lasts until onScenarioSaved
     * or onSaveError.
     */
    fun saveScenario(title: String, icon: String?) {
        viewState.showProgress()
        scenariosInteractor.saveScenario(scenarioId, title, icon)
    }
}

class `ScenarioConfigurationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScenarioConfigurationView$$State`()
}
