package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a brand (developer) page.
 */
interface BrendInteractor : BaseInteractorProtocol
