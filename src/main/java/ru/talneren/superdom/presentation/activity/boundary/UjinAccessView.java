/*
 * Declares the calls on the access screen; section lists and error text replay only their latest
 * value, through UjinAccessView$$State.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.item.AccessSectionItem;

/**
 * Barriers, gates and intercoms grouped in sections; the incoming-call setting sheet opens once.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface UjinAccessView extends BasePageView {

    void initSections(ArrayList<AccessSectionItem> sectionItems);

    void setErrorText(String message);

    /**
     * One-shot, so the settings dialog does not reopen when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAccessSettingDialog(boolean hasIncomingCalls);
}
