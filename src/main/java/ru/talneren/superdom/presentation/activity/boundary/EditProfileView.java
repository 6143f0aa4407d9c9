package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Edit profile names and the customer type. Written in Java so that the screen may take the
 * types as a MutableList and the view state as a List.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface EditProfileView extends NewBasePageView {

    /**
     * Every call on this view is queued and replayed in call order to any view that attaches
     * later, including showErrorDialog and closeScreen.
     */
    void setTypes(List<String> types);

    void setCurrentCustomerTypes(int selectedIndex);

    void showFullNamesContainer(boolean isShow);

    void setNamesData(String firstName, String lastName, String middleName, String fullName, String shortName);

    void showErrorDialog(String title, String message);

    void closeScreen();
}
