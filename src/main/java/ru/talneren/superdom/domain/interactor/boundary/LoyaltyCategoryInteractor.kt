package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a partner's category of the loyalty programme, optionally narrowed by a tag.
 */
interface LoyaltyCategoryInteractor : BaseInteractorProtocol {
    /**
     * tagId defaults to null, which loads the category without narrowing by a tag.
     */
    fun getCategory(partnerId: Int, categoryId: Int, tagId: Int? = null)

    fun getCategoryTags(partnerId: Int)
}
