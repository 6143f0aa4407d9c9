/*
 * Declares one parameterless fetch of FAQ data that returns nothing.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface FaqInteractor : BaseInteractorProtocol {
    fun getData()
}
