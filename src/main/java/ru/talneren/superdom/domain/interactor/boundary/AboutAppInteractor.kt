/*
 * Declares a single request for requisites; it returns nothing to the caller.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface AboutAppInteractor : BaseInteractorProtocol {
    fun getRequisites()
}
