/*
 * Declares the calls a welcome screen accepts: showing or hiding an error, hiding the splash, and
 * entry methods that take target, scope, payload and public-zone values.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;

/**
 * The interface-level AddToEndStrategy applies to every method, so each call is queued and
 * replayed in order.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface WelcomeView extends MvpView {

    void showError(String errorMessage);

    void hideError();

    void hideSplash();

    void initLoginIntent(String targetType, String targetId, String scopeTypeId, String payload);

    /**
     * The state class stores appLaunched in a command field named isPublicZone and passes it back
     * unchanged.
     */
    void initLoginIntentPublicZone(String publicZoneData, String chatTargetType, boolean appLaunched, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ);

    void initMainIntent(String targetType, String targetId, String scopeTypeId, String payload, String data);

    void goPubliczone(String publicZoneData, String chatTargetType, OpenNewsFeedPZ openNewsFeedPZ, OpenDealPZ openDealPZ);
}
