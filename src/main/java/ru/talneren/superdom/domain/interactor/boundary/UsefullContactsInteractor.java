/*
 * Declares a single operation that fetches useful contacts.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

public interface UsefullContactsInteractor extends BaseInteractorProtocol {
    void getContacts();
}
