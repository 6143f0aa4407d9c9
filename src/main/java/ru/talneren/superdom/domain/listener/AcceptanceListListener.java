package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the list of the user's acceptances, or the error of that load.
 */
public interface AcceptanceListListener extends BaseListener {
    void acceptanceListLoadedSuccess(ProfilePlaceListData data);

    /**
     * Gets the error as a title and a message, not as a Throwable.
     */
    void acceptanceListErrorLoaded(String errorTitle, String errorMessage);
}
