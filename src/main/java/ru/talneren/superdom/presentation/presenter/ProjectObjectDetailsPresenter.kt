/*
 * Drives the page of one offer, starting from loadData. The offer details arrive in fillScreen,
 * which sets the favourite and compare buttons and then asks for the action buttons. It also asks
 * for the renovation when the offer has one, for the project's offers when a projectId was given,
 * and for the similar and recently viewed offers. Favourite and compare clicks on the main offer
 * disable the button until the interactor's listener answers. Clicks on a similar offer only
 * reload the similar and recently viewed lists.
 */
package ru.talneren.superdom.presentation.presenter

import com.google.gson.Gson

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.ProjectOffersData
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.data.SimilarOffersData
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.domain.entity.OfferTypeEnum
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor
import ru.talneren.superdom.domain.listener.OfferRenovationListener
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * One offer: loads it with its action buttons, renovation, similar and recently viewed offers and
 * its project's offers, and adds it (or a similar one) to or removes it from the favourites and
 * the comparison.
 */
class ProjectObjectDetailsPresenter(private val offerId: Int, private val projectId: Int? = null) :
    BasePresenter<ProjectObjectDetailsView>() {

    /**
     * Its listener is set once in init; every result of the offer, the favourite and the compare
     * requests comes back through it.
     */
    @Inject
    lateinit var interactor: ProjectObjectDetailsInteractor

    /**
     * Used only for the renovation, which has its own listener so that its load errors can be
     * ignored.
     */
    @Inject
    lateinit var renovationInteractor: OfferRenovationInteractor

    /**
     * Set from the loaded offer in fillScreen and read by compareClicked; being public, it can
     * also be changed from outside the class.
     */
    var inComparison = false
    /**
     * Set from the loaded offer and flipped by the favourite callbacks; offerActionError uses it
     * to restore the button to its last known state.
     */
    private var inFavorite = false
    /**
     * Receives onComplete after a main-offer compare change and onError after any failed offer
     * action.
     */
    private val compareListener = AddCompareListener(this)
    /**
     * Stays null until the renovation loads, so renovationClicked does nothing before that.
     */
    private var renovationData: RenovationData? = null
    /**
     * Chosen in fillScreen, then read both by the similar-offers request and as the title of the
     * similar-offers block.
     */
    private var similarityCriteria: ListPickerModel? = null

    /**
     * Injection must run before setListener, because the lateinit interactors are read right away.
     */
    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : ProjectObjectDetailsListener {
            override fun offerDetailsLoadedSuccess(data: OfferDetailsModel) {
                fillScreen(data)
            }

            // A null button list is shown as an empty one.
            override fun offerActionButtonLoadedSuccess(data: OfferDetailsModel) {
                viewState.initActionButtons(data.buttons.orEmpty())
            }

            // The project offers are shown only when the response carries an id.
            override fun projectByOffersLoadedSuccess(data: ProjectOffersData) {
                data.id?.let { viewState.showProjectOffers(it, data.title) }
            }

            override fun recentlyViewedLoadedSuccess(data: SimilarOffersData) {
                viewState.showRecentlyViewed(data.items.orEmpty())
            }

            override fun similarOffersLoadedSuccess(data: SimilarOffersData) {
                viewState.showSimilarOffers(data.items.orEmpty(), similarityCriteria?.title)
            }

            override fun offerAddedToFavorite(id: Int, offerType: OfferTypeEnum) {
                // For a similar offer, the main offer's button and flag stay as they are; the
                // lists are reloaded to show the new state.
                if (offerType == OfferTypeEnum.SIMILAR_OFFER) return loadOtherOffers()
                inFavorite = true
                viewState.initFavoriteButton(true, true)
                // The favourite change is posted on the default EventBus for other screens, but
                // only for the main offer.
                EventBus.getDefault().post(BusEvent(BusEventType.UPDATE_FAVORITE))
            }

            override fun offerRemovedFromFavorite(item: ProjectObjectItem, offerType: OfferTypeEnum) {
                if (offerType == OfferTypeEnum.SIMILAR_OFFER) return loadOtherOffers()
                inFavorite = false
                viewState.initFavoriteButton(true, false)
                EventBus.getDefault().post(BusEvent(BusEventType.UPDATE_FAVORITE))
            }

            override fun offerAddedToCompare(id: Int, offerType: OfferTypeEnum) {
                if (offerType == OfferTypeEnum.SIMILAR_OFFER) return loadOtherOffers()
                // inComparison is not changed here; the completion is passed to compareListener.
                compareListener.onComplete()
            }

            override fun offerRemovedFromCompare(id: Int, offerType: OfferTypeEnum) {
                if (offerType == OfferTypeEnum.SIMILAR_OFFER) return loadOtherOffers()
                compareListener.onComplete()
            }

            override fun offerActionError(title: String?, message: String?) {
                // Re-enables the favourite button with the last confirmed state, which undoes the
                // disabled state set in favoriteClicked.
                viewState.initFavoriteButton(true, inFavorite)
                compareListener.onError()
                viewState.showErrorDialog(title, message)
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
        renovationInteractor.setListener(object : OfferRenovationListener {
            override fun onRenovationLoadSuccess(data: RenovationData) {
                renovationData = data
                viewState.showRenovation(data)
            }

            // Without its renovations the offer page still shows; the card stays hidden.
            override fun onLoadingError(title: String?, message: String?) {}
        })
    }

    /**
     * The first argument of initFavoriteButton and initCompareButton is false only while a click's
     * request is pending; here both buttons are enabled, or compare is hidden by hasCompare.
     */
    private fun fillScreen(data: OfferDetailsModel) {
        viewState.showOffer(data)
        inFavorite = data.inFavorite
        inComparison = data.inComparison
        viewState.initFavoriteButton(true, inFavorite)
        viewState.initCompareButton(data.hasCompare, inComparison)
        viewState.showContent()
        // Takes the first criterion whose isSelect is true, or null when none is. For [A not
        // selected, B selected] it is B. This must come before loadOtherOffers, which reads it.
        similarityCriteria = data.similarityCriteria.firstOrNull { it.isSelect }
        interactor.getOfferActionButton(offerId)
        // The renovation is requested only when the offer reports it has one, so offers without
        // renovations never fill renovationData.
        if (data.hasRenovations) renovationInteractor.getOfferRenovation(offerId, true)
        projectId?.let { interactor.getProjectByOffers(it) }
        loadOtherOffers()
    }

    /**
     * Similar offers (by the offer's first similarity criterion) and the recently viewed ones.
     */
    private fun loadOtherOffers() {
        // When no criterion is selected, or before fillScreen has run, the criterion id sent is 0.
        interactor.getSimilarOffers(offerId, similarityCriteria?.id ?: 0)
        interactor.getRecentlyViewed(offerId)
    }

    fun renovationClicked() {
        // Opens the renovation that was loaded, not one that is fetched again.
        renovationData?.let { viewState.openRenovation(it) }
    }

    fun similarFavoriteClicked(item: ProjectObjectItem) {
        // A null inFavorite counts as not in favourites, so the click adds the item.
        if (item.inFavorite == true) interactor.removeOfferFromFavorite(item, OfferTypeEnum.SIMILAR_OFFER)
        else interactor.addOfferToFavorite(item.id, OfferTypeEnum.SIMILAR_OFFER)
    }

    fun similarCompareClicked(item: ProjectObjectItem) {
        // As with favourites, a null inComparison leads to an add.
        if (item.inComparison == true) interactor.removeOfferFromCompare(item.id, OfferTypeEnum.SIMILAR_OFFER)
        else interactor.addOfferToCompare(item.id, OfferTypeEnum.SIMILAR_OFFER)
    }

    override fun loadData(withProgress: Boolean) {
        // Runs the base loadData with the progress flag before the details request; everything
        // else on the page follows from its success.
        super.loadData(withProgress)
        interactor.getOfferDetails(offerId)
    }

    fun favoriteClicked() {
        // Disables the button, keeping its state, until offerAddedToFavorite,
        // offerRemovedFromFavorite or offerActionError answers.
        viewState.initFavoriteButton(false, inFavorite)
        if (inFavorite) {
            // The list item is only a carrier of the id here.
            val item = Gson().fromJson("{\"id\":$offerId}", ProjectObjectItem::class.java)
            // The remove call takes an item, not an id; only the id field of that item is filled.
            interactor.removeOfferFromFavorite(item, OfferTypeEnum.MAIN_OFFER)
        }
        else interactor.addOfferToFavorite(offerId, OfferTypeEnum.MAIN_OFFER)
    }

    fun compareClicked() {
        // Disables the compare button until the listener reports the result or an error.
        viewState.initCompareButton(false, inComparison)
        if (inComparison) interactor.removeOfferFromCompare(offerId, OfferTypeEnum.MAIN_OFFER)
        else interactor.addOfferToCompare(offerId, OfferTypeEnum.MAIN_OFFER)
    }
}
