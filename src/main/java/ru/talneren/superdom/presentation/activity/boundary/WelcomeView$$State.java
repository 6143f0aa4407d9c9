/*
 * Stands between a presenter and any attached WelcomeView: each of the seven methods wraps its
 * arguments in an inner command, queues it in viewCommands, and forwards the call to every view in
 * views when at least one is attached. The queue is kept while no view is attached, so a view that
 * attaches later gets the recorded calls replayed in the order they were made, for instance
 * hideSplash followed by initMainIntent. All commands use AddToEndStrategy, so a showError
 * followed by hideError leaves both in the queue and both run on replay. The commands only store
 * and pass values and never read or change them.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;

public class WelcomeView$$State extends MvpViewState<WelcomeView> implements WelcomeView {


    public WelcomeView$$State() {
    }


    @Override
    public void hideSplash() {
        HideSplashCommand hideSplashCommand = new HideSplashCommand();
        // Queued before the hasNotView check so that a splash hidden while detached is still
        // hidden once a view attaches and the queue is replayed.
        viewCommands.beforeApply(hideSplashCommand);


        // Returning here skips afterApply, and the command stays queued for later views.
        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.hideSplash();
        }

        viewCommands.afterApply(hideSplashCommand);
    }

    @Override
    public void initLoginIntent(String targetType, String targetId, String scopeTypeId, String payload) {
        // The four strings are stored as given, nulls included, and replayed to initLoginIntent in
        // the same order.
        InitLoginIntentCommand initLoginIntentCommand = new InitLoginIntentCommand(targetType, targetId, scopeTypeId, payload);
        viewCommands.beforeApply(initLoginIntentCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.initLoginIntent(targetType, targetId, scopeTypeId, payload);
        }

        viewCommands.afterApply(initLoginIntentCommand);
    }

    @Override
    public void initLoginIntentPublicZone(String publicZoneData, String chatTargetType, boolean appLaunched, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ) {
        // appLaunched goes into the command field named isPublicZone and comes back out in the
        // same third position, so the view receives the flag it was given.
        InitLoginIntentPublicZoneCommand initLoginIntentPublicZoneCommand = new InitLoginIntentPublicZoneCommand(publicZoneData, chatTargetType, appLaunched, openNewsFeedPZ, openDealPZ);
        viewCommands.beforeApply(initLoginIntentPublicZoneCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.initLoginIntentPublicZone(publicZoneData, chatTargetType, appLaunched, openNewsFeedPZ, openDealPZ);
        }

        viewCommands.afterApply(initLoginIntentPublicZoneCommand);
    }

    @Override
    public void initMainIntent(String targetType, String targetId, String scopeTypeId, String payload, String text) {
        // The fifth argument, text here, is stored in the command field subTargetId and passed
        // back as the fifth argument of initMainIntent.
        InitMainIntentCommand initMainIntentCommand = new InitMainIntentCommand(targetType, targetId, scopeTypeId, payload, text);
        viewCommands.beforeApply(initMainIntentCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.initMainIntent(targetType, targetId, scopeTypeId, payload, text);
        }

        viewCommands.afterApply(initMainIntentCommand);
    }

    @Override
    public void goPubliczone(String publicZoneData, String chatTargetType, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ) {
        // publicZoneData is stored in the command field data; the four arguments keep the same
        // order going in and on replay.
        GoPubliczoneCommand goPubliczoneCommand = new GoPubliczoneCommand(publicZoneData, chatTargetType, openNewsFeedPZ, openDealPZ);
        viewCommands.beforeApply(goPubliczoneCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.goPubliczone(publicZoneData, chatTargetType, openNewsFeedPZ, openDealPZ);
        }

        viewCommands.afterApply(goPubliczoneCommand);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        // With AddToEndStrategy every error message is queued, so two failures replay as two
        // showError calls, each with its own message.
        viewCommands.beforeApply(showErrorCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.showError(errorMessage);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // hideError does not remove earlier showError commands from the queue; on replay those run
        // first and this one runs after them.
        viewCommands.beforeApply(hideErrorCommand);


        if (hasNotView()) {
            return;
        }


        for (WelcomeView viewState : views) {
            viewState.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Each command class keeps the exact arguments of one call in public final fields, and its
     * apply repeats that call on the given view.
     */
    public class ShowErrorCommand extends ViewCommand<WelcomeView> {
        public final String message;

        ShowErrorCommand(String message) {
            // The tag string matches the interface method name, and the strategy class decides
            // where the command goes in the queue.
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.showError(message);
        }
    }

    public class HideErrorCommand extends ViewCommand<WelcomeView> {
        HideErrorCommand() {
            super("hideError", AddToEndStrategy.class);
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.hideError();
        }
    }

    public class HideSplashCommand extends ViewCommand<WelcomeView> {
        HideSplashCommand() {
            super("hideSplash", AddToEndStrategy.class);
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.hideSplash();
        }
    }

    public class InitLoginIntentCommand extends ViewCommand<WelcomeView> {
        public final String targetType;
        public final String targetId;
        public final String scopeTypeId;
        public final String payload;

        InitLoginIntentCommand(String targetType, String targetId, String scopeTypeId, String payload) {
            super("initLoginIntent", AddToEndStrategy.class);
            this.targetType = targetType;
            this.targetId = targetId;
            this.scopeTypeId = scopeTypeId;
            this.payload = payload;
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.initLoginIntent(targetType, targetId, scopeTypeId, payload);
        }
    }

    public class InitLoginIntentPublicZoneCommand extends ViewCommand<WelcomeView> {
        public final String publicZoneData;
        public final String targetType;
        /**
         * Holds the value passed in as appLaunched, not a separately computed flag.
         */
        public final boolean isPublicZone;
        public final OpenNewsFeedPZ openNewsFeedPZ;
        public final OpenDealPZ openDealPZ;

        InitLoginIntentPublicZoneCommand(String publicZoneData, String targetType, boolean isPublicZone, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ) {
            super("initLoginIntentPublicZone", AddToEndStrategy.class);
            this.publicZoneData = publicZoneData;
            this.targetType = targetType;
            this.isPublicZone = isPublicZone;
            this.openNewsFeedPZ = openNewsFeedPZ;
            this.openDealPZ = openDealPZ;
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.initLoginIntentPublicZone(publicZoneData, targetType, isPublicZone, openNewsFeedPZ, openDealPZ);
        }
    }

    public class InitMainIntentCommand extends ViewCommand<WelcomeView> {
        public final String targetType;
        public final String targetId;
        public final String scopeTypeId;
        public final String payload;
        /**
         * Holds the fifth initMainIntent argument, named text in the state method and data in the
         * interface.
         */
        public final String subTargetId;

        InitMainIntentCommand(String targetType, String targetId, String scopeTypeId, String payload, String subTargetId) {
            super("initMainIntent", AddToEndStrategy.class);
            this.targetType = targetType;
            this.targetId = targetId;
            this.scopeTypeId = scopeTypeId;
            this.payload = payload;
            this.subTargetId = subTargetId;
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.initMainIntent(targetType, targetId, scopeTypeId, payload, subTargetId);
        }
    }

    public class GoPubliczoneCommand extends ViewCommand<WelcomeView> {
        /**
         * Holds the value passed in as publicZoneData.
         */
        public final String data;
        public final String chatTargetType;
        public final OpenNewsFeedPZ openNewsFeedPZ;
        public final OpenDealPZ openDealPZ;

        GoPubliczoneCommand(String data, String chatTargetType, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ) {
            super("goPubliczone", AddToEndStrategy.class);
            this.data = data;
            this.chatTargetType = chatTargetType;
            this.openNewsFeedPZ = openNewsFeedPZ;
            this.openDealPZ = openDealPZ;
        }

        @Override
        public void apply(WelcomeView mvpView) {
            mvpView.goPubliczone(data, chatTargetType, openNewsFeedPZ, openDealPZ);
        }
    }
}
