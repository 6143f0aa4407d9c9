/*
 * Lists the defects found at acceptance of one offer. loadData asks the interactor for the
 * offerId, and onData stores the defects and status chips, shows the chips and then the defects
 * that match the selected chip. selectStatus changes the selection and filters the stored list
 * again without reloading.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.DefectsData
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem
import ru.talneren.superdom.domain.interactor.boundary.DefectsInteractor
import ru.talneren.superdom.domain.listener.DefectsListener
import ru.talneren.superdom.presentation.activity.boundary.DefectsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Defects of the acceptance of one offer. The status chip with id 0 ("all") shows every defect.
 */
class DefectsPresenter(private val offerId: String?) : BasePresenter<DefectsView>() {

    @Inject
    lateinit var interactor: DefectsInteractor

    private var defects: List<DefectItem> = emptyList()
    private var statuses: List<DefectStatusItem> = emptyList()

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : DefectsListener {
            override fun onData(data: DefectsData) {
                // Missing lists become empty, so filtering and chip display never see null.
                defects = data.items ?: emptyList()
                statuses = data.statuses ?: emptyList()
                viewState.showStatuses(statuses)
                showSelectedDefects()
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.loadData(offerId)
    }

    fun selectStatus(status: DefectStatusItem) {
        // Marks only the tapped chip by identity; a chip not in the list leaves none selected, and
        // every defect is shown.
        statuses.forEach { it.isSelected = it === status }
        viewState.showStatuses(statuses)
        showSelectedDefects()
    }

    fun openPhotos(defect: DefectItem) {
        val images = defect.images
        // A defect without photos opens nothing.
        if (!images.isNullOrEmpty()) viewState.openDefectPhotos(images)
    }

    private fun showSelectedDefects() {
        // With no chip selected, or chip id 0, all defects are shown; otherwise, e.g. chip id 2
        // keeps only defects whose statusId is 2.
        val selected = statuses.firstOrNull { it.isSelected }
        viewState.showDefects(
            if (selected == null || selected.id == 0) defects
            else defects.filter { it.statusId == selected.id }
        )
    }
}
