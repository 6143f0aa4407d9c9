/*
 * Records each call a presenter makes on ProjectsView as a command object and forwards it to every
 * attached view, so the screen state survives a view being detached and attached again. Each
 * interface method builds its command and hands it to viewCommands.beforeApply, which under
 * AddToEndStrategy appends it to the stored queue. If any view is attached, the method then calls
 * the same method on each view and finally reports afterApply. The command is queued before the
 * attached-view check, so a call made while no view is attached is kept and later reaches the next
 * view through that command's apply.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import org.json.JSONArray;

import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.adapter.ProjectsAdapter;

/**
 * views and viewCommands are inherited from MvpViewState. Every method below follows the same
 * order of queue, then forward, then confirm, and a new interface method added here must keep that
 * order or its call will not be replayed.
 */
public class ProjectsView$$State extends MvpViewState<ProjectsView> implements ProjectsView {
    @Override
    public void clearMap() {
        // There are no arguments to capture, so the command only remembers that clearMap was
        // called, keeping its place among the queued marker commands.
        ClearMapCommand command = new ClearMapCommand();
        // This step must come before the hasNotView check so the call is kept even when the method
        // returns early. AddToEndStrategy appends the command and leaves it in the queue.
        this.viewCommands.beforeApply(command);

        // With no view attached the method stops here and skips afterApply. The command is already
        // queued and is applied once a view attaches.
        if (this.hasNotView()) return;
        // A raw Iterator over the attached views, hence the cast on each element. Every attached
        // view receives the call, not just the first one.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.clearMap();
        }

        // This runs only after all attached views have been called. Under AddToEndStrategy the
        // command stays queued at this step, so later views still get it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setMortgageText(String mortgage_text) {
        // The text is captured in the command as given, null included, so a view attached later is
        // handed exactly the same value.
        SetMortgageTextCommand command = new SetMortgageTextCommand(mortgage_text);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setMortgageText(mortgage_text);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void initCallButtonClick(String phoneNumber) {
        // The phone number is stored in the command field named callbackText and is passed back
        // unchanged on replay.
        InitCallButtonClickCommand command = new InitCallButtonClickCommand(phoneNumber);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.initCallButtonClick(phoneNumber);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setCallButtonVisibility(int visibility) {
        // visibility is passed through as a raw int with no check. Each call adds its own command,
        // so setCallButtonVisibility(a) followed by setCallButtonVisibility(b) replays both in
        // that order and leaves b applied last.
        SetCallButtonVisibilityCommand command = new SetCallButtonVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setCallButtonVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgressDialog(String body) {
        // The body text is stored for replay. The show call and the matching hide call are
        // separate commands that both stay queued.
        ShowProgressDialogCommand command = new ShowProgressDialogCommand(body);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showProgressDialog(body);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideProgressDialog() {
        // A view attached after showProgressDialog(body) and hideProgressDialog() replays both
        // calls in order, so its dialog sequence ends on hide.
        HideProgressDialogCommand command = new HideProgressDialogCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.hideProgressDialog();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, JSONArray errorArray) {
        // This overload takes a JSONArray. Its command and ShowErrorDialog1Command, used by the
        // String overload, share the tag showErrorDialog, and the numeric suffix only keeps the
        // two class names apart.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message, errorArray);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showErrorDialog(message, errorArray);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // This String-only overload is queued as its own command, so two error dialogs requested
        // while no view is attached are both replayed in call order.
        ShowErrorDialog1Command command = new ShowErrorDialog1Command(title, message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showErrorDialog(title, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void initRecycler(ProjectsAdapter adapter) {
        // The queued command holds this adapter object, so the same instance is handed to each
        // view that attaches later. The adapter stays referenced for as long as the command stays
        // in the queue.
        InitRecyclerCommand command = new InitRecyclerCommand(adapter);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.initRecycler(adapter);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openDetails(String id) {
        // This call is kept in the queue like every other command here, so a view attached after
        // it also replays openDetails with the same id.
        OpenDetailsCommand command = new OpenDetailsCommand(id);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.openDetails(id);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSelectDialog(String[] variants) {
        // The variants array reference is stored, not copied, so any change made to the array
        // after this call is seen when the command is replayed.
        OpenSelectDialogCommand command = new OpenSelectDialogCommand(variants);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.openSelectDialog(variants);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setRegionTitle(String title) {
        // The title is queued, and each later setRegionTitle adds another command. On replay the
        // titles are applied in sequence, ending with the most recent one.
        SetRegionTitleCommand command = new SetRegionTitleCommand(title);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setRegionTitle(title);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void initPhoneCardClick(String phoneNumber) {
        // The phone number is stored in the command's phone field and handed unchanged to the
        // current views and to any view attached later.
        InitPhoneCardClickCommand command = new InitPhoneCardClickCommand(phoneNumber);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.initPhoneCardClick(phoneNumber);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Every toggle is queued. setRefreshing(true) then setRefreshing(false) replays as two
        // calls that end on false.
        SetRefreshingCommand command = new SetRefreshingCommand(isRefreshing);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setRefreshing(isRefreshing);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setPhoneCardVisibility(int visibility) {
        // Same pattern as the other visibility setters: the raw int is queued and forwarded, and
        // the last call made is the last one replayed.
        SetPhoneCardVisibilityCommand command = new SetPhoneCardVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setPhoneCardVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMapLayout() {
        // showMapLayout and hideMapLayout are independent commands. Replay keeps their relative
        // order, so whichever was called last is also applied last.
        ShowMapLayoutCommand command = new ShowMapLayoutCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showMapLayout();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideMapLayout() {
        // The hide call does not remove an earlier queued show call. Both stay queued and are
        // replayed one after the other.
        HideMapLayoutCommand command = new HideMapLayoutCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.hideMapLayout();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void zoomMap(Double lat, Double lon) {
        // The boxed Double coordinates are stored as given, null included, and replayed unchanged.
        ZoomMapCommand command = new ZoomMapCommand(lat, lon);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.zoomMap(lat, lon);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void addMapMarker(MapMarkerItem item) {
        // Each marker is a separate queued command. After addMapMarker(A), clearMap(),
        // addMapMarker(B), the queue holds three commands, and a newly attached view receives
        // those same three calls in that order.
        AddMapMarkerCommand command = new AddMapMarkerCommand(item);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.addMapMarker(item);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void superBackPress() {
        // Queued like every other call, so superBackPress is also replayed on a view that attaches
        // after this call.
        SuperBackPressCommand command = new SuperBackPressCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.superBackPress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setIpotekaCardVisibility(int visibility) {
        // The int is stored and forwarded unchanged. A view attached later gets every queued
        // visibility call for this card in order.
        SetIpotekaCardVisibilityCommand command = new SetIpotekaCardVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setIpotekaCardVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMapProjectCard(ProjectItem data) {
        // The ProjectItem reference is stored, so a later replay shows the card for that same
        // object.
        ShowMapProjectCardCommand command = new ShowMapProjectCardCommand(data);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showMapProjectCard(data);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setFiltersButtonVisibility(int visibility) {
        // Follows the same queue-and-forward pattern as the other visibility setters.
        SetFiltersButtonVisibilityCommand command = new SetFiltersButtonVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.setFiltersButtonVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void initFiltersButton(List<ModalFilterItem> filters, List<FiltersButtonItem> values) {
        // Both lists are stored by reference and passed back in the same order, filters first and
        // values second.
        InitFiltersButtonCommand command = new InitFiltersButtonCommand(filters, values);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.initFiltersButton(filters, values);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        // showError(String) is declared in ProjectsView. Its command shares the tag showError with
        // ShowError1Command, which belongs to the no-argument showError.
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showError(errorMessage);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // ProjectsView itself does not list showProgress, showContent or the no-argument
        // showError, so they come through BasePageView. They are queued in the same way as the
        // other calls.
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // Each call is replayed in the order it was made, so a later view gets showProgress and
        // showContent in the same sequence they were called.
        ShowContentCommand command = new ShowContentCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showContent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // Queued under the same tag as ShowErrorCommand but as a different command class, so
        // replay calls the no-argument showError.
        ShowError1Command command = new ShowError1Command();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProjectsView v = (ProjectsView) iterator.next();
            v.showError();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * An inner, non-static class, so each command is tied to this state object. It carries no
     * data; its constructor is package-private and names the showError tag with the AddToEnd
     * strategy.
     */
    public class ShowError1Command extends ViewCommand<ProjectsView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * Replays showContent with no arguments.
     */
    public class ShowContentCommand extends ViewCommand<ProjectsView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Replays showProgress with no arguments.
     */
    public class ShowProgressCommand extends ViewCommand<ProjectsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Holds the message captured at call time, and apply hands exactly that string to the view.
     */
    public class ShowErrorCommand extends ViewCommand<ProjectsView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            super("showError", AddToEndStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * filterItems and buttonItems keep the filters and values lists from the call, in that order.
     */
    public class InitFiltersButtonCommand extends ViewCommand<ProjectsView> {
        public final List<ModalFilterItem> filterItems;
        public final List<FiltersButtonItem> buttonItems;

        InitFiltersButtonCommand(List<ModalFilterItem> filters, List<FiltersButtonItem> values) {
            super("initFiltersButton", AddToEndStrategy.class);
            this.filterItems = filters;
            this.buttonItems = values;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.initFiltersButton(filterItems, buttonItems);
        }
    }

    /**
     * Holds the visibility int captured at call time.
     */
    public class SetFiltersButtonVisibilityCommand extends ViewCommand<ProjectsView> {
        public final int visibility;

        SetFiltersButtonVisibilityCommand(int visibility) {
            super("setFiltersButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setFiltersButtonVisibility(visibility);
        }
    }

    /**
     * Keeps the ProjectItem reference for replay.
     */
    public class ShowMapProjectCardCommand extends ViewCommand<ProjectsView> {
        public final ProjectItem data;

        ShowMapProjectCardCommand(ProjectItem data) {
            super("showMapProjectCard", AddToEndStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showMapProjectCard(data);
        }
    }

    /**
     * Holds the visibility int for setIpotekaCardVisibility.
     */
    public class SetIpotekaCardVisibilityCommand extends ViewCommand<ProjectsView> {
        public final int visibility;

        SetIpotekaCardVisibilityCommand(int visibility) {
            super("setIpotekaCardVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setIpotekaCardVisibility(visibility);
        }
    }

    /**
     * Replays superBackPress with no arguments.
     */
    public class SuperBackPressCommand extends ViewCommand<ProjectsView> {
        SuperBackPressCommand() {
            super("superBackPress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.superBackPress();
        }
    }

    /**
     * Holds one marker. Replaying several of these commands re-adds the markers in the order they
     * were first added.
     */
    public class AddMapMarkerCommand extends ViewCommand<ProjectsView> {
        public final MapMarkerItem item;

        AddMapMarkerCommand(MapMarkerItem item) {
            super("addMapMarker", AddToEndStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.addMapMarker(item);
        }
    }

    /**
     * lat and lon are kept boxed, so a null coordinate is replayed as null rather than turned into
     * 0.
     */
    public class ZoomMapCommand extends ViewCommand<ProjectsView> {
        public final Double lat;
        public final Double lon;

        ZoomMapCommand(Double lat, Double lon) {
            super("zoomMap", AddToEndStrategy.class);
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.zoomMap(lat, lon);
        }
    }

    /**
     * Replays hideMapLayout with no arguments.
     */
    public class HideMapLayoutCommand extends ViewCommand<ProjectsView> {
        HideMapLayoutCommand() {
            super("hideMapLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.hideMapLayout();
        }
    }

    /**
     * Replays showMapLayout with no arguments.
     */
    public class ShowMapLayoutCommand extends ViewCommand<ProjectsView> {
        ShowMapLayoutCommand() {
            super("showMapLayout", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showMapLayout();
        }
    }

    /**
     * Holds the visibility int for setPhoneCardVisibility.
     */
    public class SetPhoneCardVisibilityCommand extends ViewCommand<ProjectsView> {
        public final int visibility;

        SetPhoneCardVisibilityCommand(int visibility) {
            super("setPhoneCardVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setPhoneCardVisibility(visibility);
        }
    }

    /**
     * Holds the flag from one setRefreshing call.
     */
    public class SetRefreshingCommand extends ViewCommand<ProjectsView> {
        public final boolean isRefreshing;

        SetRefreshingCommand(boolean isRefreshing) {
            super("setRefreshing", AddToEndStrategy.class);
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setRefreshing(isRefreshing);
        }
    }

    /**
     * The field phone holds the phoneNumber argument.
     */
    public class InitPhoneCardClickCommand extends ViewCommand<ProjectsView> {
        public final String phone;

        InitPhoneCardClickCommand(String phone) {
            super("initPhoneCardClick", AddToEndStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.initPhoneCardClick(phone);
        }
    }

    /**
     * The field text holds the title argument of setRegionTitle.
     */
    public class SetRegionTitleCommand extends ViewCommand<ProjectsView> {
        public final String text;

        SetRegionTitleCommand(String text) {
            super("setRegionTitle", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setRegionTitle(text);
        }
    }

    /**
     * items holds the variants array reference, not a copy.
     */
    public class OpenSelectDialogCommand extends ViewCommand<ProjectsView> {
        public final String[] items;

        OpenSelectDialogCommand(String[] variants) {
            super("openSelectDialog", AddToEndStrategy.class);
            this.items = variants;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.openSelectDialog(items);
        }
    }

    /**
     * Holds the id passed to openDetails.
     */
    public class OpenDetailsCommand extends ViewCommand<ProjectsView> {
        public final String id;

        OpenDetailsCommand(String id) {
            super("openDetails", AddToEndStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.openDetails(id);
        }
    }

    /**
     * Holds the adapter instance passed to initRecycler.
     */
    public class InitRecyclerCommand extends ViewCommand<ProjectsView> {
        public final ProjectsAdapter adapter;

        InitRecyclerCommand(ProjectsAdapter adapter) {
            super("initRecycler", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.initRecycler(adapter);
        }
    }

    /**
     * Replays the String overload. title and message are passed back in the order they were
     * received.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ProjectsView> {
        public final String title;
        public final String message;

        ShowErrorDialog1Command(String title, String message) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showErrorDialog(title, message);
        }
    }

    /**
     * The field named title holds the message argument and messages holds errorArray. apply passes
     * them in that order, matching showErrorDialog(String, JSONArray).
     */
    public class ShowErrorDialogCommand extends ViewCommand<ProjectsView> {
        public final String title;
        public final JSONArray messages;

        ShowErrorDialogCommand(String message, JSONArray errorArray) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.title = message;
            this.messages = errorArray;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showErrorDialog(title, messages);
        }
    }

    /**
     * Replays hideProgressDialog with no arguments.
     */
    public class HideProgressDialogCommand extends ViewCommand<ProjectsView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    /**
     * Holds the body text of the progress dialog.
     */
    public class ShowProgressDialogCommand extends ViewCommand<ProjectsView> {
        public final String body;

        ShowProgressDialogCommand(String body) {
            super("showProgressDialog", AddToEndStrategy.class);
            this.body = body;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.showProgressDialog(body);
        }
    }

    /**
     * Holds the visibility int for setCallButtonVisibility.
     */
    public class SetCallButtonVisibilityCommand extends ViewCommand<ProjectsView> {
        public final int visibility;

        SetCallButtonVisibilityCommand(int visibility) {
            super("setCallButtonVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setCallButtonVisibility(visibility);
        }
    }

    /**
     * callbackText holds the phoneNumber argument of initCallButtonClick.
     */
    public class InitCallButtonClickCommand extends ViewCommand<ProjectsView> {
        public final String callbackText;

        InitCallButtonClickCommand(String phoneNumber) {
            super("initCallButtonClick", AddToEndStrategy.class);
            this.callbackText = phoneNumber;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.initCallButtonClick(callbackText);
        }
    }

    /**
     * text holds the mortgage_text argument.
     */
    public class SetMortgageTextCommand extends ViewCommand<ProjectsView> {
        public final String text;

        SetMortgageTextCommand(String mortgage_text) {
            super("setMortgageText", AddToEndStrategy.class);
            this.text = mortgage_text;
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.setMortgageText(text);
        }
    }

    /**
     * Replays clearMap. Its queue position between addMapMarker commands sets which marker calls
     * come before it and which come after.
     */
    public class ClearMapCommand extends ViewCommand<ProjectsView> {
        ClearMapCommand() {
            super("clearMap", AddToEndStrategy.class);
        }

        @Override
        public void apply(ProjectsView mvpView) {
            mvpView.clearMap();
        }
    }
}
