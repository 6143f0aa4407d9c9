/*
 * Drives a two-tab news feed, general and service, by loading badges, general filters and pages of
 * feed items through the interactor and pushing the results to the view. The listener set in init
 * receives every result. It stores the next-row offset for each tab, keeps only supported general
 * item types, puts an "all" filter first, and after a read-all request reloads the badges and the
 * current feed. screenType, newsFeedTypeId and the two offsets are shared state between these
 * calls. switchScreenToService only changes the tab and badge and loads nothing by itself.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedInteractor
import ru.talneren.superdom.domain.listener.NewsfeedListener
import ru.talneren.superdom.presentation.activity.boundary.NewsfeedView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class NewsfeedPresenter : BasePresenter<NewsfeedView>() {

    companion object {
        /**
         * Type id sent with general feed requests until a filter is selected.
         */
        private const val DEFAULT_NEWSFEED_TYPE_ID = ""

        private const val FIRST_PAGE = 0
        private const val FIRST_FILTER_ELEMENT = 0
    }

    /**
     * newsfeedType is the number passed to makeReadAllNewsfeeds to say which tab to mark as read.
     */
    enum class SCREEN_TYPE(val newsfeedType: Int) {
        GENERAL(1),
        SERVICE(2)
    }

    @Inject
    lateinit var interactor: NewsfeedInteractor

    private var screenType: SCREEN_TYPE = SCREEN_TYPE.GENERAL
    private var newsFeedTypeId: String = DEFAULT_NEWSFEED_TYPE_ID
    /**
     * Per-tab offset of the next page, taken from data.nextRow. loadMoreNewsfeed issues a request
     * only while it is above zero.
     */
    private var generalFromRow: Int = FIRST_PAGE
    private var serviceFromRow: Int = FIRST_PAGE

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : NewsfeedListener {
            override fun onLoadBadgesCompleteListener(data: BadgesData) {
                viewState.updateBadge(data.getGeneralBadge(), data.getServiceBadge(), screenType)
                viewState.showContent()
            }

            override fun onLoadGeneralFiltersCompleteListener(data: GeneralNewsFiltersData) {
                viewState.hidePlaceholderText()

                // When filters are unavailable, the filter list is left untouched and only the
                // placeholder text is shown, if one is present.
                if (data.isAvailable) {
                    viewState.updateBadge(data.getBadge(), screenType = screenType)

                    // Add the "all" filter first
                    data.getNewsFeedTypes().add(
                        FIRST_FILTER_ELEMENT,
                        GeneralNewsFiltersTypeData(
                            null,
                            null,
                            "Все",
                            data.getBadge()
                        )
                    )

                    viewState.updateFilters(data.getNewsFeedTypes())
                } else data.getPlaceholder()?.let {
                    viewState.showPlaceholderText(it)
                }
            }

            override fun onLoadGeneralNewsFeedCompleteListener(
                data: NewsFeedData<GeneralNewsFeedItemData>,
                resetData: Boolean
            ) {
                val items = data.items

                // Keep only the supported news feed types
                var filteredItems: MutableList<GeneralNewsFeedItemData> = ArrayList()
                // Items with any other type name are dropped. For example, a page of 10 with 2
                // unknown types shows 8. The offset still advances by data.nextRow, so dropped
                // items are not requested again.
                for (item in items) {
                    when (item.newsFeedTypeName) {
                        "news", "generalMeeting", "polls", "votes", "customerNotifications" ->
                            filteredItems.add(item)
                    }
                }

                generalFromRow = data.nextRow
                viewState.updateGeneralNewsFeed(ArrayList(filteredItems), resetData)
                viewState.showContent()
            }

            override fun onLoadServiceNewsFeedCompleteListener(
                data: NewsFeedData<ServiceNewsFeedItemData>,
                resetData: Boolean
            ) {
                serviceFromRow = data.nextRow
                viewState.updateServiceNewsFeed(data.items, resetData)
                viewState.showContent()
            }

            override fun onLoadReadAllNewsfeedsCompleteListener() {
                // Refresh badges
                loadBadges(true)
                // Refresh newsfeed page
                refreshNewsfeed()
            }

            override fun onReactionAdded(item: GeneralNewsFeedItemData) {
                viewState.updateGeneralItem(item)
            }

            // Clearing the progress state first keeps the error from appearing under a spinner.
            override fun onLoadingError(title: String?, message: String?) {
                viewState.showContent()
                showError(title, message)
            }

            override fun onReactionError(title: String, message: String) {
            }
        })
    }

    /**
     * Always restarts the current tab from its first row.
     */
    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        loadNewsFeed(true)
    }

    /**
     * With resetFromRow true, the current tab's offset is set to 0 and the flag reaches the
     * listener as resetData, so the view replaces its items. With false, the stored offset is
     * reused and the new items are added to the list. The general tab also reloads its filters on
     * every call, including page loads.
     */
    private fun loadNewsFeed(resetFromRow: Boolean) {
        when (screenType) {
            SCREEN_TYPE.GENERAL -> {
                if (resetFromRow) {
                    generalFromRow = 0
                }
                interactor.loadGeneralFilters(generalFromRow)
                interactor.loadGeneralNewsFeed(generalFromRow, newsFeedTypeId, resetFromRow)
            }
            SCREEN_TYPE.SERVICE -> {
                if (resetFromRow) {
                    serviceFromRow = 0
                }
                interactor.loadServiceNewsFeed(serviceFromRow, resetFromRow)
            }
        }
    }

    /**
     * The read-all completion path calls this with progress shown. The progress is cleared when
     * the badges arrive.
     */
    fun loadBadges(showProgress: Boolean = true) {
        if (showProgress)
            viewState.showProgress()
        interactor.loadBadges()
    }

    fun switchScreenToService(serviceTab: Boolean) {
        screenType = if (serviceTab) SCREEN_TYPE.SERVICE else SCREEN_TYPE.GENERAL
        viewState.updateBadge(screenType = screenType)
    }

    fun checkTabStatus() {
        when (screenType) {
            SCREEN_TYPE.GENERAL -> viewState.enableGeneralTab()
            SCREEN_TYPE.SERVICE -> viewState.enableServiceTab()
        }
    }

    /**
     * A new filter always restarts the general feed from row 0.
     */
    fun selectGeneralNewsfeedFilterType(selectedFilter: GeneralNewsFiltersTypeData) {
        newsFeedTypeId = selectedFilter.id
        refreshNewsfeed()
    }

    fun refreshNewsfeed() {
        loadNewsFeed(true)
    }

    /**
     * Returns whether a page request was issued. For example, generalFromRow 20 loads from row 20
     * and returns true, while 0 issues nothing and returns false.
     */
    fun loadMoreNewsfeed(): Boolean {
        when (screenType) {
            SCREEN_TYPE.GENERAL -> {
                if (generalFromRow > 0) {
                    loadNewsFeed(false)
                    return true
                }
            }
            SCREEN_TYPE.SERVICE -> {
                if (serviceFromRow > 0) {
                    loadNewsFeed(false)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Progress shown here stays up until the completion callback's badge reload reaches
     * onLoadBadgesCompleteListener.
     */
    fun makeReadAllNewsfeeds() {
        viewState.showProgress()
        interactor.makeReadAllNewsfeeds(screenType.newsfeedType)
    }

    fun addReaction(newsItem: GeneralNewsFeedItemData, reaction: ReactionItemData) {
        interactor.addReaction(newsItem, reaction)
    }

    fun updateItem(item: GeneralNewsFeedItemData) {
        interactor.updateItem(item)
    }
}
