/*
 * Two independent requests go to LoyaltyProgramRepository, and each subscription is held in
 * disposable with its result observed on the main thread. Tags go to onTagsData and a category
 * goes to onCategoryData, both unwrapped from the data field of BaseResponse. Either failure goes
 * to the shared onLoadingError, so the listener cannot tell which request failed.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyCategoryInteractor
import ru.talneren.superdom.domain.listener.LoyaltyCategoryListener

/**
 * Loads a loyalty category (all of it, or one tag of it) and the partner's tags.
 */
class LoyaltyCategoryInteractorImpl(
    private val repository: LoyaltyProgramRepository
) : BaseInteractor<LoyaltyCategoryListener>(), LoyaltyCategoryInteractor {

    override fun getCategoryTags(partnerId: Int) {
        disposable.add(
            repository.getCategoryTags(partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::tagsLoaded, ::loadingError)
        )
    }

    /**
     * Without a tag the whole category is requested.
     */
    override fun getCategory(partnerId: Int, categoryId: Int, tagId: Int?) {
        // The repository overload is chosen only by whether tagId is null. For example,
        // getCategory(1, 5, null) uses the two-argument form, while getCategory(1, 5, 0) uses the
        // three-argument form, so a tag id of 0 is still sent.
        val request = if (tagId == null) repository.getCategory(partnerId, categoryId)
        else repository.getCategory(partnerId, categoryId, tagId)
        disposable.add(
            request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::categoryLoaded, ::loadingError)
        )
    }

    private fun categoryLoaded(response: BaseResponse<LoyaltyCategoryData>) =
        listener.onCategoryData(response.data)

    private fun tagsLoaded(response: BaseResponse<LoyaltyTagsData>) =
        listener.onTagsData(response.data)

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
