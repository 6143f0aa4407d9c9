package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.MortgageProgramItem;

/**
 * One bank offer: its name, the programs as chips and the details of the picked program.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MortgageOfferDetailView extends NewBasePageView {

    void initHeader(String title);

    void showPrograms(List<MortgageProgramItem> programs);

    void showProgramDetails(MortgageProgramItem program);

    /**
     * This has a separate tag from showProgramDetails, so both stay queued and replay in the order
     * of their last calls.
     */
    void hideDescription();
}
