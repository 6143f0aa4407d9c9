package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.DefectItem;
import ru.talneren.superdom.domain.model.public_zone.acceptance.AcceptanceHistoryDateModel;

/**
 * History of the acceptance defects: inspection dates and the defects of the shown date.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AcceptanceHistoryView extends NewBasePageView {

    void fillHeader(String title);

    /**
     * Dates and defects are recorded separately, each keeping only its latest call, so replay
     * restores the last date list and the last defect list.
     */
    void fillDates(ArrayList<AcceptanceHistoryDateModel> dates);

    void fillHistory(ArrayList<DefectItem> defects);
}
