/*
 * Retrofit interface for newsfeed endpoints, each returning an RxJava Single or Completable.
 * Relative paths such as newsfeed resolve against the path of the base URL. Paths that start with
 * a slash replace that path and resolve from the host root.
 */
package ru.talneren.superdom.data.http.service

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData

interface NewsfeedService {

    /**
     * loadBadges and loadGeneralFilters hit the same sections/newsfeed path and differ only in
     * query parameters: place and building here, and fromRow in the next call.
     */
    @GET("sections/newsfeed")
    fun loadBadges(
        @Query("placeId")
        placeId: String,
        @Query("buildingId")
        buildingId: String,
    ): Single<BaseResponse<BadgesData>>

    @GET("sections/newsfeed")
    fun loadGeneralFilters(
        @Query("fromRow")
        generalFromRow: Int,
    ): Single<BaseResponse<GeneralNewsFiltersData>>

    @GET("communications")
    fun loadServiceNewsFeed(
        @Query("placeId")
        placeId: String,
        @Query("buildingId")
        buildingId: String,
        @Query("fromRow")
        serviceFromRow: Int,
    ): Single<BaseResponse<NewsFeedData<ServiceNewsFeedItemData>>>

    /**
     * fromRow sets where the page starts, and newsFeedTypeId is sent alongside it, so each type
     * pages separately.
     */
    @GET("newsfeed")
    fun loadGeneralNewsFeed(
        @Query("placeId")
        placeId: String,
        @Query("buildingId")
        buildingId: String,
        @Query("fromRow")
        generalFromRow: Int,
        @Query("newsFeedTypeId")
        newsFeedTypeId: String
    ): Single<BaseResponse<NewsFeedData<GeneralNewsFeedItemData>>>

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative paths
     * above, and type travels as a query parameter.
     */
    @PATCH("/newsfeed/viewedall")
    fun makeReadAllNewsfeeds(
        @Query("type")
        type: Int
    ): Single<BaseResponse<List<Void>>>

    /**
     * Both ids are placed into the path and URL-encoded by Retrofit, and Completable reports only
     * success or error.
     */
    @PUT("/news/{newsId}/reaction/{reactionId}")
    fun addReaction(
        @Path("newsId")
        newsId: String,
        @Path("reactionId")
        reactionId: String
    ): Completable
}
