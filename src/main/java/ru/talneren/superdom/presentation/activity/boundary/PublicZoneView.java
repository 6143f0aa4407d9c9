/*
 * Declares the calls that PublicZoneView$$State records and replays: managing bottom-navigation
 * items and badges, opening sections, and switching the navigation bar and secondary fragment.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;

/**
 * The class-level AddToEndStrategy applies to every method here. That is why each command in
 * PublicZoneView$$State appends to the queue and none replaces an earlier one.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface PublicZoneView extends BasePageView {

    void addItemToNavigation(AHBottomNavigationItem item);

    void goLogin();

    void superBackPress();

    void selectNavigationItem(int position);

    void moveToBackStack();

    void hideNavBar();

    void showNavBar();

    void openChat();

    void openCompany();

    void openFavorites();

    void openReservation();

    void openEvents();

    void openMain();

    void addBadge(String notification, int position);

    void removeBadge(int position);

    void removeItems();

    void openProfile();

    void openMortgage();

    void openBookingInProfile();

    void openFavoritesInProfile();

    void hideSecondaryFragment();

    void filterVisibility(int visibility);

    void openCompareList();

    void setFragmentWithSecondary(BaseSmartHomeFragment fragment);

    void requestNameAndEmail();

    void openMortgageApplications();

    void showAcceptanceListScreen();
}
