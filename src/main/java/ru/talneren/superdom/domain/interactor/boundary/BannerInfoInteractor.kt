package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the information behind a banner.
 */
interface BannerInfoInteractor : BaseInteractorProtocol
