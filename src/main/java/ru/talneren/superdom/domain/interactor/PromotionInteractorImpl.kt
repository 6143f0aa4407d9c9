package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.PromotionRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PromotionInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the promotions, over PromotionRepository.
 */
class PromotionInteractorImpl(
    private val repository: PromotionRepository
) : BaseInteractor<BaseListener>(), PromotionInteractor
