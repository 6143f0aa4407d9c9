/*
 * Callback contract for newsfeeds, covering general filters, general and service feeds, badges,
 * marking everything read and reactions. Feed pages arrive together with a resetData flag. A
 * reaction either returns a general feed item or reports an error title and message.
 */
package ru.talneren.superdom.domain.listener

import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.domain.listener.base.BaseListener

interface NewsfeedListener : BaseListener {
    fun onLoadGeneralFiltersCompleteListener(data: GeneralNewsFiltersData)
    /**
     * General and service feed pages share this shape: a generic NewsFeedData plus the resetData
     * flag.
     */
    fun onLoadGeneralNewsFeedCompleteListener(
        data: NewsFeedData<GeneralNewsFeedItemData>,
        resetData: Boolean
    )

    fun onLoadBadgesCompleteListener(data: BadgesData)
    fun onLoadReadAllNewsfeedsCompleteListener()
    fun onLoadServiceNewsFeedCompleteListener(
        data: NewsFeedData<ServiceNewsFeedItemData>,
        resetData: Boolean
    )

    fun onReactionError(title: String, message: String)
    fun onReactionAdded(data: GeneralNewsFeedItemData)
}
