/*
 * Fetches newsfeed data for the user's current place and building and hands each result to a
 * NewsfeedListener on the Android main thread. Each public call starts one repository request,
 * adds its subscription to the shared disposable container and sends the success or failure to a
 * private handler that calls the listener. Adding a reaction takes two requests: posting the
 * reaction, then reloading the item's details to refresh its reactions. Errors from the reaction
 * chain go to onReactionError, and all other errors go to onLoadingError.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.BadgesData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedData
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedInteractor
import ru.talneren.superdom.domain.listener.NewsfeedListener

/**
 * Фетчер для новостной лены
 * @property repository Репозиторий новостной лены
 * @property detailsRepository Репозиторий для подробного вида статьи/новости
 */
class NewsfeedInteractorImpl(val repository: NewsfeedRepository,
                             val detailsRepository: NewsfeedDetailsRepository)
    : BaseInteractor<NewsfeedListener>(), NewsfeedInteractor {

    /**
     * Read once when the interactor is built. Each request reads currentPlace and currentBuilding
     * from this same object at the moment it is made.
     */
    private val user: User = MyApplication.getInstance().getUser_2()

    override fun loadBadges() {
        disposable.add(repository.loadBadges(user.currentPlace, user.currentBuilding)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeLoadBadgesData(it) },
                        { error(it) }
                ))
    }

    /**
     * The filters request, unlike the feed and badge requests, passes only the row offset and no
     * place or building.
     */
    override fun loadGeneralFilters(generalFromRow: Int) {
        disposable.add(repository.loadGeneralFilters(generalFromRow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeLoadGeneralFiltersData(it) },
                        { error(it) }
                ))
    }

    /**
     * resetData is not sent to the repository. It is only carried through to the listener together
     * with the loaded page.
     */
    override fun loadGeneralNewsFeed(generalFromRow: Int, newsFeedTypeId: String, resetData: Boolean) {
        disposable.add(repository.loadGeneralNewsFeed(user.currentPlace, user.currentBuilding, generalFromRow, newsFeedTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeLoadGeneralNewsFeedData(it, resetData) },
                        { error(it) }
                ))
    }

    override fun loadServiceNewsFeed(serviceFromRow: Int, resetData: Boolean) {
        disposable.add(repository.loadServiceNewsFeed(user.currentPlace, user.currentBuilding, serviceFromRow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeLoadServiceNewsFeedData(it, resetData) },
                        { error(it) }
                ))
    }

    /**
     * A successful response carries nothing on to the listener, which gets only a completion
     * callback.
     */
    override fun makeReadAllNewsfeeds(newsfeedType: Int) {
        disposable.add(repository.makeReadAllNewsfeeds(newsfeedType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeReadAllNewsfeedsData() },
                        { error(it) }
                ))
    }

    /**
     * Only the item and reaction ids go to the server. The item object is kept so the follow-up
     * details request can update it.
     */
    override fun addReaction(newsItem: GeneralNewsFeedItemData, reaction: ReactionItemData) {
        disposable.add(repository.addReaction(newsItem.id, reaction.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { reactionAdded(newsItem) },
                        { errorAddReaction(it) }
                ))
    }

    /**
     * Shared by both requests in the reaction chain, so a failed post and a failed details reload
     * report in the same way.
     */
    private fun errorAddReaction(throwable: Throwable) {
        listener.onReactionError(getErrorTitle(throwable), getErrorMessage(throwable))
    }

    /**
     * Runs after a reaction is posted and also from updateItem. newsFeedTypeName and id select
     * which details to reload.
     */
    private fun reactionAdded(newsItem: GeneralNewsFeedItemData) {
        disposable.add(detailsRepository.loadDetails(newsItem.newsFeedTypeName, newsItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeUpdateNewsReaction(it, newsItem) },
                        { errorAddReaction(it) }
                ))
    }

    /**
     * The viewed flag is set only on the local object before the details reload. No request here
     * sends the viewed state to the server.
     */
    override fun updateItem(newsItem: GeneralNewsFeedItemData) {
        newsItem.isViewed = true
        reactionAdded(newsItem)
    }

    /**
     * The item is changed in place and the same instance goes back to the listener, so anything
     * holding that object sees the new reactions.
     */
    private fun completeUpdateNewsReaction(response: BaseResponse<NewsfeedDetailsData>, updatedItem: GeneralNewsFeedItemData) {
        // When the details come back with null reactions, the item keeps its previous reaction
        // list rather than having it cleared.
        if (response.data.reactions != null) {
            updatedItem.reactions = response.data.reactions
        }
        listener.onReactionAdded(updatedItem)
    }

    private fun completeLoadBadgesData(response: BaseResponse<BadgesData>) {
        listener?.onLoadBadgesCompleteListener(response.data)
    }

    private fun completeLoadGeneralFiltersData(response: BaseResponse<GeneralNewsFiltersData>) {
        listener?.onLoadGeneralFiltersCompleteListener(response.data)
    }

    private fun completeLoadGeneralNewsFeedData(response: BaseResponse<NewsFeedData<GeneralNewsFeedItemData>>, resetData: Boolean) {
        listener?.onLoadGeneralNewsFeedCompleteListener(response.data, resetData)
    }

    private fun completeLoadServiceNewsFeedData(response: BaseResponse<NewsFeedData<ServiceNewsFeedItemData>>, resetData: Boolean) {
        listener?.onLoadServiceNewsFeedCompleteListener(response.data, resetData)
    }

    private fun completeReadAllNewsfeedsData() {
        listener?.onLoadReadAllNewsfeedsCompleteListener()
    }

    /**
     * Handles errors from badges, filters, both feeds and mark-all-read requests. Only the
     * reaction chain uses its own error callback.
     */
    private fun error(throwable: Throwable) {
        listener?.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
    }
}
