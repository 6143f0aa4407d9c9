package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessInteractor
import ru.talneren.superdom.domain.listener.UjinAccessListener
import ru.talneren.superdom.presentation.activity.boundary.UjinAccessView

/**
 * Barriers, gates and intercoms of the place, and the incoming-call setting.
 */
class UjinAccessPresenter : MvpPresenter<UjinAccessView>() {

    @Inject
    lateinit var interactor: UjinAccessInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : UjinAccessListener {
            override fun onAccessSectionsLoaded(sections: ArrayList<AccessSectionItem>) {
                viewState.initSections(sections)
                viewState.showContent()
            }

            // The setting opens a dialog over the page, so the content state is left as it is.
            override fun onAccessSettingLoaded(hasIncomingCalls: Boolean) {
                viewState.openAccessSettingDialog(hasIncomingCalls)
            }

            override fun onAccessSettingUpdated(hasIncomingCalls: Boolean) {}

            override fun onLoadingError(title: String?, message: String?) {
                // A null message becomes empty text, and the title is not shown.
                viewState.setErrorText(message ?: "")
                viewState.showError()
            }
        })
    }

    /**
     * Loading happens on the first attach only. Later attaches get the state recorded for the
     * view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    fun loadData() {
        viewState.showProgress()
        interactor.getAccessSections()
    }

    /**
     * No progress is shown. The answer opens the dialog through onAccessSettingLoaded.
     */
    fun getAccessSetting() {
        interactor.getAccessSetting()
    }

    fun setNewAccessSettingState(hasIncomingCalls: Boolean) {
        interactor.setAccessSetting(hasIncomingCalls)
    }
}
