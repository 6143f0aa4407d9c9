/*
 * Declares news feed operations: filters and the general and service feeds loaded from a row
 * offset, badges, marking everything read, updating an item and adding reactions.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface NewsfeedInteractor : BaseInteractorProtocol {
    fun loadGeneralFilters(generalFromRow: Int)
    /**
     * The resetData flag lets this one method serve both a fresh load and loading from a later
     * row.
     */
    fun loadGeneralNewsFeed(generalFromRow: Int, newsFeedTypeId: String, resetData: Boolean)
    fun loadBadges()
    /**
     * The service feed takes no type id, unlike the general feed.
     */
    fun loadServiceNewsFeed(serviceFromRow: Int, resetData: Boolean)
    /**
     * newsfeedType is an Int here, while loadGeneralNewsFeed takes its type id as a String.
     */
    fun makeReadAllNewsfeeds(newsfeedType: Int)
    fun updateItem(newsItem: GeneralNewsFeedItemData)
    fun addReaction(newsItem: GeneralNewsFeedItemData, reaction: ReactionItemData)
}
