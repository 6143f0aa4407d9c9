package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpPresenter

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.OrdersData
import ru.talneren.superdom.data.http.model.response.data.PlacementSectionsData
import ru.talneren.superdom.data.http.model.response.item.PlacementSectionItem
import ru.talneren.superdom.domain.interactor.boundary.NewPlacementMainInteractor
import ru.talneren.superdom.domain.listener.NewPlacementMainListener
import ru.talneren.superdom.presentation.activity.boundary.NewPlacementMainView

/**
 * Presenter of the "my place" tab: the sections of the current place, then its active requests.
 * The tab loads when it is first opened, so nothing is asked for when the view attaches.
 */
class NewPlacementMainPresenter : MvpPresenter<NewPlacementMainView>() {

    @Inject
    lateinit var interactor: NewPlacementMainInteractor

    private var sections = ArrayList<PlacementSectionItem>()

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : NewPlacementMainListener {
            override fun onSectionInfoData(data: PlacementSectionsData, initOther: Boolean?) {
                // A null initOther counts as false, so the answer is merged as a single section.
                setSections(data.items ?: ArrayList(), initOther == true)
            }

            override fun onActiveOrdersData(data: OrdersData) {
                viewState.setActiveOrders(data.items ?: ArrayList())
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) {
                viewState.setErrorMessage(title, message)
                viewState.showError()
            }
        })
    }

    /**
     * Without a target the whole tab is loaded again (sections, then the active requests); a
     * section name asks for that section alone, e.g. after its screen was left.
     */
    fun loadData(target: String?) {
        if (target == null) {
            // Only a full load shows the progress; one section is refreshed in place.
            viewState.showProgress()
            interactor.getSectionInfo(null, true)
        } else {
            interactor.getSectionInfo(target, false)
        }
    }

    fun loadActiveOrders() {
        interactor.loadActiveOrders()
    }

    /**
     * A full answer replaces the sections and goes on to the requests; a single section replaces
     * the one of the same name.
     */
    private fun setSections(items: ArrayList<PlacementSectionItem>, initOther: Boolean) {
        if (initOther) {
            sections = items
        } else {
            for (item in items) {
                val index = sections.indexOfFirst { it.name == item.name }
                // Matched by name: a known section is replaced where it stands, a new one is
                // appended. E.g. sections A, B and an answer B', C give A, B', C.
                if (index >= 0) sections[index] = item else sections.add(item)
            }
        }
        // The view gets a copy, so later merges do not change the list it holds.
        viewState.setSections(ArrayList(sections))
        // A full answer goes on to the active requests, whose arrival shows the content; a single
        // section shows it at once.
        if (initOther) interactor.loadActiveOrders() else viewState.showContent()
    }
}
