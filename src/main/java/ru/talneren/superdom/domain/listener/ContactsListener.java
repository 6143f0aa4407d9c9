package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.ContactsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the contacts of a company section.
 */
public interface ContactsListener extends BaseListener {
    /**
     * Errors come through the inherited onLoadingError.
     */
    void onData(ContactsData data);
}
