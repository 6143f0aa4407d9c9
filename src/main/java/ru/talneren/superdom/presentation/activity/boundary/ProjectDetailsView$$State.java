/*
 * Each project details call runs the same sequence. The arguments go into a command,
 * viewCommands.beforeApply updates the queue under that command's strategy, the method returns
 * early when no view is attached, and otherwise each attached view is called before afterApply.
 * Texts, visibility and weight setters, map calls, offices, building progress, the mortgage
 * button, the offer block, similar projects and page state use AddToEndStrategy, so a late view
 * replays the full history oldest first. The four calls that add a ready-made View use
 * OneExecutionStateStrategy and are delivered once, then leave the queue. So do the selection
 * dialog, object details, image, document, promotion, infrastructure, similar project, both
 * calculator and close page calls.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.data.BuildingProgressData;
import ru.talneren.superdom.data.http.model.response.data.MortgageCalculator;
import ru.talneren.superdom.data.http.model.response.data.Placeholder;
import ru.talneren.superdom.data.http.model.response.data.SalesOfficeCardItem;
import ru.talneren.superdom.domain.model.ListPickerModel;
import ru.talneren.superdom.presentation.model.OffersScreenModel;

/**
 * View state for ProjectDetailsView: each call is recorded as a command and handed to the attached views;
 * a view that attaches later gets the recorded commands replayed.
 */
public class ProjectDetailsView$$State extends MvpViewState<ProjectDetailsView> implements ProjectDetailsView {

    /**
     * Title text is appended under AddToEndStrategy, so setting it twice queues two commands; a
     * late view applies both and receives the second title last.
     */
    @Override
    public void setTitleText(String text) {
        // A new command is built on every call, even when the text matches the previous one, so
        // repeated identical titles each take a queue slot.
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(text);
        // beforeApply comes before the view check, so the command is queued even while the screen
        // is detached and reaches the view that attaches next.
        viewCommands.beforeApply(setTitleTextCommand);

        // With no attached view the method returns before delivery and afterApply. For the
        // one-execution commands below, this keeps them queued until a view takes them.
        if (hasNotView()) {
            return;
        }

        // Delivery goes to each attached view in turn, using the original arguments rather than
        // the command's apply.
        for (ProjectDetailsView mvpView : views) {
            mvpView.setTitleText(text);
        }

        // afterApply is where OneExecutionStateStrategy removes a delivered command; for appending
        // commands like this one it changes nothing.
        viewCommands.afterApply(setTitleTextCommand);
    }

    /**
     * Address text follows the same appending rule as the title, with one queued command per call
     * and every value replayed in order.
     */
    @Override
    public void setAddressText(String text) {
        SetAddressTextCommand setAddressTextCommand = new SetAddressTextCommand(text);
        viewCommands.beforeApply(setAddressTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setAddressText(text);
        }

        viewCommands.afterApply(setAddressTextCommand);
    }

    /**
     * Metro station text; each call is kept, so a late view repeats every value given, oldest
     * first.
     */
    @Override
    public void setUndergroundText(String text) {
        SetUndergroundTextCommand setUndergroundTextCommand = new SetUndergroundTextCommand(text);
        viewCommands.beforeApply(setUndergroundTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setUndergroundText(text);
        }

        viewCommands.afterApply(setUndergroundTextCommand);
    }

    /**
     * The int visibility is stored as passed and not checked here. Every call appends, so a replay
     * applies each value in order and the newest call comes last.
     */
    @Override
    public void setMetroLayVisibility(int visibility) {
        SetMetroLayVisibilityCommand setMetroLayVisibilityCommand = new SetMetroLayVisibilityCommand(visibility);
        viewCommands.beforeApply(setMetroLayVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setMetroLayVisibility(visibility);
        }

        viewCommands.afterApply(setMetroLayVisibilityCommand);
    }

    /**
     * Travel time string for the metro block, appended on each call and replayed with the other
     * metro setters in their original order.
     */
    @Override
    public void setTimeToMetroOnCar(String timeToMetroOnCar) {
        SetTimeToMetroOnCarCommand setTimeToMetroOnCarCommand = new SetTimeToMetroOnCarCommand(timeToMetroOnCar);
        viewCommands.beforeApply(setTimeToMetroOnCarCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setTimeToMetroOnCar(timeToMetroOnCar);
        }

        viewCommands.afterApply(setTimeToMetroOnCarCommand);
    }

    /**
     * Description text follows the same appending rule; earlier texts stay referenced in the queue
     * alongside the newest one.
     */
    @Override
    public void setDescriptionText(String text) {
        SetDescriptionTextCommand setDescriptionTextCommand = new SetDescriptionTextCommand(text);
        viewCommands.beforeApply(setDescriptionTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setDescriptionText(text);
        }

        viewCommands.afterApply(setDescriptionTextCommand);
    }

    /**
     * The phone string is kept in the queue, so a view attaching later sets up the call button
     * again with the same number.
     */
    @Override
    public void initCallButton(String phone) {
        InitCallButtonCommand initCallButtonCommand = new InitCallButtonCommand(phone);
        viewCommands.beforeApply(initCallButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.initCallButton(phone);
        }

        viewCommands.afterApply(initCallButtonCommand);
    }

    /**
     * Stores the link for the infrastructure button and is replayed, unlike showInfrastructure
     * below, which carries a link under the one-execution rule.
     */
    @Override
    public void initInfrastructureButton(String infrastructureLink) {
        InitInfrastructureButtonCommand initInfrastructureButtonCommand = new InitInfrastructureButtonCommand(infrastructureLink);
        viewCommands.beforeApply(initInfrastructureButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.initInfrastructureButton(infrastructureLink);
        }

        viewCommands.afterApply(initInfrastructureButtonCommand);
    }

    /**
     * The adapter object itself is queued, not rebuilt: a view attaching later is handed the same
     * adapter instance earlier views received.
     */
    @Override
    public void initImagesRecycler(RecyclerView.Adapter<?> adapter) {
        // The command holds the adapter reference, so the adapter stays reachable for as long as
        // this command stays in the queue.
        InitImagesRecyclerCommand initImagesRecyclerCommand = new InitImagesRecyclerCommand(adapter);
        viewCommands.beforeApply(initImagesRecyclerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.initImagesRecycler(adapter);
        }

        viewCommands.afterApply(initImagesRecyclerCommand);
    }

    /**
     * Markers accumulate: adding markers A and B queues two commands, so a late view re-adds both,
     * A first, and repeated calls with one item add it repeatedly.
     */
    @Override
    public void addMapMarker(MapMarkerItem item) {
        AddMapMarkerCommand addMapMarkerCommand = new AddMapMarkerCommand(item);
        viewCommands.beforeApply(addMapMarkerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.addMapMarker(item);
        }

        viewCommands.afterApply(addMapMarkerCommand);
    }

    /**
     * Latitude and longitude are boxed Doubles passed through without unboxing, so a null value
     * reaches the view unchanged. Each zoom is queued and replayed after the markers added before
     * it.
     */
    @Override
    public void zoomMap(Double lat, Double lon) {
        ZoomMapCommand zoomMapCommand = new ZoomMapCommand(lat, lon);
        viewCommands.beforeApply(zoomMapCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.zoomMap(lat, lon);
        }

        viewCommands.afterApply(zoomMapCommand);
    }

    /**
     * showMapLayout and hideMapLayout both append, so show then hide replays in that order and the
     * hide call is applied last.
     */
    @Override
    public void showMapLayout() {
        ShowMapLayoutCommand showMapLayoutCommand = new ShowMapLayoutCommand();
        viewCommands.beforeApply(showMapLayoutCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showMapLayout();
        }

        viewCommands.afterApply(showMapLayoutCommand);
    }

    /**
     * Hide calls are kept as well; hide, show, hide queues three commands and a late view runs
     * through all three.
     */
    @Override
    public void hideMapLayout() {
        HideMapLayoutCommand hideMapLayoutCommand = new HideMapLayoutCommand();
        viewCommands.beforeApply(hideMapLayoutCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.hideMapLayout();
        }

        viewCommands.afterApply(hideMapLayoutCommand);
    }

    /**
     * Tags container visibility, one queued command per call with the int stored as given.
     */
    @Override
    public void setTagsContainerVisibility(int visibility) {
        SetTagsContainerVisibilityCommand setTagsContainerVisibilityCommand = new SetTagsContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(setTagsContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setTagsContainerVisibility(visibility);
        }

        viewCommands.afterApply(setTagsContainerVisibilityCommand);
    }

    /**
     * Tile container visibility is replayed to a late view, while tiles passed to
     * addViewToTilesContainer are not, since those run only once.
     */
    @Override
    public void setTileContainerVisibility(int visibility) {
        SetTileContainerVisibilityCommand setTileContainerVisibilityCommand = new SetTileContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(setTileContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setTileContainerVisibility(visibility);
        }

        viewCommands.afterApply(setTileContainerVisibilityCommand);
    }

    /**
     * Adds a ready-made View under OneExecutionStateStrategy. The command leaves the queue after
     * its first delivery, or stays queued if no view is attached yet.
     */
    @Override
    public void addViewToTilesContainer(View view) {
        AddViewToTilesContainerCommand addViewToTilesContainerCommand = new AddViewToTilesContainerCommand(view);
        viewCommands.beforeApply(addViewToTilesContainerCommand);

        // Returning here leaves the tile command in the queue; Moxy applies it to the next view
        // that attaches and then drops it.
        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.addViewToTilesContainer(view);
        }

        // For this one-execution command, afterApply removes it once every attached view has
        // received the tile View.
        viewCommands.afterApply(addViewToTilesContainerCommand);
    }

    /**
     * The weight int is applied on every replay, once for each earlier setTilesContainerWeight
     * call, in call order.
     */
    @Override
    public void setTilesContainerWeight(int weight) {
        SetTilesContainerWeightCommand setTilesContainerWeightCommand = new SetTilesContainerWeightCommand(weight);
        viewCommands.beforeApply(setTilesContainerWeightCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setTilesContainerWeight(weight);
        }

        viewCommands.afterApply(setTilesContainerWeightCommand);
    }

    /**
     * Adds one characteristic row View; it is delivered once and then dropped from the queue, so a
     * view attaching afterwards does not get earlier rows from here.
     */
    @Override
    public void addViewToCharactersList(View view) {
        AddViewToCharactersListCommand addViewToCharactersListCommand = new AddViewToCharactersListCommand(view);
        viewCommands.beforeApply(addViewToCharactersListCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.addViewToCharactersList(view);
        }

        viewCommands.afterApply(addViewToCharactersListCommand);
    }

    /**
     * Container visibility and option visibility for characteristics are separate calls, each with
     * its own appended command.
     */
    @Override
    public void setCharactersContainerVisibility(int visibility) {
        SetCharactersContainerVisibilityCommand setCharactersContainerVisibilityCommand = new SetCharactersContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(setCharactersContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setCharactersContainerVisibility(visibility);
        }

        viewCommands.afterApply(setCharactersContainerVisibilityCommand);
    }

    /**
     * Option visibility for characteristics, replayed on attach even though the rows themselves
     * are not.
     */
    @Override
    public void setCharactersOptionVisibility(int visibility) {
        SetCharactersOptionVisibilityCommand setCharactersOptionVisibilityCommand = new SetCharactersOptionVisibilityCommand(visibility);
        viewCommands.beforeApply(setCharactersOptionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setCharactersOptionVisibility(visibility);
        }

        viewCommands.afterApply(setCharactersOptionVisibilityCommand);
    }

    /**
     * Document row Views follow the one-execution rule; a row added while detached is held until
     * the next view attaches and is then applied once.
     */
    @Override
    public void addViewToDocumentsList(View view) {
        AddViewToDocumentsListCommand addViewToDocumentsListCommand = new AddViewToDocumentsListCommand(view);
        viewCommands.beforeApply(addViewToDocumentsListCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.addViewToDocumentsList(view);
        }

        viewCommands.afterApply(addViewToDocumentsListCommand);
    }

    /**
     * Documents container visibility is appended, so it is part of every replay.
     */
    @Override
    public void setDocumentsContainerVisibility(int visibility) {
        SetDocumentsContainerVisibilityCommand setDocumentsContainerVisibilityCommand = new SetDocumentsContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(setDocumentsContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setDocumentsContainerVisibility(visibility);
        }

        viewCommands.afterApply(setDocumentsContainerVisibilityCommand);
    }

    /**
     * Documents option visibility, kept per call like the other visibility setters.
     */
    @Override
    public void setDocumentsOptionVisibility(int visibility) {
        SetDocumentsOptionVisibilityCommand setDocumentsOptionVisibilityCommand = new SetDocumentsOptionVisibilityCommand(visibility);
        viewCommands.beforeApply(setDocumentsOptionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setDocumentsOptionVisibility(visibility);
        }

        viewCommands.afterApply(setDocumentsOptionVisibilityCommand);
    }

    /**
     * The offices list reference goes into the queue. Repeated calls keep every earlier list too,
     * and a late view receives them all in order.
     */
    @Override
    public void setOfficesSales(ArrayList<SalesOfficeCardItem> offices) {
        SetOfficesSalesCommand setOfficesSalesCommand = new SetOfficesSalesCommand(offices);
        viewCommands.beforeApply(setOfficesSalesCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setOfficesSales(offices);
        }

        viewCommands.afterApply(setOfficesSalesCommand);
    }

    /**
     * Menu text for the offices block, appended per call.
     */
    @Override
    public void setOfficesMenuText(String name) {
        SetOfficesMenuTextCommand setOfficesMenuTextCommand = new SetOfficesMenuTextCommand(name);
        viewCommands.beforeApply(setOfficesMenuTextCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setOfficesMenuText(name);
        }

        viewCommands.afterApply(setOfficesMenuTextCommand);
    }

    /**
     * Office container visibility, one command per call, replayed after the office list calls that
     * came before it.
     */
    @Override
    public void setOfficeContainerVisibility(int visibility) {
        SetOfficeContainerVisibilityCommand setOfficeContainerVisibilityCommand = new SetOfficeContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(setOfficeContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setOfficeContainerVisibility(visibility);
        }

        viewCommands.afterApply(setOfficeContainerVisibilityCommand);
    }

    /**
     * Office option visibility, kept per call like the other visibility setters.
     */
    @Override
    public void setOfficeOptionVisibility(int visibility) {
        SetOfficeOptionVisibilityCommand setOfficeOptionVisibilityCommand = new SetOfficeOptionVisibilityCommand(visibility);
        viewCommands.beforeApply(setOfficeOptionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setOfficeOptionVisibility(visibility);
        }

        viewCommands.afterApply(setOfficeOptionVisibilityCommand);
    }

    /**
     * Building progress data is queued as one object and replayed as is, with no copy taken.
     */
    @Override
    public void showBuildingProgress(BuildingProgressData buildingProgress) {
        ShowBuildingProgressCommand showBuildingProgressCommand = new ShowBuildingProgressCommand(buildingProgress);
        viewCommands.beforeApply(showBuildingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showBuildingProgress(buildingProgress);
        }

        viewCommands.afterApply(showBuildingProgressCommand);
    }

    /**
     * Queues the calculator data and its link together so that both reach the view in one call on
     * replay.
     */
    @Override
    public void showMortgageCalculatorButton(MortgageCalculator mortgageCalculator, String mortgageCalculatorLink) {
        ShowMortgageCalculatorButtonCommand showMortgageCalculatorButtonCommand = new ShowMortgageCalculatorButtonCommand(mortgageCalculator, mortgageCalculatorLink);
        viewCommands.beforeApply(showMortgageCalculatorButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showMortgageCalculatorButton(mortgageCalculator, mortgageCalculatorLink);
        }

        viewCommands.afterApply(showMortgageCalculatorButtonCommand);
    }

    /**
     * A boolean flag rather than an int visibility; true then false replays as two calls, with
     * false applied last.
     */
    @Override
    public void buildingSelectionVisibility(boolean isVisible) {
        BuildingSelectionVisibilityCommand buildingSelectionVisibilityCommand = new BuildingSelectionVisibilityCommand(isVisible);
        viewCommands.beforeApply(buildingSelectionVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.buildingSelectionVisibility(isVisible);
        }

        viewCommands.afterApply(buildingSelectionVisibilityCommand);
    }

    /**
     * Selection title text, appended per call and replayed in order.
     */
    @Override
    public void setSelectionTitle(String title) {
        SetSelectionTitleCommand setSelectionTitleCommand = new SetSelectionTitleCommand(title);
        viewCommands.beforeApply(setSelectionTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setSelectionTitle(title);
        }

        viewCommands.afterApply(setSelectionTitleCommand);
    }

    /**
     * Boolean visibility for the suggestion container, kept for replay with the appending rule.
     */
    @Override
    public void suggestionContainerVisibility(boolean isVisible) {
        SuggestionContainerVisibilityCommand suggestionContainerVisibilityCommand = new SuggestionContainerVisibilityCommand(isVisible);
        viewCommands.beforeApply(suggestionContainerVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.suggestionContainerVisibility(isVisible);
        }

        viewCommands.afterApply(suggestionContainerVisibilityCommand);
    }

    /**
     * Suggestion Views are added under OneExecutionStateStrategy, the same rule as the tile,
     * characteristic and document rows.
     */
    @Override
    public void addViewToSuggestionContainer(View view) {
        AddViewToSuggestionContainerCommand addViewToSuggestionContainerCommand = new AddViewToSuggestionContainerCommand(view);
        viewCommands.beforeApply(addViewToSuggestionContainerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.addViewToSuggestionContainer(view);
        }

        viewCommands.afterApply(addViewToSuggestionContainerCommand);
    }

    /**
     * Weight for the suggestion container; every call is queued and replayed, one per earlier
     * call.
     */
    @Override
    public void setSuggestionContainerWeight(int weight) {
        SetSuggestionContainerWeightCommand setSuggestionContainerWeightCommand = new SetSuggestionContainerWeightCommand(weight);
        viewCommands.beforeApply(setSuggestionContainerWeightCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.setSuggestionContainerWeight(weight);
        }

        viewCommands.afterApply(setSuggestionContainerWeightCommand);
    }

    /**
     * The placeholder object is queued as passed and replayed under the appending rule.
     */
    @Override
    public void showSuggestionPlaceholder(Placeholder placeholder) {
        ShowSuggestionPlaceholderCommand showSuggestionPlaceholderCommand = new ShowSuggestionPlaceholderCommand(placeholder);
        viewCommands.beforeApply(showSuggestionPlaceholderCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showSuggestionPlaceholder(placeholder);
        }

        viewCommands.afterApply(showSuggestionPlaceholderCommand);
    }

    /**
     * offerApartmentLoading, offerApartmentLoaded and offerApartmentErrorLoading all append:
     * loading, error, loading, loaded queue four commands, replayed in that order.
     */
    @Override
    public void offerApartmentLoading() {
        OfferApartmentLoadingCommand offerApartmentLoadingCommand = new OfferApartmentLoadingCommand();
        viewCommands.beforeApply(offerApartmentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.offerApartmentLoading();
        }

        viewCommands.afterApply(offerApartmentLoadingCommand);
    }

    /**
     * A loaded call does not remove the earlier loading command; both stay queued and are replayed
     * in sequence.
     */
    @Override
    public void offerApartmentLoaded() {
        OfferApartmentLoadedCommand offerApartmentLoadedCommand = new OfferApartmentLoadedCommand();
        viewCommands.beforeApply(offerApartmentLoadedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.offerApartmentLoaded();
        }

        viewCommands.afterApply(offerApartmentLoadedCommand);
    }

    /**
     * Error title and message are stored with the command; each failed load adds another, replayed
     * in sequence with the loading and loaded calls.
     */
    @Override
    public void offerApartmentErrorLoading(String title, String message) {
        OfferApartmentErrorLoadingCommand offerApartmentErrorLoadingCommand = new OfferApartmentErrorLoadingCommand(title, message);
        viewCommands.beforeApply(offerApartmentErrorLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.offerApartmentErrorLoading(title, message);
        }

        viewCommands.afterApply(offerApartmentErrorLoadingCommand);
    }

    /**
     * Hiding the offer container and hiding its content are separate queued calls.
     */
    @Override
    public void hideOfferApartmentContainer() {
        HideOfferApartmentContainerCommand hideOfferApartmentContainerCommand = new HideOfferApartmentContainerCommand();
        viewCommands.beforeApply(hideOfferApartmentContainerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.hideOfferApartmentContainer();
        }

        viewCommands.afterApply(hideOfferApartmentContainerCommand);
    }

    /**
     * Content hiding is appended too, so its position relative to the offer loading calls is kept
     * on replay.
     */
    @Override
    public void hideOfferApartmentContent() {
        HideOfferApartmentContentCommand hideOfferApartmentContentCommand = new HideOfferApartmentContentCommand();
        viewCommands.beforeApply(hideOfferApartmentContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.hideOfferApartmentContent();
        }

        viewCommands.afterApply(hideOfferApartmentContentCommand);
    }

    /**
     * The similar-projects list is stored under its List type without copying, and the view
     * receives that same list object on every replay.
     */
    @Override
    public void initSimilarProjectView(List<ProjectItem> similarProjects) {
        InitSimilarProjectViewCommand initSimilarProjectViewCommand = new InitSimilarProjectViewCommand(similarProjects);
        viewCommands.beforeApply(initSimilarProjectViewCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.initSimilarProjectView(similarProjects);
        }

        viewCommands.afterApply(initSimilarProjectViewCommand);
    }

    /**
     * Appended like the call above, so initSimilarProjectView followed by
     * hideSimilarProjectContainer replays in the same order.
     */
    @Override
    public void hideSimilarProjectContainer() {
        HideSimilarProjectContainerCommand hideSimilarProjectContainerCommand = new HideSimilarProjectContainerCommand();
        viewCommands.beforeApply(hideSimilarProjectContainerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.hideSimilarProjectContainer();
        }

        viewCommands.afterApply(hideSimilarProjectContainerCommand);
    }

    /**
     * The selection dialog is one-execution: it appears on the view that receives it and is not
     * opened again for a view attaching later.
     */
    @Override
    public void showAllSelectionDialog(ArrayList<ListPickerModel> list) {
        ShowAllSelectionDialogCommand showAllSelectionDialogCommand = new ShowAllSelectionDialogCommand(list);
        viewCommands.beforeApply(showAllSelectionDialogCommand);

        // Returning here with no view keeps the dialog command queued, so the dialog opens when
        // the next view attaches.
        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showAllSelectionDialog(list);
        }

        viewCommands.afterApply(showAllSelectionDialogCommand);
    }

    /**
     * Navigation to object details runs once; a call made while detached waits in the queue and
     * fires for the next attached view.
     */
    @Override
    public void goObjectDetails(OffersScreenModel offersScreenModel) {
        GoObjectDetailsCommand goObjectDetailsCommand = new GoObjectDetailsCommand(offersScreenModel);
        viewCommands.beforeApply(goObjectDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.goObjectDetails(offersScreenModel);
        }

        viewCommands.afterApply(goObjectDetailsCommand);
    }

    /**
     * Opening a single image is one-shot, as is openImgs below.
     */
    @Override
    public void openImg(String url) {
        OpenImgCommand openImgCommand = new OpenImgCommand(url);
        viewCommands.beforeApply(openImgCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.openImg(url);
        }

        viewCommands.afterApply(openImgCommand);
    }

    /**
     * The image list and start position travel together; the int position is stored as a primitive
     * and the list by reference.
     */
    @Override
    public void openImgs(ArrayList<String> imageUrls, int position) {
        OpenImgsCommand openImgsCommand = new OpenImgsCommand(imageUrls, position);
        viewCommands.beforeApply(openImgsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.openImgs(imageUrls, position);
        }

        viewCommands.afterApply(openImgsCommand);
    }

    /**
     * URL and file name are kept together until the one-execution command is delivered.
     */
    @Override
    public void openDocument(String url, String fileName) {
        OpenDocumentCommand openDocumentCommand = new OpenDocumentCommand(url, fileName);
        viewCommands.beforeApply(openDocumentCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.openDocument(url, fileName);
        }

        viewCommands.afterApply(openDocumentCommand);
    }

    /**
     * Opening the promotion list uses the one-shot rule with the building id string.
     */
    @Override
    public void openPromotionList(String projectBuildingId) {
        OpenPromotionListCommand openPromotionListCommand = new OpenPromotionListCommand(projectBuildingId);
        viewCommands.beforeApply(openPromotionListCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.openPromotionList(projectBuildingId);
        }

        viewCommands.afterApply(openPromotionListCommand);
    }

    /**
     * Opening the infrastructure link is one-shot, unlike initInfrastructureButton, which is
     * replayed.
     */
    @Override
    public void showInfrastructure(String infrastructureLink) {
        ShowInfrastructureCommand showInfrastructureCommand = new ShowInfrastructureCommand(infrastructureLink);
        viewCommands.beforeApply(showInfrastructureCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showInfrastructure(infrastructureLink);
        }

        viewCommands.afterApply(showInfrastructureCommand);
    }

    /**
     * The similar project id is passed through once, to the first view that receives the command.
     */
    @Override
    public void showSimilarProject(String id) {
        ShowSimilarProjectCommand showSimilarProjectCommand = new ShowSimilarProjectCommand(id);
        viewCommands.beforeApply(showSimilarProjectCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showSimilarProject(id);
        }

        viewCommands.afterApply(showSimilarProjectCommand);
    }

    /**
     * Native calculator call with an int building id, under the one-execution rule.
     */
    @Override
    public void showNativeMortgageCalculator(int buildingProjectId) {
        ShowNativeMortgageCalculatorCommand showNativeMortgageCalculatorCommand = new ShowNativeMortgageCalculatorCommand(buildingProjectId);
        viewCommands.beforeApply(showNativeMortgageCalculatorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showNativeMortgageCalculator(buildingProjectId);
        }

        viewCommands.afterApply(showNativeMortgageCalculatorCommand);
    }

    /**
     * The web calculator URL is delivered once, like the native calculator call above.
     */
    @Override
    public void showWebViewMortgageCalculator(String mortgageCalculatorUrl) {
        ShowWebViewMortgageCalculatorCommand showWebViewMortgageCalculatorCommand = new ShowWebViewMortgageCalculatorCommand(mortgageCalculatorUrl);
        viewCommands.beforeApply(showWebViewMortgageCalculatorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showWebViewMortgageCalculator(mortgageCalculatorUrl);
        }

        viewCommands.afterApply(showWebViewMortgageCalculatorCommand);
    }

    /**
     * closePage is one-shot: a view attaching after it ran does not receive it again.
     */
    @Override
    public void closePage() {
        ClosePageCommand closePageCommand = new ClosePageCommand();
        viewCommands.beforeApply(closePageCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.closePage();
        }

        // Removes the close command from the queue after delivery, so it is never part of a later
        // replay.
        viewCommands.afterApply(closePageCommand);
    }

    /**
     * Base page-state calls are appended like the content setters, so their order relative to the
     * other queued commands is kept on replay.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Each switch to content is kept; showProgress then showContent replays both, content last.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showContent();
        }

        viewCommands.afterApply(showContentCommand);
    }

    /**
     * Every showError is kept; showError then showContent replays both, with content last.
     */
    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProjectDetailsView mvpView : views) {
            mvpView.showError();
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Queued form of setTitleText; super receives the method name and the strategy class that the
     * queue consults.
     */
    public class SetTitleTextCommand extends ViewCommand<ProjectDetailsView> {
        public final String text;

        SetTitleTextCommand(String text) {
            super("setTitleText", AddToEndStrategy.class);
            this.text = text;
        }

        /**
         * Called during replay with a newly attached view; it repeats the original call with the
         * stored text.
         */
        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setTitleText(text);
        }
    }

    /**
     * Address command, appended; its text field is final and set once in the constructor.
     */
    public class SetAddressTextCommand extends ViewCommand<ProjectDetailsView> {
        public final String text;

        SetAddressTextCommand(String text) {
            super("setAddressText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setAddressText(text);
        }
    }

    /**
     * Metro station text command under the appending strategy.
     */
    public class SetUndergroundTextCommand extends ViewCommand<ProjectDetailsView> {
        public final String text;

        SetUndergroundTextCommand(String text) {
            super("setUndergroundText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setUndergroundText(text);
        }
    }

    /**
     * The int visibility field is final, so the value replayed is the one captured when the call
     * was made.
     */
    public class SetMetroLayVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetMetroLayVisibilityCommand(int visibility) {
            super("setMetroLayVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setMetroLayVisibility(visibility);
        }
    }

    /**
     * Keeps the travel time string for the metro block.
     */
    public class SetTimeToMetroOnCarCommand extends ViewCommand<ProjectDetailsView> {
        public final String timeToMetroOnCar;

        SetTimeToMetroOnCarCommand(String timeToMetroOnCar) {
            super("setTimeToMetroOnCar", AddToEndStrategy.class);
            this.timeToMetroOnCar = timeToMetroOnCar;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setTimeToMetroOnCar(timeToMetroOnCar);
        }
    }

    /**
     * Description command; the stored text is passed back unchanged by apply.
     */
    public class SetDescriptionTextCommand extends ViewCommand<ProjectDetailsView> {
        public final String text;

        SetDescriptionTextCommand(String text) {
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    /**
     * Keeps the phone string for the call button.
     */
    public class InitCallButtonCommand extends ViewCommand<ProjectDetailsView> {
        public final String phone;

        InitCallButtonCommand(String phone) {
            super("initCallButton", AddToEndStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.initCallButton(phone);
        }
    }

    /**
     * Keeps the button's infrastructure link for replay.
     */
    public class InitInfrastructureButtonCommand extends ViewCommand<ProjectDetailsView> {
        public final String infrastructureLink;

        InitInfrastructureButtonCommand(String infrastructureLink) {
            super("initInfrastructureButton", AddToEndStrategy.class);
            this.infrastructureLink = infrastructureLink;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.initInfrastructureButton(infrastructureLink);
        }
    }

    /**
     * The adapter field keeps the queued adapter reachable for as long as this command stays in
     * the queue.
     */
    public class InitImagesRecyclerCommand extends ViewCommand<ProjectDetailsView> {
        public final RecyclerView.Adapter<?> adapter;

        InitImagesRecyclerCommand(RecyclerView.Adapter<?> adapter) {
            super("initImagesRecycler", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.initImagesRecycler(adapter);
        }
    }

    /**
     * One command per marker; the queue can hold many of these at once.
     */
    public class AddMapMarkerCommand extends ViewCommand<ProjectDetailsView> {
        public final MapMarkerItem item;

        AddMapMarkerCommand(MapMarkerItem item) {
            super("addMapMarker", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.addMapMarker(item);
        }
    }

    /**
     * Boxed coordinates, stored unchanged so that a null lat or lon is preserved.
     */
    public class ZoomMapCommand extends ViewCommand<ProjectDetailsView> {
        public final Double lat;
        public final Double lon;

        ZoomMapCommand(Double lat, Double lon) {
            super("zoomMap", AddToEndStrategy.class);
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.zoomMap(lat, lon);
        }
    }

    /**
     * No fields: the command only records that showMapLayout was called.
     */
    public class ShowMapLayoutCommand extends ViewCommand<ProjectDetailsView> {
        ShowMapLayoutCommand() {
            super("showMapLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showMapLayout();
        }
    }

    /**
     * No fields; records one hideMapLayout call in the queue.
     */
    public class HideMapLayoutCommand extends ViewCommand<ProjectDetailsView> {
        HideMapLayoutCommand() {
            super("hideMapLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.hideMapLayout();
        }
    }

    /**
     * Int visibility captured for the tags container.
     */
    public class SetTagsContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetTagsContainerVisibilityCommand(int visibility) {
            super("setTagsContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setTagsContainerVisibility(visibility);
        }
    }

    /**
     * Int visibility captured for the tile container.
     */
    public class SetTileContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetTileContainerVisibilityCommand(int visibility) {
            super("setTileContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setTileContainerVisibility(visibility);
        }
    }

    /**
     * One-execution command holding a View; after delivery afterApply removes it, which also drops
     * this reference from the queue.
     */
    public class AddViewToTilesContainerCommand extends ViewCommand<ProjectDetailsView> {
        public final View view;

        AddViewToTilesContainerCommand(View view) {
            super("addViewToTilesContainer", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.addViewToTilesContainer(view);
        }
    }

    /**
     * Int weight captured for the tiles container.
     */
    public class SetTilesContainerWeightCommand extends ViewCommand<ProjectDetailsView> {
        public final int weight;

        SetTilesContainerWeightCommand(int weight) {
            super("setTilesContainerWeight", AddToEndStrategy.class);
            this.weight = weight;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setTilesContainerWeight(weight);
        }
    }

    /**
     * Same one-execution rule as the tile command, for characteristic rows.
     */
    public class AddViewToCharactersListCommand extends ViewCommand<ProjectDetailsView> {
        public final View view;

        AddViewToCharactersListCommand(View view) {
            super("addViewToCharactersList", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.addViewToCharactersList(view);
        }
    }

    /**
     * Container visibility for characteristics, appended.
     */
    public class SetCharactersContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetCharactersContainerVisibilityCommand(int visibility) {
            super("setCharactersContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setCharactersContainerVisibility(visibility);
        }
    }

    /**
     * Option visibility for characteristics, appended.
     */
    public class SetCharactersOptionVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetCharactersOptionVisibilityCommand(int visibility) {
            super("setCharactersOptionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setCharactersOptionVisibility(visibility);
        }
    }

    /**
     * Document row command, also one-execution.
     */
    public class AddViewToDocumentsListCommand extends ViewCommand<ProjectDetailsView> {
        public final View view;

        AddViewToDocumentsListCommand(View view) {
            super("addViewToDocumentsList", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.addViewToDocumentsList(view);
        }
    }

    /**
     * Documents container visibility, appended.
     */
    public class SetDocumentsContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetDocumentsContainerVisibilityCommand(int visibility) {
            super("setDocumentsContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setDocumentsContainerVisibility(visibility);
        }
    }

    /**
     * Documents option visibility, appended.
     */
    public class SetDocumentsOptionVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetDocumentsOptionVisibilityCommand(int visibility) {
            super("setDocumentsOptionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setDocumentsOptionVisibility(visibility);
        }
    }

    /**
     * Offices list held by reference for replay.
     */
    public class SetOfficesSalesCommand extends ViewCommand<ProjectDetailsView> {
        public final ArrayList<SalesOfficeCardItem> offices;

        SetOfficesSalesCommand(ArrayList<SalesOfficeCardItem> offices) {
            super("setOfficesSales", AddToEndStrategy.class);
            this.offices = offices;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setOfficesSales(offices);
        }
    }

    /**
     * Offices menu text for replay.
     */
    public class SetOfficesMenuTextCommand extends ViewCommand<ProjectDetailsView> {
        public final String name;

        SetOfficesMenuTextCommand(String name) {
            super("setOfficesMenuText", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setOfficesMenuText(name);
        }
    }

    /**
     * Office container visibility for replay.
     */
    public class SetOfficeContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetOfficeContainerVisibilityCommand(int visibility) {
            super("setOfficeContainerVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setOfficeContainerVisibility(visibility);
        }
    }

    /**
     * Office option visibility for replay.
     */
    public class SetOfficeOptionVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final int visibility;

        SetOfficeOptionVisibilityCommand(int visibility) {
            super("setOfficeOptionVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setOfficeOptionVisibility(visibility);
        }
    }

    /**
     * Keeps the building progress object for replay.
     */
    public class ShowBuildingProgressCommand extends ViewCommand<ProjectDetailsView> {
        public final BuildingProgressData buildingProgress;

        ShowBuildingProgressCommand(BuildingProgressData buildingProgress) {
            super("showBuildingProgress", AddToEndStrategy.class);
            this.buildingProgress = buildingProgress;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showBuildingProgress(buildingProgress);
        }
    }

    /**
     * Pairs the calculator data with its link string.
     */
    public class ShowMortgageCalculatorButtonCommand extends ViewCommand<ProjectDetailsView> {
        public final MortgageCalculator mortgageCalculator;
        public final String mortgageCalculatorLink;

        ShowMortgageCalculatorButtonCommand(MortgageCalculator mortgageCalculator, String mortgageCalculatorLink) {
            super("showMortgageCalculatorButton", AddToEndStrategy.class);
            this.mortgageCalculator = mortgageCalculator;
            this.mortgageCalculatorLink = mortgageCalculatorLink;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showMortgageCalculatorButton(mortgageCalculator, mortgageCalculatorLink);
        }
    }

    /**
     * Boolean flag stored as a primitive for replay.
     */
    public class BuildingSelectionVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final boolean isVisible;

        BuildingSelectionVisibilityCommand(boolean isVisible) {
            super("buildingSelectionVisibility", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.buildingSelectionVisibility(isVisible);
        }
    }

    /**
     * Selection title text for replay.
     */
    public class SetSelectionTitleCommand extends ViewCommand<ProjectDetailsView> {
        public final String title;

        SetSelectionTitleCommand(String title) {
            super("setSelectionTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setSelectionTitle(title);
        }
    }

    /**
     * Boolean flag for the suggestion container, stored as a primitive.
     */
    public class SuggestionContainerVisibilityCommand extends ViewCommand<ProjectDetailsView> {
        public final boolean isVisible;

        SuggestionContainerVisibilityCommand(boolean isVisible) {
            super("suggestionContainerVisibility", AddToEndStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.suggestionContainerVisibility(isVisible);
        }
    }

    /**
     * Suggestion View command, removed from the queue after its first delivery.
     */
    public class AddViewToSuggestionContainerCommand extends ViewCommand<ProjectDetailsView> {
        public final View view;

        AddViewToSuggestionContainerCommand(View view) {
            super("addViewToSuggestionContainer", OneExecutionStateStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.addViewToSuggestionContainer(view);
        }
    }

    /**
     * Int weight for the suggestion container.
     */
    public class SetSuggestionContainerWeightCommand extends ViewCommand<ProjectDetailsView> {
        public final int weight;

        SetSuggestionContainerWeightCommand(int weight) {
            super("setSuggestionContainerWeight", AddToEndStrategy.class);
            this.weight = weight;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.setSuggestionContainerWeight(weight);
        }
    }

    /**
     * Keeps the placeholder object for replay.
     */
    public class ShowSuggestionPlaceholderCommand extends ViewCommand<ProjectDetailsView> {
        public final Placeholder placeholder;

        ShowSuggestionPlaceholderCommand(Placeholder placeholder) {
            super("showSuggestionPlaceholder", AddToEndStrategy.class);
            this.placeholder = placeholder;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showSuggestionPlaceholder(placeholder);
        }
    }

    /**
     * Data-free command marking one offerApartmentLoading call.
     */
    public class OfferApartmentLoadingCommand extends ViewCommand<ProjectDetailsView> {
        OfferApartmentLoadingCommand() {
            super("offerApartmentLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.offerApartmentLoading();
        }
    }

    /**
     * Data-free command marking one offerApartmentLoaded call.
     */
    public class OfferApartmentLoadedCommand extends ViewCommand<ProjectDetailsView> {
        OfferApartmentLoadedCommand() {
            super("offerApartmentLoaded", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.offerApartmentLoaded();
        }
    }

    /**
     * Title and message of one failed offer load.
     */
    public class OfferApartmentErrorLoadingCommand extends ViewCommand<ProjectDetailsView> {
        public final String title;
        public final String message;

        OfferApartmentErrorLoadingCommand(String title, String message) {
            super("offerApartmentErrorLoading", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.offerApartmentErrorLoading(title, message);
        }
    }

    /**
     * Data-free command for hiding the offer container.
     */
    public class HideOfferApartmentContainerCommand extends ViewCommand<ProjectDetailsView> {
        HideOfferApartmentContainerCommand() {
            super("hideOfferApartmentContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.hideOfferApartmentContainer();
        }
    }

    /**
     * Data-free command for hiding the offer content.
     */
    public class HideOfferApartmentContentCommand extends ViewCommand<ProjectDetailsView> {
        HideOfferApartmentContentCommand() {
            super("hideOfferApartmentContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.hideOfferApartmentContent();
        }
    }

    /**
     * List-typed field, matching the parameter of initSimilarProjectView.
     */
    public class InitSimilarProjectViewCommand extends ViewCommand<ProjectDetailsView> {
        public final List<ProjectItem> similarProjects;

        InitSimilarProjectViewCommand(List<ProjectItem> similarProjects) {
            super("initSimilarProjectView", AddToEndStrategy.class);
            this.similarProjects = similarProjects;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.initSimilarProjectView(similarProjects);
        }
    }

    /**
     * Data-free command for hiding the similar projects block.
     */
    public class HideSimilarProjectContainerCommand extends ViewCommand<ProjectDetailsView> {
        HideSimilarProjectContainerCommand() {
            super("hideSimilarProjectContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.hideSimilarProjectContainer();
        }
    }

    /**
     * First of the one-execution dialog and navigation commands that follow.
     */
    public class ShowAllSelectionDialogCommand extends ViewCommand<ProjectDetailsView> {
        public final ArrayList<ListPickerModel> list;

        ShowAllSelectionDialogCommand(ArrayList<ListPickerModel> list) {
            super("showAllSelectionDialog", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showAllSelectionDialog(list);
        }
    }

    /**
     * Holds the screen model passed for the one-shot navigation.
     */
    public class GoObjectDetailsCommand extends ViewCommand<ProjectDetailsView> {
        public final OffersScreenModel offersScreenModel;

        GoObjectDetailsCommand(OffersScreenModel offersScreenModel) {
            super("goObjectDetails", OneExecutionStateStrategy.class);
            this.offersScreenModel = offersScreenModel;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.goObjectDetails(offersScreenModel);
        }
    }

    /**
     * Single image URL, delivered once.
     */
    public class OpenImgCommand extends ViewCommand<ProjectDetailsView> {
        public final String url;

        OpenImgCommand(String url) {
            super("openImg", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.openImg(url);
        }
    }

    /**
     * Holds the image URLs and the position for the one-shot gallery opening.
     */
    public class OpenImgsCommand extends ViewCommand<ProjectDetailsView> {
        public final ArrayList<String> imageUrls;
        public final int position;

        OpenImgsCommand(ArrayList<String> imageUrls, int position) {
            super("openImgs", OneExecutionStateStrategy.class);
            this.imageUrls = imageUrls;
            this.position = position;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.openImgs(imageUrls, position);
        }
    }

    /**
     * URL and file name for the one-shot document opening.
     */
    public class OpenDocumentCommand extends ViewCommand<ProjectDetailsView> {
        public final String url;
        public final String fileName;

        OpenDocumentCommand(String url, String fileName) {
            super("openDocument", OneExecutionStateStrategy.class);
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.openDocument(url, fileName);
        }
    }

    /**
     * Building id string for the one-shot promotion list opening.
     */
    public class OpenPromotionListCommand extends ViewCommand<ProjectDetailsView> {
        public final String projectBuildingId;

        OpenPromotionListCommand(String projectBuildingId) {
            super("openPromotionList", OneExecutionStateStrategy.class);
            this.projectBuildingId = projectBuildingId;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.openPromotionList(projectBuildingId);
        }
    }

    /**
     * Link for the one-shot infrastructure opening.
     */
    public class ShowInfrastructureCommand extends ViewCommand<ProjectDetailsView> {
        public final String infrastructureLink;

        ShowInfrastructureCommand(String infrastructureLink) {
            super("showInfrastructure", OneExecutionStateStrategy.class);
            this.infrastructureLink = infrastructureLink;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showInfrastructure(infrastructureLink);
        }
    }

    /**
     * Project id string, delivered once.
     */
    public class ShowSimilarProjectCommand extends ViewCommand<ProjectDetailsView> {
        public final String id;

        ShowSimilarProjectCommand(String id) {
            super("showSimilarProject", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showSimilarProject(id);
        }
    }

    /**
     * Primitive int id for the native calculator, captured at call time.
     */
    public class ShowNativeMortgageCalculatorCommand extends ViewCommand<ProjectDetailsView> {
        public final int buildingProjectId;

        ShowNativeMortgageCalculatorCommand(int buildingProjectId) {
            super("showNativeMortgageCalculator", OneExecutionStateStrategy.class);
            this.buildingProjectId = buildingProjectId;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showNativeMortgageCalculator(buildingProjectId);
        }
    }

    /**
     * Calculator URL, delivered once.
     */
    public class ShowWebViewMortgageCalculatorCommand extends ViewCommand<ProjectDetailsView> {
        public final String mortgageCalculatorUrl;

        ShowWebViewMortgageCalculatorCommand(String mortgageCalculatorUrl) {
            super("showWebViewMortgageCalculator", OneExecutionStateStrategy.class);
            this.mortgageCalculatorUrl = mortgageCalculatorUrl;
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showWebViewMortgageCalculator(mortgageCalculatorUrl);
        }
    }

    /**
     * No data; executed once only.
     */
    public class ClosePageCommand extends ViewCommand<ProjectDetailsView> {
        ClosePageCommand() {
            super("closePage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.closePage();
        }
    }

    /**
     * Appending page-state command with no data.
     */
    public class ShowProgressCommand extends ViewCommand<ProjectDetailsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Appending page-state command with no data; each switch to content is kept.
     */
    public class ShowContentCommand extends ViewCommand<ProjectDetailsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Last page-state command; appended on every call, so each showError stays in the replay.
     */
    public class ShowErrorCommand extends ViewCommand<ProjectDetailsView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectDetailsView mvpView) {
            mvpView.showError();
        }
    }
}
