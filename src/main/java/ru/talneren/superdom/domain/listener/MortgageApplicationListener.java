package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationData;
import ru.talneren.superdom.data.http.model.response.data.MortgageBanksSolutionsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives one mortgage application or its banks' solutions; failures go to onLoadingError.
 */
public interface MortgageApplicationListener extends BaseListener {
    void applicationLoaded(MortgageApplicationData data);

    /**
     * Each of the two loads reports its success through its own callback.
     */
    void banksSolutionsLoaded(MortgageBanksSolutionsData data);
}
