/*
 * Sends changes to company or personal names, each tagged with a typeId, and fetches requisites.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface EditProfileInteractor : BaseInteractorProtocol {

    fun sendCompanyNames(typeId: Int, shortCompanyName: String, fullCompanyName: String)
    /**
     * All three names are non-null Strings, so an absent middle name must still be passed as a
     * string.
     */
    fun sendPersonalNames(typeId: Int, lastName: String, firstName: String, middleName: String)
    fun getRequisites()
}
