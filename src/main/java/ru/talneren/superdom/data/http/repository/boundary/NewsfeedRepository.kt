/*
 * Repository contract for the newsfeed: badges, general filters, two paged feeds, marking
 * everything read and adding reactions. The feeds page by a fromRow offset that the caller passes
 * in. Reads return wrapped Singles, and adding a reaction returns Completable.
 */
package ru.talneren.superdom.data.http.repository.boundary

import io.reactivex.Completable
import io.reactivex.Single

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData

interface NewsfeedRepository {

    /**
     * Both ids are required here, unlike CustomerRepository, where place and building may be null.
     */
    fun loadBadges(placeId: String, buildingId: String): Single<BaseResponse<BadgesData>>

    fun loadGeneralFilters(generalFromRow: Int): Single<BaseResponse<GeneralNewsFiltersData>>

    /**
     * The service feed pages by serviceFromRow and the general feed by generalFromRow, so each
     * feed keeps its own offset.
     */
    fun loadServiceNewsFeed(
        placeId: String,
        buildingId: String,
        serviceFromRow: Int,
    ): Single<BaseResponse<NewsFeedData<ServiceNewsFeedItemData>>>

    fun loadGeneralNewsFeed(
        placeId: String,
        buildingId: String,
        generalFromRow: Int,
        newsFeedTypeId: String
    ): Single<BaseResponse<NewsFeedData<GeneralNewsFeedItemData>>>

    /**
     * The body is a list of Void, so only the envelope and success or failure carry meaning.
     */
    fun makeReadAllNewsfeeds(type: Int): Single<BaseResponse<List<Void>>>

    fun addReaction(newsId: String, reactionId: String): Completable
}
