package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the smart home main screen.
 */
interface SmarthomeInteractor : BaseInteractorProtocol {

    /**
     * Takes no arguments, so the smart home is not chosen by id.
     */
    fun getSmarthome()
}
