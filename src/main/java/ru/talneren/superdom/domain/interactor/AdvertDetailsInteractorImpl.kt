package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the details of an advert, over AdvertsRepository.
 */
class AdvertDetailsInteractorImpl(
    private val repository: AdvertsRepository
) : BaseInteractor<BaseListener>(), AdvertDetailsInteractor
