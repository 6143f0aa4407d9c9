package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the contacts (phones, e-mails, sites, addresses, social links) named by a prefix.
 */
interface ContactsInteractor : BaseInteractorProtocol {
    /**
     * prefix picks which company section's contacts are loaded.
     */
    fun getContacts(prefix: String)
}
