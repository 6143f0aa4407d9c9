/*
 * Declares the calls a presenter makes on the building screen, three of which hand over Views for
 * staff, info or cards lists and one of which clears them; the annotation makes AddToEndStrategy
 * queue every call.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndStrategy.class)
public interface CurrentBuildingView extends BasePageView {

    void setDescLayVisibility(int visibility);

    void setDescriptionText(String desc);

    void initMoreTextClick(String desc);

    void initDescriptionClick(String desc);

    void goContacts();

    void goDocuments();

    void addViewToStaffList(View v);

    void addViewToInfoList(View v);

    void addViewToCardsList(View v);

    void clearLists();
}
