package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the user's mortgage applications, or the error of that load.
 */
public interface MortgageApplicationsListener extends BaseListener {
    void applicationsLoaded(MortgageApplicationsData data);

    /**
     * Unlike most listeners here, this load error has its own callback besides the inherited
     * onLoadingError.
     */
    void applicationsLoadedOnError(String errorTitle, String errorMessage);
}
