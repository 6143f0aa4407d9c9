package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for asking a public zone user for a name: save it or refuse.
 */
interface RequestNameAndEmailInteractor : BaseInteractorProtocol {
    fun sendName(data: UpdateCustomerNameData)

    /**
     * A refusal is its own call, not an empty sendName.
     */
    fun refusedSendName()
}
