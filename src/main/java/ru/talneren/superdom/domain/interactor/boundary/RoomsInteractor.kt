package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the smart home rooms.
 */
interface RoomsInteractor : BaseInteractorProtocol
