package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneMyPlaceInteractor
import ru.talneren.superdom.domain.listener.PublicZoneMyPlaceListener
import ru.talneren.superdom.presentation.activity.boundary.DealListView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * "My places": bookings, deals and acceptances of the user, with the server's filter chips.
 */
class DealListPresenter : BasePresenter<DealListView>() {

    @Inject
    lateinit var interactor: PublicZoneMyPlaceInteractor

    /**
     * Null until the first list arrives. After that the chips are kept, and only their selection
     * changes.
     */
    private var filters: List<DealFilter>? = null

    init {
        MyApplication.getAppComponent().inject(this)
        // Set after inject, because the interactor field is unset before it. The listener refers
        // to this presenter, so callbacks reach it for as long as the interactor holds it.
        interactor.setListener(object : PublicZoneMyPlaceListener {
            override fun onPlacesLoaded(data: ProfilePlaceListData) {
                fillScreen(data)
            }

            override fun onPlaceDeleted(place: ProfileMyPlaceItem) {
                // The row is removed in place, and the list is not loaded again.
                viewState.placeRemove(place)
            }

            override fun onPlaceDeleteError(title: String?, message: String?) {
                showError(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    private fun fillScreen(data: ProfilePlaceListData) {
        // A list loaded with a filter keeps the chips the user already has.
        if (filters == null) {
            filters = data.filters
            viewState.showFilters(data.filters)
        }
        // Content first: it shows the list and hides the placeholder, which an empty list then shows.
        viewState.showContent()
        val items = data.items
        if (items.isNullOrEmpty()) {
            val placeholder = data.placeholder
            // Each part is null when the server sends no placeholder.
            viewState.showPlaceHolder(placeholder?.emoji, placeholder?.title, placeholder?.description)
        } else {
            viewState.showMyPlacesList(items)
        }
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        // Sends the name of the selected chip. It sends null when no chip is selected or no list
        // has loaded yet, because filters is still null then.
        interactor.getPlaces(filters?.firstOrNull { it.isSelected }?.name)
    }

    fun loadPlaces() {
        loadData(true)
    }

    /**
     * A booking opens on the step it stopped at: the form for a new one (status 1), the
     * confirmation while it waits to be confirmed or paid (4, 5), the booked place otherwise (2 and
     * the closed ones). DealListFragment reports 1, 4, 5 as a reservation in progress, 2 as a booking.
     */
    fun openPlaceDetailScreen(bookingId: Int, bookingStatus: Int) {
        when (bookingStatus) {
            1 -> viewState.openFormScreen(bookingId)
            4, 5 -> viewState.openConfirmScreen(bookingId)
            else -> viewState.openDetailBooking(bookingId)
        }
    }

    fun openDeal(id: String?) {
        viewState.showDeal(id)
    }

    fun openAcceptance(id: Int) {
        viewState.showAcceptance(id)
    }

    fun placeDelete(place: ProfileMyPlaceItem) {
        interactor.deletePlace(place)
    }

    /**
     * Selects the tapped chip (a second tap clears it) and reloads the list for it.
     */
    fun changeFilter(filter: DealFilter) {
        // Before the first load there are no chips, so the tap is ignored and nothing reloads.
        val list = filters ?: return
        // Example: chips A and B, with A selected. Tapping B clears A and selects B, and both rows
        // redraw. Tapping B again clears it, so no chip is selected.
        list.forEachIndexed { index, item ->
            val selected = item === filter && !item.isSelected
            if (item.isSelected != selected) {
                item.isSelected = selected
                // Only rows whose selection changed are redrawn.
                viewState.updateFilter(index)
            }
        }
        loadData(true)
    }
}
