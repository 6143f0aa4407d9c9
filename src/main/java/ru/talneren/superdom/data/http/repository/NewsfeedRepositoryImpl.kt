/*
 * Serves newsfeed data by forwarding each call to NewsfeedService and passing the returned Rx type
 * through the shared apiCompose() or apiComposeCompletable() transformer via compose(). The class
 * gets apiErrorHandler only to hand it to BaseRemoteRepository. Calls with a response body yield a
 * Single of BaseResponse. The reaction call yields a Completable. No state is kept between calls,
 * so the methods can be called in any order.
 */
package ru.talneren.superdom.data.http.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.talneren.superdom.data.http.base.ApiErrorHandler
import ru.talneren.superdom.data.http.base.BaseRemoteRepository
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository
import ru.talneren.superdom.data.http.service.NewsfeedService

class NewsfeedRepositoryImpl(
    apiErrorHandler: ApiErrorHandler,
    private val newsfeedService: NewsfeedService
) : BaseRemoteRepository(apiErrorHandler), NewsfeedRepository {

    /**
     * Both ids are forwarded unchanged, and nothing here checks for an empty or blank id, so the
     * service's response to such an id reaches the caller as is.
     */
    override fun loadBadges(placeId: String, buildingId: String): Single<BaseResponse<BadgesData>> {
        return newsfeedService.loadBadges(placeId, buildingId)
            .compose(apiCompose())
    }

    /**
     * Takes only the row value, with no place or building id, unlike the feed loaders below.
     */
    override fun loadGeneralFilters(generalFromRow: Int): Single<BaseResponse<GeneralNewsFiltersData>> {
        return newsfeedService.loadGeneralFilters(generalFromRow)
            .compose(apiCompose())
    }

    /**
     * newsFeedTypeId is the one extra argument compared with the service feed, and all four values
     * reach the service in the order given.
     */
    override fun loadGeneralNewsFeed(
        placeId: String,
        buildingId: String,
        generalFromRow: Int,
        newsFeedTypeId: String
    ): Single<BaseResponse<NewsFeedData<GeneralNewsFeedItemData>>> {
        return newsfeedService
            .loadGeneralNewsFeed(placeId, buildingId, generalFromRow, newsFeedTypeId)
            .compose(apiCompose())
    }

    override fun loadServiceNewsFeed(
        placeId: String,
        buildingId: String,
        serviceFromRow: Int
    ): Single<BaseResponse<NewsFeedData<ServiceNewsFeedItemData>>> {
        return newsfeedService.loadServiceNewsFeed(placeId, buildingId, serviceFromRow)
            .compose(apiCompose())
    }

    /**
     * The response list has element type Void, so it can hold nothing but nulls, and its value
     * lies in whether the Single succeeds or fails.
     */
    override fun makeReadAllNewsfeeds(type: Int): Single<BaseResponse<List<Void>>> {
        return newsfeedService.makeReadAllNewsfeeds(type).compose(apiCompose())
    }

    /**
     * There is no response body to read: the Completable variant of the transformer is applied
     * instead of apiCompose().
     */
    override fun addReaction(newsId: String, reactionId: String): Completable {
        return newsfeedService.addReaction(newsId, reactionId).compose(apiComposeCompletable())
    }
}
