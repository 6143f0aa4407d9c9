/*
 * Screen contract whose default strategy keeps one latest command per method, so the status list
 * and the defect list each replay their most recent values.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.DefectItem;
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem;

/**
 * Defects of an acceptance, filtered by status chips ("all" first); a defect's photos open once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface DefectsView extends NewBasePageView {

    void showStatuses(List<DefectStatusItem> statuses);

    void showDefects(List<DefectItem> defects);

    /**
     * Exempt from replay: each call opens the photos once and is never repeated on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDefectPhotos(ArrayList<String> images);
}
