/*
 * Declares the calls a presenter makes on the projects screen: the region title and selection
 * dialog, the project list and details, progress and error dialogs, the phone and call buttons,
 * mortgage text, map layout and markers, and the filters button. ProjectsView$$State records and
 * replays each of these calls.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.adapter.ProjectsAdapter;

/**
 * The class-level AddToEndStrategy applies to every method here, so each call is appended to the
 * view state and replayed in order.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface ProjectsView extends BasePageView {
    void setRegionTitle(String title);

    void openSelectDialog(String[] variants);

    void openDetails(String id);

    void initRecycler(ProjectsAdapter adapter);

    void showProgressDialog(String body);

    void hideProgressDialog();

    /**
     * The two overloads differ only in their second parameter type, so a literal null passed as
     * the second argument does not compile.
     */
    void showErrorDialog(String message, JSONArray errorArray);

    void showErrorDialog(String title, String message);

    void setRefreshing(boolean isRefreshing);

    void setPhoneCardVisibility(int visibility);

    void initPhoneCardClick(String phoneNumber);

    void setCallButtonVisibility(int visibility);

    void initCallButtonClick(String phoneNumber);

    void setMortgageText(String mortgage_text);

    void showMapLayout();

    void hideMapLayout();

    void zoomMap(Double lat, Double lon);

    void addMapMarker(MapMarkerItem item);

    void clearMap();

    void superBackPress();

    void setIpotekaCardVisibility(int visibility);

    void showMapProjectCard(ProjectItem data);

    void initFiltersButton(List<ModalFilterItem> filters, List<FiltersButtonItem> values);

    void setFiltersButtonVisibility(int visibility);

    void showError(String errorMessage);
}
