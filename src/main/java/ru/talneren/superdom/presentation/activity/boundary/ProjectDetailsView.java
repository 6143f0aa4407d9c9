/*
 * Declares the calls a presenter makes on a project page: text setters, visibility toggles, the
 * map, tiles, characteristics, documents, sales offices, offers and similar projects, plus
 * one-shot navigation. Under the interface-wide append strategy, each plain call is queued and
 * replayed in call order to a view that attaches later. Calls marked one-shot are dropped once a
 * view has received them.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.data.BuildingProgressData;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculator;
import ru.talneren.superdom.data.http.model.response.data.Placeholder;
import ru.talneren.superdom.data.http.model.response.data.SalesOfficeCardItem;
import ru.talneren.superdom.domain.model.ListPickerModel;
import ru.talneren.superdom.presentation.model.OffersScreenModel;

/**
 * Project details page. Rows are added one by one, so calls are replayed in order; ready-made views,
 * opening other screens, dialogs and documents happen once.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface ProjectDetailsView extends BasePageView {

    void setTitleText(String text);

    void setAddressText(String text);

    void setUndergroundText(String text);

    void setMetroLayVisibility(int visibility);

    void setTimeToMetroOnCar(String timeToMetroOnCar);

    void setDescriptionText(String text);

    void initCallButton(String phone);

    void initInfrastructureButton(String infrastructureLink);

    void initImagesRecycler(RecyclerView.Adapter<?> adapter);

    /**
     * Each marker is appended rather than replacing the previous one. A view that attaches later
     * therefore gets every marker replayed, in the same order relative to the zoomMap,
     * showMapLayout and hideMapLayout calls.
     */
    void addMapMarker(MapMarkerItem item);

    void zoomMap(Double lat, Double lon);

    void showMapLayout();

    void hideMapLayout();

    void setTagsContainerVisibility(int visibility);

    void setTileContainerVisibility(int visibility);

    /**
     * Views passed here reach the view attached at that moment and then leave the queue. A view
     * that attaches later gets the replayed visibility and weight calls for the tiles container,
     * but none of these children.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToTilesContainer(View view);

    void setTilesContainerWeight(int weight);

    /**
     * Same one-shot rule as the tiles: characteristic rows are not replayed, only the container
     * and option visibility calls are.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToCharactersList(View view);

    void setCharactersContainerVisibility(int visibility);

    void setCharactersOptionVisibility(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToDocumentsList(View view);

    void setDocumentsContainerVisibility(int visibility);

    void setDocumentsOptionVisibility(int visibility);

    void setOfficesSales(ArrayList<SalesOfficeCardItem> offices);

    void setOfficesMenuText(String name);

    void setOfficeContainerVisibility(int visibility);

    void setOfficeOptionVisibility(int visibility);

    void showBuildingProgress(BuildingProgressData buildingProgress);

    void showMortgageCalculatorButton(MortgageCalculator mortgageCalculator, String mortgageCalculatorLink);

    void buildingSelectionVisibility(boolean isVisible);

    void setSelectionTitle(String title);

    void suggestionContainerVisibility(boolean isVisible);

    /**
     * Suggestion child views are one-shot, while suggestionContainerVisibility and
     * setSuggestionContainerWeight are replayed, so a reattached view gets the container settings
     * without its children.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void addViewToSuggestionContainer(View view);

    void setSuggestionContainerWeight(int weight);

    void showSuggestionPlaceholder(Placeholder placeholder);

    /**
     * The loading, loaded, error and hide calls are all appended, not replaced. Replay runs every
     * one of them in order, so the state shown afterwards is the one from the last call in that
     * sequence.
     */
    void offerApartmentLoading();

    void offerApartmentLoaded();

    void offerApartmentErrorLoading(String title, String message);

    void hideOfferApartmentContainer();

    void hideOfferApartmentContent();

    void initSimilarProjectView(List<ProjectItem> similarProjects);

    void hideSimilarProjectContainer();

    /**
     * Each method from here down is one-shot. With a view attached it fires once. With none
     * attached it waits in the queue for the next view, then is removed, so a dialog or navigation
     * is not repeated on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAllSelectionDialog(ArrayList<ListPickerModel> list);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goObjectDetails(OffersScreenModel offersScreenModel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImg(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImgs(ArrayList<String> imageUrls, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDocument(String url, String fileName);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPromotionList(String projectBuildingId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfrastructure(String infrastructureLink);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSimilarProject(String id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNativeMortgageCalculator(int buildingProjectId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWebViewMortgageCalculator(String mortgageCalculatorUrl);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closePage();
}
