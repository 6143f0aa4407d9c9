/*
 * Records each call on the building screen as a command, appends it to the AddToEndStrategy queue
 * through beforeApply, then forwards the call to every attached view and ends with afterApply. A
 * view that attaches later receives the whole queue in call order, so description, navigation and
 * list calls are repeated exactly as they were made. Three of the calls carry Android View
 * objects, which the queued commands keep referencing. clearLists is queued alongside the adds
 * rather than replacing them.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

/**
 * All state lives in the inherited viewCommands queue and views collection; the class adds no
 * fields.
 */
public class CurrentBuildingView$$State extends MvpViewState<CurrentBuildingView> implements CurrentBuildingView {

    @Override
    public void setDescLayVisibility(int visibility) {
        // Recording happens before the view check, so a call made with no view attached is still
        // queued, and the method returns without afterApply.
        SetDescLayVisibilityCommand command = new SetDescLayVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.setDescLayVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setDescriptionText(String text) {
        // The command names its field text, while the interface names the parameter desc; it is
        // the same string.
        SetDescriptionTextCommand command = new SetDescriptionTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.setDescriptionText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void initMoreTextClick(String desc) {
        // initMoreTextClick and initDescriptionClick each receive the description string and store
        // it in their own command, so both are replayed with the value given at call time.
        InitMoreTextClickCommand command = new InitMoreTextClickCommand(desc);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.initMoreTextClick(desc);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void initDescriptionClick(String desc) {
        InitDescriptionClickCommand command = new InitDescriptionClickCommand(desc);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.initDescriptionClick(desc);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void goContacts() {
        // Navigation calls are queued like the rest, so a view attached later runs goContacts once
        // per recorded call.
        GoContactsCommand command = new GoContactsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.goContacts();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void goDocuments() {
        GoDocumentsCommand command = new GoDocumentsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.goDocuments();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addViewToStaffList(View v) {
        // The View object itself is queued, so on replay the same instance is added again to the
        // re-attached view, which first takes it from the list it was shown in.
        AddViewToStaffListCommand command = new AddViewToStaffListCommand(v);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.addViewToStaffList(v);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addViewToInfoList(View v) {
        // Same pattern as the staff list; each list has its own command class, so replay re-adds
        // every View to the list it was first added to.
        AddViewToInfoListCommand command = new AddViewToInfoListCommand(v);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.addViewToInfoList(v);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addViewToCardsList(View v) {
        // Each queued command holds a strong reference to its View, keeping it and anything it
        // references reachable while the command stays queued.
        AddViewToCardsListCommand command = new AddViewToCardsListCommand(v);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.addViewToCardsList(v);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearLists() {
        // clearLists is appended rather than erasing earlier commands, so add A, add B,
        // clearLists, add C is replayed as those four calls in that order.
        ClearListsCommand command = new ClearListsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.clearLists();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // showProgress, showContent and showError come from BasePageView, as the @Override with no
        // declaration in CurrentBuildingView shows.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.showContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowErrorCommand command = new ShowErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (CurrentBuildingView view : views) {
            view.showError();
        }
        viewCommands.afterApply(command);
    }
    /**
     * Command classes are inner, non-static classes, so each instance also holds a reference to
     * this view state.
     */
    public class SetDescLayVisibilityCommand extends ViewCommand<CurrentBuildingView> {
        public final int visibility;

        SetDescLayVisibilityCommand(int visibility) {
            // The tag string names the command, and every command here passes AddToEndStrategy as
            // its strategy.
            super("setDescLayVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.setDescLayVisibility(visibility);
        }
    }

    public class SetDescriptionTextCommand extends ViewCommand<CurrentBuildingView> {
        public final String text;

        SetDescriptionTextCommand(String text) {
            super("setDescriptionText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.setDescriptionText(text);
        }
    }

    public class InitMoreTextClickCommand extends ViewCommand<CurrentBuildingView> {
        public final String desc;

        InitMoreTextClickCommand(String desc) {
            super("initMoreTextClick", AddToEndStrategy.class);
            this.desc = desc;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.initMoreTextClick(desc);
        }
    }

    public class InitDescriptionClickCommand extends ViewCommand<CurrentBuildingView> {
        public final String desc;

        InitDescriptionClickCommand(String desc) {
            super("initDescriptionClick", AddToEndStrategy.class);
            this.desc = desc;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.initDescriptionClick(desc);
        }
    }

    public class GoContactsCommand extends ViewCommand<CurrentBuildingView> {
        GoContactsCommand() {
            super("goContacts", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.goContacts();
        }
    }

    public class GoDocumentsCommand extends ViewCommand<CurrentBuildingView> {
        GoDocumentsCommand() {
            super("goDocuments", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.goDocuments();
        }
    }

    public class AddViewToStaffListCommand extends ViewCommand<CurrentBuildingView> {
        /**
         * The View given to addViewToStaffList, kept by reference for apply to hand over on
         * replay.
         */
        public final View view;

        AddViewToStaffListCommand(View view) {
            super("addViewToStaffList", AddToEndStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.addViewToStaffList(view);
        }
    }

    public class AddViewToInfoListCommand extends ViewCommand<CurrentBuildingView> {
        public final View view;

        AddViewToInfoListCommand(View view) {
            super("addViewToInfoList", AddToEndStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.addViewToInfoList(view);
        }
    }

    public class AddViewToCardsListCommand extends ViewCommand<CurrentBuildingView> {
        public final View view;

        AddViewToCardsListCommand(View view) {
            super("addViewToCardsList", AddToEndStrategy.class);
            this.view = view;
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.addViewToCardsList(view);
        }
    }

    /**
     * Takes no arguments, so its replay effect depends only on where it sits among the add
     * commands.
     */
    public class ClearListsCommand extends ViewCommand<CurrentBuildingView> {
        ClearListsCommand() {
            super("clearLists", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.clearLists();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CurrentBuildingView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowContentCommand extends ViewCommand<CurrentBuildingView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like the other page-state commands, it carries nothing but its tag and strategy.
     */
    public class ShowErrorCommand extends ViewCommand<CurrentBuildingView> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CurrentBuildingView mvpView) {
            mvpView.showError();
        }
    }
}
