/*
 * Drives the public-zone screen. It reads a bootstrap JSON payload, either given by setData or
 * fetched by loadData, and keeps only the tabs marked available whose names are in an allowed
 * list. For each kept tab it adds a fragment to one shared container and a matching
 * bottom-navigation item. A tab switch hides the other tab fragments and shows the chosen one in a
 * single transaction, then tells the view which screen is now active. The tabItems list is the
 * shared state: index i in it is navigation position i, which the badge, selection and click
 * methods all rely on. setFragmentManager must be called before parseData builds fragments, and
 * the tab methods need initFragments to have run first.
 */
package ru.talneren.superdom.presentation.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.page.SocketUtil;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.items.PublicZoneTabItem;
import ru.talneren.superdom.domain.entity.ChatTypeEnum;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.boundary.PublicZoneView;
import ru.talneren.superdom.presentation.fragment.global.ChatFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.EmptyFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.EventsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.FavoritesFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.MainMortgageCalculatorFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.PZFiltersFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.ProjectsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.PublicZoneProfileFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.ReservationsFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;
import ru.talneren.superdom.presentation.screens.public_zone.PZScreens;

public class PublicZonePresenter extends MvpPresenter<PublicZoneView> {
    /**
     * Raw bootstrap JSON; it starts empty, so a first parseData with nothing set falls through to
     * loadData.
     */
    private String data = "";
    private FragmentManager fragmentManager;
    /**
     * Tabs in the order the payload lists them, after filtering; rebuilt on each successful parse.
     */
    private ArrayList<PublicZoneTabItem> tabItems = new ArrayList<>();
    /**
     * Allowed tab names, filled once in the constructor; a payload item with any other name is
     * dropped even when it is available.
     */
    private ArrayList<String> availableItems = new ArrayList<>();
    private ProjectsFragment projectsFragment;
    private EventsFragment eventsFragment;
    private FavoritesFragment favoritesFragment;
    private ReservationsFragment reservationsFragment;
    private MainMortgageCalculatorFragment mortgageFragment;
    private PublicZoneProfileFragment publicZoneProfileFragment;
    private User user;
    private SocketUtil socketUtil;
    private ChatFragment chatFragment;
    /**
     * Name of the tab last chosen by position; the name-based tabItemClicked compares against it.
     */
    private String activeTab;
    private boolean canGoBack;
    /**
     * Set only while loadData's callback runs parseData, so that a payload that still cannot be
     * used shows an error instead of starting another request.
     */
    private boolean fromBootstrap;
    private Router router;

    /**
     * When fromInfo is true the "login" tab is never allowed, so it cannot appear in the
     * navigation bar. The name and email check runs here through the view state, before any data
     * is parsed.
     */
    public PublicZonePresenter(boolean fromInfo, Router router) {
        this.fromInfo = fromInfo;
        availableItems.add("main");
        availableItems.add("chat");
        availableItems.add("events");
        availableItems.add("profile");
        availableItems.add("mortgage");
        availableItems.add("favorites");
        availableItems.add("reservation");
        user = new User();
        socketUtil = new SocketUtil();
        if (!fromInfo) {
            availableItems.add("login");
        }
        this.router = router;
        needRequestNameAndEmail();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Runs in two phases. First, when the user has no unauthorized token yet, it tries to read
     * data.unauthorizedToken and then connects the socket and sends the FCM token. With the
     * initial empty data that parse throws and is only logged. Second, it builds tabs only when
     * data is non-empty and a token now exists. Otherwise it shows an error if the data came from
     * bootstrap, or it requests bootstrap.
     */
    public void parseData() {
        if (user.getUnAuthorizedToken().isEmpty()){
            try {
                JSONObject object = new JSONObject(data);
                JSONObject jsonObject = object.getJSONObject("data");
                String token = jsonObject.getString("unauthorizedToken");
                user.setUnauthorizedToken(token);
                socketUtil.connect();
                user.sendShowCaseFCMToken();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: on the first call data is "" and no token is stored, so fromBootstrap is false
        // and loadData runs. If the fetched payload also lacks a token, this check fails again
        // with fromBootstrap true and showError ends the cycle.
        if (data!= null && !data.isEmpty() && !user.getUnAuthorizedToken().isEmpty()){
            try {
                // Cleared so that a repeated parse replaces the tab list instead of appending
                // duplicate tabs.
                tabItems.clear();
                JSONObject jsonObject = new JSONObject(data);
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray itemsArray = dataObject.getJSONArray("items");
                for (int i = 0; i < itemsArray.length(); i++) {
                    JSONObject itemObject = itemsArray.getJSONObject(i);
                    // Both checks are needed: an item with isAvailable false is skipped, and so is
                    // an available item whose name is not allowed.
                    if (itemObject.getBoolean("isAvailable")
                            && availableItems.contains(itemObject.getString("name"))) {
                        // The badge is optional. If "badge" is missing or is not an int, the inner
                        // catch adds the same tab with badge 0. A missing name or title throws
                        // again there, and the outer catch shows the error state.
                        try {
                            PublicZoneTabItem tabItem = new PublicZoneTabItem(itemObject.getString("name"),
                                    itemObject.getString("title"), itemObject.getInt("badge"));
                            tabItems.add(tabItem);
                        } catch (JSONException e) {
                            PublicZoneTabItem tabItem = new PublicZoneTabItem(itemObject.getString("name"),
                                    itemObject.getString("title"), 0);
                            tabItems.add(tabItem);
                        }
                    }
                }
                // Fragments are created only after tabItems is complete, because initFragments
                // adds one fragment and one navigation item per entry, in list order.
                initFragments();
                getViewState().showContent();
            } catch (JSONException e) {
                getViewState().showError();
                e.printStackTrace();
            }
        } else if (fromBootstrap) {
            getViewState().showError();
        } else {
            loadData();
        }
    }

    /**
     * Shows progress, requests showcase/bootstrap, and feeds the body back into parseData. A null
     * response shows the error state without a retry.
     */
    public void loadData() {
        getViewState().showProgress();
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "showcase/bootstrap");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response != null) {
                data = response.getResult();
                // Raised only for this parse and lowered after it, so later direct parseData calls
                // may request bootstrap again.
                fromBootstrap = true;
                parseData();
                fromBootstrap = false;
            } else {
                getViewState().showError();
            }
        });
    }

    /**
     * Skipped without a token. A nonzero count from data.count is put on the tab named "chat"
     * through addCountBadge. A zero count leaves any existing badge unchanged. Parse failures are
     * only logged.
     */
    public void updateChatBadges() {
        if (TextUtils.isEmpty(user.getUnAuthorizedToken())) return;
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "construction/chat/badge");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response != null) {
                try {
                    JSONObject data = new JSONObject(response.getResult());
                    JSONObject object = data.getJSONObject("data");
                    int count = object.getInt("count");
                    for (int i = 0; i < tabItems.size(); i++) {
                        if (count != 0) {
                            addCountBadge(count, "chat");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Back presses are forwarded only to the projects fragment; before initFragments has run it is
     * null and nothing happens.
     */
    public void onBackPressed() {
        if (projectsFragment != null) {
            projectsFragment.onBackPressedClicked();
        }
    }

    /**
     * Removes the current navigation items and creates a new set of fragments with their
     * listeners. It then adds to the container only the fragments whose tab is in tabItems. Only
     * the "main" fragment is added without hide, so the projects list is what shows first.
     */
    private void initFragments() {
        getViewState().removeItems();
        // The profile fragment gets these callbacks to open the related screens on the view.
        // updateChatBadges is passed as a second callback so the profile can trigger a chat badge
        // refresh.
        publicZoneProfileFragment = new PublicZoneProfileFragment(new PublicZoneProfileFragment.PublicZoneProfileFragmentClickListener() {
            @Override
            public void openAcceptanceListScreen() {
                getViewState().showAcceptanceListScreen();
            }

            @Override
            public void openMortgageApplications() {
                getViewState().openMortgageApplications();
            }

            @Override
            public void openCompare() {
                getViewState().openCompareList();
            }

            @Override
            public void onOpenBooking() {
                getViewState().openBookingInProfile();
            }

            @Override
            public void onOpenFavorites() {
                getViewState().openFavoritesInProfile();
            }
        }, this::updateChatBadges);
        projectsFragment = new ProjectsFragment(fromInfo);
        projectsFragment.setOnGoBackClickListener(new ProjectsFragment.OnGoBackClickListener() {
            @Override
            public void onClicked() {
                getViewState().superBackPress();
            }

            @Override
            public void openFilter() {
                // The flag stops a second Filters screen from being pushed; while it is set, a
                // repeat request only shows the filter panel again (a new screen is shown in it too).
                if (!filterIsOpened) {
                    // The flag is cleared by a result under "key_listener", which is sent when
                    // another region is picked.
                    router.setResultListener("key_listener", results -> {
                        filterIsOpened = false;
                    });
                    router.navigateTo(PZScreens.INSTANCE.Filters(user.getPzCurrentRegion(), null, null));
                    filterIsOpened = true;
                }
                getViewState().filterVisibility(View.VISIBLE);
            }

            @Override
            public void onRegionChanged() {
                // The Filters screen made for the old region is not shown again: the next open
                // builds one for the region now picked.
                router.sendResult(PZFiltersFragment.KEY_LISTENER, user.getPzCurrentRegion());
            }
        });
        // With canGoBack or fromInfo, back goes to the previous screen; otherwise the view moves
        // itself to the back stack instead.
        projectsFragment.setOnSuperBackPressedListener(() -> {
            if (canGoBack || fromInfo) {
                getViewState().superBackPress();
            } else {
                getViewState().moveToBackStack();
            }
        });
        eventsFragment = new EventsFragment(fromInfo);
        reservationsFragment = new ReservationsFragment(fromInfo);
        reservationsFragment.setOnGoBackClickListener(() -> {
            getViewState().superBackPress();
        });
        favoritesFragment = new FavoritesFragment(fromInfo);
        favoritesFragment.setOnGoBackClickListener(() -> {
            getViewState().superBackPress();
        });
        // When a booking is made from favorites, the reservations list is reloaded so the new
        // booking shows without reopening the tab.
        favoritesFragment.setOnBookingProceedListener(() -> reservationsFragment.updateData());
        Bundle bundle = new Bundle();
        // The chat fragment reads this argument to know it serves the public-zone chat; createChat
        // builds its fragment with the same argument.
        bundle.putSerializable("public_zone_type_notification", ChatTypeEnum.PUBLIC_ZONE_CHAT);
        chatFragment = new ChatFragment(fromInfo);
        chatFragment.setArguments(bundle);
        mortgageFragment = new MainMortgageCalculatorFragment();
        // Forwards a secondary screen opened inside the mortgage calculator to the view; nothing
        // is done when it closes.
        mortgageFragment.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                getViewState().setFragmentWithSecondary(fragment);
            }

            @Override
            public void onClosed() {

            }
        });
        final EmptyFragment emptyFragment = new EmptyFragment();
        // Each case adds its fragment hidden and appends a navigation item. Because the tabs are
        // walked in list order, navigation item i always matches tabItems index i.
        for (PublicZoneTabItem item : tabItems) {
            switch (item.getName()) {
                case "main":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, projectsFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_all_building, R.color.white));
                    break;
                case "events":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, eventsFragment).hide(eventsFragment).
                            commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_nav_info, R.color.white));
                    break;
                case "profile":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, publicZoneProfileFragment).
                            hide(publicZoneProfileFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_round_account_circle, R.color.white));
                    break;
                case "mortgage":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, mortgageFragment).
                            hide(mortgageFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_nav_mortgage, R.color.white));
                    break;
                case "login":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, emptyFragment).
                            hide(emptyFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_login, R.color.white));
                    break;
                case "favorites":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, favoritesFragment).
                            hide(favoritesFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_favourite, R.color.white));
                    break;
                case "reservation":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, reservationsFragment).
                            hide(reservationsFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_booking, R.color.white));
                    break;
                case "chat":
                    fragmentManager.beginTransaction().add(R.id.fragment_container, chatFragment).
                            hide(chatFragment).commitAllowingStateLoss();
                    getViewState().addItemToNavigation(new AHBottomNavigationItem(item.getTitle(),
                            R.drawable.ic_chat_tab_bar, R.color.white));
            }
        }
        // Badges are placed by list index, which equals the navigation position. Example: with
        // items [main, chat] and a chat badge of 3, addBadge("3", 1) is called, and main with
        // badge 0 gets no badge.
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getBadge() != 0) {
                getViewState().addBadge(String.valueOf(tabItems.get(i).getBadge()), i);
            }
        }
    }

    /**
     * Builds and adds a hidden chat fragment only when none exists yet, so callers can show
     * chatFragment right after this call.
     */
    private void createChat() {
        if (chatFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("public_zone_type_notification", ChatTypeEnum.PUBLIC_ZONE_CHAT);
            chatFragment = new ChatFragment(fromInfo);
            chatFragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.fragment_container, chatFragment).hide(chatFragment).
                    commitAllowingStateLoss();
        }
    }

    /**
     * Null-guarded so that tab switches made before the chat fragment exists do not fail.
     */
    private void hideChat() {
        if (chatFragment != null) {
            fragmentManager.beginTransaction().hide(chatFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The position indexes tabItems directly, so it must come from the navigation bar built by
     * initFragments; a position past the list end throws. The "login" tab is not selected because
     * it opens the login screen rather than a fragment. Every branch except "profile" and
     * "mortgage" also clears that position's badge.
     */
    public void tabItemClicked(int position) {
        if (!tabItems.get(position).getName().equals("login")) {
            getViewState().selectNavigationItem(position);
        }
        switch (tabItems.get(position).getName()) {
            case "main":
                fragmentManager.beginTransaction().hide(eventsFragment).hide(favoritesFragment).
                        hide(reservationsFragment).hide(publicZoneProfileFragment).hide(mortgageFragment).
                        show(projectsFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openMain();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "events":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(publicZoneProfileFragment).
                        show(eventsFragment).hide(favoritesFragment).hide(chatFragment).hide(mortgageFragment).
                        hide(reservationsFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openEvents();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "profile":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).hide(favoritesFragment).
                        hide(reservationsFragment).hide(mortgageFragment).hide(chatFragment).
                        show(publicZoneProfileFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openProfile();
                activeTab = tabItems.get(position).getName();
                break;
            case "mortgage":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).hide(favoritesFragment).
                        hide(reservationsFragment).hide(chatFragment).hide(publicZoneProfileFragment).
                        show(mortgageFragment).commitAllowingStateLoss();
                getViewState().openMortgage();
                activeTab = tabItems.get(position).getName();
                break;
            case "login":
                // No fragment is switched; the view opens login. activeTab still becomes "login",
                // which changes what the name-based tabItemClicked will accept.
                getViewState().goLogin();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "chat":
                // Called first so that chatFragment is non-null before the transaction shows it.
                createChat();
                fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                        hide(favoritesFragment).hide(reservationsFragment).hide(mortgageFragment).
                        hide(publicZoneProfileFragment).show(chatFragment).commitAllowingStateLoss();
                getViewState().openChat();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "favorites":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                        hide(reservationsFragment).hide(publicZoneProfileFragment).hide(mortgageFragment).
                        show(favoritesFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openFavorites();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "reservation":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                        hide(favoritesFragment).hide(publicZoneProfileFragment).hide(mortgageFragment).
                        show(reservationsFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openReservation();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
            case "company":
                fragmentManager.beginTransaction().hide(projectsFragment).hide(favoritesFragment).
                        hide(reservationsFragment).hide(publicZoneProfileFragment).hide(mortgageFragment).
                        show(eventsFragment).commitAllowingStateLoss();
                hideChat();
                getViewState().openCompany();
                getViewState().removeBadge(position);
                activeTab = tabItems.get(position).getName();
                break;
        }
    }

    /**
     * Sets the badge on every tab whose name matches; when no tab has that name, nothing changes.
     */
    public void addCountBadge(int badgeCount, String tabName) {
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getName().equals(tabName)) {
                getViewState().addBadge(String.valueOf(badgeCount), i);
            }
        }
    }

    /**
     * Finds the position of the "chat" tab (the last match wins) and falls back to position 0 if
     * there is none. It then selects that position, shows the chat fragment and clears its badge,
     * without updating activeTab.
     */
    public void openChatFromBus() {
        int position = 0;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getName().equals("chat")) {
                position = i;
            }
        }
        getViewState().selectNavigationItem(position);
        // Makes sure a chat fragment exists before the transaction below shows it.
        createChat();
        fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).hide(favoritesFragment).
                hide(mortgageFragment).hide(reservationsFragment).hide(publicZoneProfileFragment).
                show(chatFragment).commitAllowingStateLoss();
        getViewState().removeBadge(position);
        getViewState().openChat();
    }

    /**
     * Like openChatFromBus but for the "main" tab: position 0 is used when no "main" tab exists,
     * and activeTab is left unchanged.
     */
    public void openMain() {
        int position = 0;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i).getName().equals("main")) {
                position = i;
            }
        }
        getViewState().selectNavigationItem(position);
        fragmentManager.beginTransaction().hide(eventsFragment).hide(favoritesFragment).
                hide(reservationsFragment).hide(chatFragment).hide(mortgageFragment).
                hide(publicZoneProfileFragment).show(projectsFragment).commitAllowingStateLoss();
        hideChat();
        getViewState().openMain();
    }

    /**
     * Acts only when no tab has been chosen by position yet, or when name equals that tab.
     * Example: with activeTab "events", a call with "chat" does nothing, while a call with
     * "events" re-shows the events fragment. An unknown name leaves position 0, so the first tab's
     * case runs.
     */
    public void tabItemClicked(String name) {
        if (activeTab == null || name.equals(activeTab)) {
            int position = 0;
            for (int i = 0; i < tabItems.size(); i++) {
                if (tabItems.get(i).getName().equals(name)) {
                    position = i;
                }
            }
            getViewState().selectNavigationItem(position);
            // Switches on the name found at the resolved position rather than on the argument,
            // which is what makes the position-0 fallback above take effect.
            switch (tabItems.get(position).getName()) {
                case "main":
                    openMain();
                    break;
                case "events":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(publicZoneProfileFragment).
                            show(eventsFragment).hide(mortgageFragment).hide(favoritesFragment).
                            hide(reservationsFragment).commitAllowingStateLoss();
                    hideChat();
                    getViewState().openEvents();
                    break;
                case "profile":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                            hide(favoritesFragment).hide(reservationsFragment).hide(mortgageFragment).
                            hide(chatFragment).show(publicZoneProfileFragment).commitAllowingStateLoss();
                    getViewState().openProfile();
                    break;
                case "mortgage":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                            hide(favoritesFragment).hide(reservationsFragment).hide(publicZoneProfileFragment).
                            show(mortgageFragment).commitAllowingStateLoss();
                    hideChat();
                    getViewState().openMortgage();
                    break;
                case "login":
                    getViewState().goLogin();
                    break;
                case "chat":
                    openChatFromBus();
                    break;
                case "favorites":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                            hide(reservationsFragment).hide(chatFragment).hide(mortgageFragment).
                            hide(publicZoneProfileFragment).show(favoritesFragment).commitAllowingStateLoss();
                    hideChat();
                    getViewState().openFavorites();
                    break;
                case "reservation":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(eventsFragment).
                            hide(favoritesFragment).hide(mortgageFragment).hide(chatFragment).
                            hide(publicZoneProfileFragment).show(reservationsFragment).commitAllowingStateLoss();
                    hideChat();
                    getViewState().openReservation();
                    break;
                case "company":
                    fragmentManager.beginTransaction().hide(projectsFragment).hide(favoritesFragment).
                            hide(reservationsFragment).hide(chatFragment).hide(mortgageFragment).
                            hide(publicZoneProfileFragment).show(eventsFragment).commitAllowingStateLoss();
                    hideChat();
                    getViewState().openCompany();
                    break;
            }
        }
    }

    /**
     * Hides the filter panel and posts an UPDATE_PROJECTS event on the default EventBus carrying
     * the filter query. A null query is sent as an empty string, so receivers always get a
     * non-null value.
     */
    public void hideFilterApplyResults(String query) {
        getViewState().filterVisibility(View.GONE);
        BusEvent busEvent = new BusEvent(BusEventType.UPDATE_PROJECTS);
        busEvent.addValue("project_filter_query", query == null ? "" : query);
        EventBus.getDefault().post(busEvent);
    }

    /**
     * Asks the view for the user's name and email only when the stored user flag requests it.
     */
    private void needRequestNameAndEmail() {
        if (user.getNeedRequestNameAndEmailInPublicZone()) {
            getViewState().requestNameAndEmail();
        }
    }

    /**
     * Set when openFilter pushes a Filters screen, and cleared by the "key_listener" result
     * handler.
     */
    private boolean filterIsOpened = false;
    /**
     * Set in the constructor. It removes the "login" tab, is passed to every tab fragment, and
     * lets the projects fragment's back go straight to the previous screen.
     */
    private boolean fromInfo;
}
