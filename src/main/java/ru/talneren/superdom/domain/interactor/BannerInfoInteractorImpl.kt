package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.BannerInfoRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.BannerInfoInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the information behind a banner, over BannerInfoRepository.
 */
class BannerInfoInteractorImpl(
    private val repository: BannerInfoRepository
) : BaseInteractor<BaseListener>(), BannerInfoInteractor
