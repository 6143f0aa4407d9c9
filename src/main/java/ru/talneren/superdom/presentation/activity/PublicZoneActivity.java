/*
 * Hosts the public zone screen: a bottom navigation bar whose tabs the presenter builds and reacts
 * to, a main container driven by Cicerone routing, and a second container layered over it for
 * detail screens such as deals, comparisons, favorites, mortgage applications and acceptance
 * pages. The Moxy presenter decides what to show and calls back through the view methods here,
 * while push-notification extras in the intent and EventBus events both lead into the same open
 * helpers. The fragment currently in the second container is kept in fragmentWithSecondary, and
 * back presses go to it before the presenter. Chat state lives in isActiveChat, is mirrored to
 * shared preferences and a bus event, and gates badge refreshes. Injection must run before
 * super.onCreate so the presenter factory sees the router, and the navigator is attached only
 * between onResumeFragments and onPause.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.PushHelperKt;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;
import ru.talneren.superdom.presentation._common.BackButtonListener;
import ru.talneren.superdom.presentation.activity.boundary.PublicZoneView;
import ru.talneren.superdom.presentation.fragment.publiczone.FavoritesFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.AcceptanceDocumentsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.AcceptanceListFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.AcceptanceRecordFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.AcceptanceStatusFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.CompareListFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DealFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DealListFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DefectsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.MortgageApplicationsFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.RequestNameAndEmailFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;
import ru.talneren.superdom.presentation.presenter.PublicZonePresenter;

public class PublicZoneActivity extends MvpAppCompatActivity implements PublicZoneView {

    /**
     * Created by Moxy through provide() during super.onCreate, so it can be used only after that
     * call in onCreate.
     */
    @InjectPresenter
    PublicZonePresenter presenter;

    /**
     * Its items are added and cleared only through addItemToNavigation and removeItems, in the
     * order the presenter calls them; tab indexes passed to selectNavigationItem and addBadge
     * refer to that order.
     */
    @BindView(R.id.navigation)
    AHBottomNavigation navigation;

    /**
     * Target of the Cicerone navigator. Its visibility is set by filterVisibility, and
     * onBackPressed only asks its fragment to handle back while it is visible.
     */
    @BindView(R.id.navFragmentContainer)
    FrameLayout navFragmentContainer;

    /**
     * errorLayout and progressLay are switched together by showProgress, showError and
     * showContent, so at most one of them is visible after any of those calls.
     */
    @BindView(R.id.errorLayout)
    View errorLayout;

    @BindView(R.id.progressLayout)
    View progressLay;

    /**
     * Overlay for detail fragments. Most openers make it visible before adding their fragment, and
     * hideSecondaryFragment sets it to GONE after a short delay.
     */
    @BindView(R.id.secondFragmentContainer)
    FragmentContainerView secondFragmentContainer;

    private final String CHAT_EDIT_FIELD_SAVE = "chat_edit_field_save";
    private final String CHAT_EDIT_FIELD_DEFAULT_SAVE = "chat_edit_field_default_save";
    private final String NEED_REQUEST_FULL_NAME_AND_EMAIL = "need_request_and_email";

    private List<BasePublicZoneFragment> fragmentList = new ArrayList<>();

    /**
     * Moxy calls this to build the presenter. It reads the "fromInfo" extra (false when absent)
     * and the injected router, which is why onCreate injects before calling super.onCreate;
     * otherwise the router would still be null here.
     */
    @ProvidePresenter
    PublicZonePresenter provide() {
        return new PublicZonePresenter(
                getIntent().getBooleanExtra("fromInfo", false),
                router
        );
    }

    /**
     * The navigator is set on this holder in onResumeFragments and removed in onPause, so router
     * commands reach the screen only while the activity is in the foreground.
     */
    @Inject
    NavigatorHolder navigatorHolder;

    @Inject
    Router router;

    /**
     * Built when the field is initialised and bound to this activity and the main container id, so
     * router screens replace the content of navFragmentContainer and never touch the overlay
     * container.
     */
    private Navigator navigator = new AppNavigator(this, R.id.navFragmentContainer);

    /**
     * Copied from the bar in onPause, in onStop, and when the profile or mortgage screen opens.
     */
    private int currentNavItem = 0;

    /**
     * Opened once in initSharedPreferences; chatSharedPreferencesEditor below is created from it
     * at the same time and reused for every write.
     */
    private SharedPreferences chatSharedPreferences;

    /**
     * Copy of the "open_publiczone_data" extra taken in onCreate. The onResume branches read that
     * extra again into locals rather than using this field.
     */
    private OpenNewsFeedPZ openNewsFeedPZ;

    /**
     * Set only by openChat and cleared only by setChatInactive. While it is true, badge refreshes
     * from onResume and from the bus are skipped.
     */
    private boolean isActiveChat = false;//false, если чат показывается в списке или если еще не отображался, true если чат отображается в активити

    private SharedPreferences.Editor chatSharedPreferencesEditor;
    /**
     * Set after a news or promotion item opens from the intent. Those branches leave their extras
     * in place, so this flag is what keeps each later onResume from opening the same item again.
     */
    private boolean isNewsOpen = false;
    public  static final String PUBLIC_ZONE_DATA = "public_zone_data";
    public  static final String TARGET_TYPE = "target_type";
    public static final String IS_PUBLIC_ZONE = "is_public_zone";
    /**
     * The overlay fragment that receives back presses; null means back goes to the presenter. The
     * opener methods, their listeners, setFragmentWithSecondary and hideSecondaryFragment all
     * write it.
     */
    private BaseSmartHomeFragment fragmentWithSecondary;
    /**
     * Together with favoritesFragment, removed and reset to null by hideSecondaryFragment whenever
     * it is non-null at that time.
     */
    DealListFragment dealsFragment;
    FavoritesFragment favoritesFragment;

    /**
     * Retry handler: asks the presenter to load its data again.
     */
    @OnClick(R.id.updateButton)
    void update() {
        presenter.loadData();
    }

    /**
     * Routes a push notification described by intent extras each time the activity resumes, then
     * refreshes chat badges unless the chat is active here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each case guards against repeating itself on later resumes. News and promotion use
        // isNewsOpen; deal, registration and acceptance cases overwrite their data extra with
        // null; the chat case removes the type extra itself.
        if (getIntent().getStringExtra("public_zone_type_notification")!=null){
            switch (getIntent().getStringExtra("public_zone_type_notification")){
                case "news":
                    if(!isNewsOpen) {
                        // Only the news case reports an analytics event here; promotion opens
                        // without one.
                        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PUBLIC_ZONE_PUSH_NAVIGATION_TO_EVENT);
                        if (getIntent().getSerializableExtra("open_publiczone_data")!=null) {
                            OpenNewsFeedPZ openNewsFeedPZ = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                            // The notification type ("news") is passed on as the entity name, with
                            // a fixed title.
                            openNews(openNewsFeedPZ, getIntent().getStringExtra("public_zone_type_notification")
                                    ,"Новость");
                            isNewsOpen = true;
                        }
                    }
                    break;
                case "promotion":
                    if(!isNewsOpen) {
                        if (getIntent().getSerializableExtra("open_publiczone_data")!=null) {
                            OpenNewsFeedPZ openNewsFeedPZ = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                            openNews(openNewsFeedPZ, getIntent().getStringExtra("public_zone_type_notification"), "Акция");
                            isNewsOpen = true;
                        }
                    }
                    break;
                case "deal":
                    if (getIntent().getSerializableExtra("open_deal_pz_from_notification")!=null){
                        OpenDealPZ openDealPZ = (OpenDealPZ) getIntent().getSerializableExtra("open_deal_pz_from_notification");
                        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PUBLICZONE_PUSH_NAVIGATION_TO_DEAL);
                        openDeal(openDealPZ);
                        // Storing a null list under the key makes getSerializableExtra return null
                        // on the next resume, so the deal is not opened again.
                        getIntent().putStringArrayListExtra("open_deal_pz_from_notification", null);
                    }
                    break;
                case "chat-construction":
                    ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PUBLICZONE_PUSH_NAVIGATION_TO_CHAT);
                    // The chat tab is chosen by key rather than index. Removing the type extra
                    // sends later resumes through the else branch below.
                    presenter.tabItemClicked("chat");
                    getIntent().removeExtra("public_zone_type_notification");
                    break;
                case "registration":
                     if (getIntent().getSerializableExtra("open_deal_pz_from_notification")!=null){
                        OpenDealPZ openDealPZ = (OpenDealPZ) getIntent().getSerializableExtra("open_deal_pz_from_notification");
                        // getDealStageId must not be null, or equals throws. Any stage other than
                        // "3" only clears the extra below and opens nothing.
                        if(openDealPZ.getDealStageId().equals("3")) {//Регистрация
                            // All five filters are passed as null. The callback receives the
                            // chosen place and hands it to the registration screen; it returns
                            // null because the callback is a Kotlin function returning Unit.
                            MyApplication.getInstance().getUser_2().loadUserPlaces(null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    (userPlaces, selectedPlace) -> {
                                overridePendingTransition( 0, 0);
                                Intent intent = NewCustomerRegistrationActivity.Companion.newInstance(
                                        PublicZoneActivity.this,
                                        NewCustomerRegistrationActivity.CustomerSignUpTypeEnum.ON_PUBLIC_ZONE,
                                        selectedPlace
                                );
                                // Marks the registration screen as launched from a push.
                                intent.putExtra("fromPush", true);
                                startActivity(intent);
                                return null;
                            });
                        }
                        // Runs whether or not the stage matched, so the registration branch fires
                        // at most once per intent.
                        getIntent().putStringArrayListExtra("open_deal_pz_from_notification", null);
                    }
                    break;
                case "acceptance_defects":
                    if (getIntent().getSerializableExtra("open_publiczone_data")!=null){
                        OpenNewsFeedPZ openNews = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                        // parseInt throws NumberFormatException for a non-numeric target id, and
                        // nothing here catches it. For example, "42" opens the defects for id 42.
                        // The three acceptance cases below parse the id the same way.
                        int targetId = Integer.parseInt(openNews.getTargetId());
                        openAcceptanceDefects(targetId);
                        getIntent().putStringArrayListExtra("open_publiczone_data", null);
                    }
                    break;
                case "acceptance_schedule":
                    if (getIntent().getSerializableExtra("open_publiczone_data")!=null){
                        OpenNewsFeedPZ openNews = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                        int targetId = Integer.parseInt(openNews.getTargetId());
                        openAcceptanceStatus(targetId);
                        getIntent().putStringArrayListExtra("open_publiczone_data", null);
                    }
                    break;
                case "acceptance_documents":
                    if (getIntent().getSerializableExtra("open_publiczone_data")!=null){
                        OpenNewsFeedPZ openNews = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                        int targetId = Integer.parseInt(openNews.getTargetId());
                        openAcceptanceDocs(targetId);
                        getIntent().putStringArrayListExtra("open_publiczone_data", null);
                    }
                    break;
                case "acceptance_record":
                    if (getIntent().getSerializableExtra("open_publiczone_data")!=null){
                        OpenNewsFeedPZ openNews = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
                        int targetId = Integer.parseInt(openNews.getTargetId());
                        openAcceptanceRecord(targetId);
                        getIntent().putStringArrayListExtra("open_publiczone_data", null);
                    }
                    break;
            }
            // Badges are refreshed after every notification case and also when there is no
            // notification, as long as the chat is not shown in this activity.
            if (!isActiveChat) {
                presenter.updateChatBadges();
            }
        } else {
            if (!isActiveChat) {
                presenter.updateChatBadges();
            }
        }
    }

    /**
     * Attaches the navigator here rather than in onResume so that fragment transactions from
     * queued router commands run once fragments have resumed; onPause removes it again.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate: Moxy builds the presenter there through provide(),
        // which reads the injected router.
        MyApplication.getAppComponent().inject(this);
        // The theme has to be set before super.onCreate and setContentView, or the inflated layout
        // would not pick it up.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivityTransparent);
        }
        // Passing null instead of savedInstanceState means no fragments or state are restored from
        // an earlier instance, so the screen is rebuilt from the intent.
        super.onCreate(null);
        setContentView(R.layout.activity_public_zone);
        checkIsNeedRequestFullNameAndEmailForUser();
        // Read before binding; a missing extra leaves the field null.
        openNewsFeedPZ = (OpenNewsFeedPZ) getIntent().getSerializableExtra("open_publiczone_data");
        // Binding has to follow setContentView. Every view field used below would be null without
        // it.
        ButterKnife.bind(this);
        // From here on, bus events reach onEvent on the main thread; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The presenter gets the fragment manager before any data is parsed, since parsing can
        // lead to fragment work.
        presenter.setFragmentManager(getSupportFragmentManager());

        navigation.setBehaviorTranslationEnabled(false);
        navigation.setAccentColor(ThemeColorUtil.getPrimaryColor());
        int fontSize = getResources().getDimensionPixelSize(R.dimen.tab_title_text_size);
        // The same size is used for active and inactive titles, so the text does not jump on
        // selection.
        navigation.setTitleTextSize(fontSize, fontSize);
        if (MyApplication.getInstance().isNightModeEnabled()) {
            navigation.setDefaultBackgroundColor(getColor(R.color.DarkThemeBackgroundCard));
        }
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Every tap, including a tap on the already selected tab, is passed to the presenter by
        // index; wasSelected is ignored.
        navigation.setOnTabSelectedListener((position, wasSelected) -> {
                presenter.tabItemClicked(position);
            return false;
        });
        initSharedPreferences();
        // hide the bottom navigation while the keyboard is shown
        KeyboardVisibilityEvent keyboardVisibilityEvent = new KeyboardVisibilityEvent();
        // The listener gets true when the keyboard opens and false when it closes.
        keyboardVisibilityEvent.setEventListener(PublicZoneActivity.this, t -> {
            if(t) {
                hideNavBar();
            } else {
                showNavBar();
            }
        });

        // Back navigation is allowed unless the caller passes "allowGoBack" as false.
        presenter.setCanGoBack(getIntent().getBooleanExtra("allowGoBack", true));
        // Runs after the bar and listeners are set up, so tab items the presenter adds while
        // parsing land on a configured bar.
        getAndParseData(getIntent().getStringExtra("data"));

        // Lets the layout extend under the system bars while keeping insets stable when those bars
        // change.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    private void checkIsNeedRequestFullNameAndEmailForUser() {
        getIntent().getBooleanExtra(NEED_REQUEST_FULL_NAME_AND_EMAIL, false);
    }

    /**
     * Public entry for handing a new data string to the presenter. setData must come before
     * parseData, which works on the stored value.
     */
    public void getAndParseData(String data) {
        presenter.setData(data);
        presenter.parseData();
    }

    /**
     * Selects the first tab without firing the tab listener.
     */
    public void selectMainTab() {
        selectNavigationItem(0);
    }

    /**
     * One editor serves all later writes; each apply() commits in memory at once and writes to
     * disk in the background.
     */
    private void initSharedPreferences() {
        // init sharedPrefs and editor for trigger chat active and passive
        chatSharedPreferences = getSharedPreferences("chat_shared_preferences", Context.MODE_PRIVATE);
        chatSharedPreferencesEditor = chatSharedPreferences.edit();
    }

    /**
     * Counterpart of openChat: stores "chat_not_open", posts COMMON_CHAT_CLOSE and clears
     * isActiveChat, so badge refreshes resume. It is called from the profile, mortgage, company,
     * favorites, reservation, events and main openers, from goLogin and from onDestroy.
     */
    private void setChatInactive() {
        chatSharedPreferencesEditor.putString("open_chat", "chat_not_open");
        chatSharedPreferencesEditor.apply();
        EventBus.getDefault().post(new BusEvent(BusEventType.COMMON_CHAT_CLOSE));
        isActiveChat = false;
    }

    @Override
    public void addItemToNavigation(AHBottomNavigationItem item) {
        // Items show in the order they are added, which sets the tab indexes.
        navigation.addItem(item);
    }

    @Override
    public void removeItems() {
        // Lets the presenter rebuild the tab set from scratch.
        navigation.removeAllItems();
    }

    /**
     * Only closes the chat state and records the tab; no fragment is opened here.
     */
    @Override
    public void openProfile() {
        setChatInactive();
        currentNavItem = navigation.getCurrentItem();
    }

    @Override
    public void openMortgage() {
        setChatInactive();
        currentNavItem = navigation.getCurrentItem();
    }

    /**
     * Shows the deal list in the overlay. The action listener removes the fragment with a close
     * animation when its close button is hit. The state listener moves fragmentWithSecondary to
     * any nested fragment it opens and registers itself on that fragment, so back presses keep
     * reaching the deepest open screen. The other overlay openers below follow this same pattern.
     */
    @Override
    public void openBookingInProfile() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new DealListFragment();
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                // commitAllowingStateLoss lets the close go through even after the activity has
                // saved its state, where commit() would throw.
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
                fragmentWithSecondary.setSecondaryFragmentStateListener(this);

            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        // replace drops whatever fragment was in the overlay before, so only one overlay screen
        // exists at a time.
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    /**
     * Same pattern as openBookingInProfile, with the compare list as the overlay fragment.
     */
    @Override
    public void openCompareList() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new CompareListFragment();
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
                fragmentWithSecondary.setSecondaryFragmentStateListener(this);

            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    /**
     * Same pattern, with the favorites list built with true. Its onOpened does not register the
     * listener on the nested fragment, so only the first nested level updates
     * fragmentWithSecondary.
     */
    @Override
    public void openFavoritesInProfile() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new FavoritesFragment(true);
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    /**
     * Removes the deal and favorites fragments when held, then any other fragment still in the
     * overlay, each with the close animation. It also clears every overlay reference, so the next
     * back press goes to the presenter.
     */
    @Override
    public void hideSecondaryFragment() {
        if(dealsFragment!=null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations
                    (R.anim.null_anim, R.anim.close_file_page);
            transaction.remove(dealsFragment).commitAllowingStateLoss();
        }
        if(favoritesFragment!=null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations
                    (R.anim.null_anim, R.anim.close_file_page);
            transaction.remove(favoritesFragment).commitAllowingStateLoss();
        }
        Fragment secondary = getSupportFragmentManager().findFragmentById(secondFragmentContainer.getId());
        // The identity checks skip fragments already removed above, so no fragment is removed
        // twice.
        if(secondary!=null && secondary!=dealsFragment && secondary!=favoritesFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations
                    (R.anim.null_anim, R.anim.close_file_page);
            transaction.remove(secondary).commitAllowingStateLoss();
        }
        fragmentWithSecondary = null;
        // The 300 ms delay lets the close animation play before the container is hidden. The
        // Handler is tied to the main looper because this runs on the UI thread.
        new Handler().postDelayed(() -> {
            secondFragmentContainer.setVisibility(View.GONE);
        }, 300);
        dealsFragment = null;
        favoritesFragment = null;
    }

    @Override
    public void filterVisibility(int visibility) {
        // Shows or hides only the main container; the bar and overlay are left as they are.
        navFragmentContainer.setVisibility(visibility);
    }

    @Override
    public void setFragmentWithSecondary(BaseSmartHomeFragment frag) {
        // Lets the presenter or a fragment decide which fragment receives back presses; null hands
        // them back to the presenter.
        this.fragmentWithSecondary = frag;
    }

    /**
     * Shows the name-and-email form in the overlay. It has no state listener, so
     * fragmentWithSecondary stays on this form until its close button clears it.
     */
    @Override
    public void requestNameAndEmail() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new RequestNameAndEmailFragment();
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    /**
     * Same pattern as openBookingInProfile, with the mortgage applications list.
     */
    @Override
    public void openMortgageApplications() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new MortgageApplicationsFragment();
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
                fragmentWithSecondary.setSecondaryFragmentStateListener(this);

            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }


    @Override
    public void showAcceptanceListScreen() {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new AcceptanceListFragment();
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(fragmentWithSecondary).commitAllowingStateLoss();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
                fragmentWithSecondary.setSecondaryFragmentStateListener(this);

            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    @Override
    public void superBackPress() {
        // Skips this class's onBackPressed override and runs the default behaviour, which lets the
        // presenter finish the screen without looping back here.
        super.onBackPressed();
    }

    @Override
    public void selectNavigationItem(int index) {
        // Passing false for the callback keeps the tab listener from firing, so the presenter is
        // not called back for a selection it made itself.
        navigation.setCurrentItem(index, false);
    }

    @Override
    public void moveToBackStack() {
        // Sends the whole task to the background without finishing this activity.
        moveTaskToBack(true);
    }

    @Override
    public void hideNavBar() {
        navigation.setVisibility(View.GONE);
    }

    @Override
    public void showNavBar() {
        navigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void goLogin() {
       // Closes the chat state before starting the registration screen; this activity stays on the
       // back stack.
       setChatInactive();
        startActivity(NewRegistrationActivity.Companion.newInstance(
                this,
                true
        ));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
        switch (busEvent.getEventType()) {
            case REGISTRATION:
                // A registration push may come without a sub-target, which is then null.
                String subTargetId = (String) busEvent.getValue("subTargetId");
                // Only the sub-targets "3" and "1" open the registration flow. Any other value,
                // including null, does nothing.
                if("3".equals(subTargetId) || "1".equals(subTargetId)) {
                    MyApplication.getInstance().getUser_2().loadUserPlaces(null,
                            null,
                            null,
                            null,
                            null,
                            (userPlaces, selectedPlace) -> {
                                overridePendingTransition( 0, 0);
                                Intent intent = NewCustomerRegistrationActivity.Companion.newInstance(
                                        this,
                                        NewCustomerRegistrationActivity.CustomerSignUpTypeEnum.ON_PUBLIC_ZONE,
                                        selectedPlace
                                );
                                intent.putExtra("fromPush", true);
                                startActivity(intent);
                                return null;
                            });
                }
                break;
            case UPDATE_BADGES_PUBLICZONE_CHAT:
                if (!isActiveChat) {
                    presenter.updateChatBadges();
                }
                break;
            case OPEN_COMPARE_IN_PROFILE:
                // The profile tab is switched first, and the request to open the compare list is
                // posted after it; the favorites and my-places cases use the same order.
                presenter.tabItemClicked("profile");
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_COMPARE_PUBLIC_ZONE));
                break;
            case OPEN_FAVORITES_IN_PROFILE:
                presenter.tabItemClicked("profile");
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_FAVORITES_PUBLIC_ZONE));
                break;
            case OPEN_NEWS:
                // getValue("placeId") must not be null, or toString throws. If the place check
                // fails, the activity finishes instead of opening the news.
                if (PushHelperKt.checkNotificationPlaceId(busEvent.getValue("placeId").toString())) {
                    OpenNewsFeedPZ openNewsFeedPZ = new OpenNewsFeedPZ(
                            (String) busEvent.getValue("targetId"),
                            (String) busEvent.getValue("url"),
                            false,
                            true
                    );
                    openNews(openNewsFeedPZ, "news", (String) busEvent.getValue("title"));
                } else {
                    finish();
                }
                break;
            case OPEN_PROMOTION:
                // Unlike news, promotions open with no place check. The third constructor argument
                // is true here and false for news.
                OpenNewsFeedPZ openNewsFeedPZ1 = new OpenNewsFeedPZ(
                        (String) busEvent.getValue("targetId"),
                        (String) busEvent.getValue("url"),
                        true,
                        true
                );
                openNews(openNewsFeedPZ1, "promotion", (String) busEvent.getValue("title"));
                break;
            case OPEN_CHAT_TAB:
                presenter.openChatFromBus();
                break;
            case HIDE_FILTER_SHOW_PROJECTS_RESULTS:
                presenter.hideFilterApplyResults((String) busEvent.getValue("project_filter_query"));
                break;
            case HIDE_NAV_BAR:
                hideNavBar();
                break;
            case SHOW_NAV_BAR:
                showNavBar();
                break;
            case OPEN_CONSTRUCTION_MAIN:
                presenter.openMain();
                break;
            case OPEN_MY_PLACES_IN_PROFILE:
                presenter.tabItemClicked("profile");
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_MY_PLACES_PUBLIC_ZONE));
                break;
        }
    }

    /**
     * Opens the news details screen for a news item or a promotion and reports SWITCH_EVENT on
     * every call. The target id must not be null, or toString throws. The result comes back under
     * request code 1081.
     */
    private void openNews(OpenNewsFeedPZ openNewsFeedPZ, String entityName, String title) {
        String mKeyOrCode = openNewsFeedPZ.getTargetId();
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SWITCH_EVENT);
        Intent intent = new Intent(this,NewsfeedDetailsActivity.class);
        intent.putExtra("entityName",entityName);
        intent.putExtra("targetId",mKeyOrCode.toString());
        intent.putExtra("fromPubliczone",true);
        intent.putExtra("title",title);
        try {
            // If no activity can handle the intent, a toast is shown and the exception is logged,
            // and the screen stays where it is.
            startActivityForResult(intent, 1081);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    /**
     * Opens a single deal in the overlay. Its close uses plain commit() with no animation, which
     * throws if called after the activity has saved its state, unlike the other overlay openers.
     */
    private void openDeal(OpenDealPZ openDealPZ) {
        secondFragmentContainer.setVisibility(View.VISIBLE);
        fragmentWithSecondary = new DealFragment(openDealPZ.getDealId(), openDealPZ.getDealStageId());
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                getSupportFragmentManager().beginTransaction().remove(fragmentWithSecondary).commit();
                fragmentWithSecondary = null;
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                // Takes the nested fragment but does not register this listener on it, so deeper
                // levels do not update the field.
                fragmentWithSecondary = fragment;
            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), fragmentWithSecondary).commit();
    }

    @Override
    public void onBackPressed() {

        // Back is handled in this order: the main container's fragment when it is visible and
        // handles it, then the overlay fragment, then the presenter.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.navFragmentContainer);
        if(fragment instanceof BackButtonListener && navFragmentContainer.getVisibility() == View.VISIBLE) {
            // A true result means the fragment consumed the press and nothing else runs.
            if (((BackButtonListener) fragment).onBackPressed()) {
                return;
            }
        }
        if(fragmentWithSecondary == null) {
            presenter.onBackPressed();
        } else {
            fragmentWithSecondary.backPressClicked();
        }
    }

    @Override
    public void showProgress() {
        errorLayout.setVisibility(View.GONE);
        progressLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        progressLay.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        progressLay.setVisibility(View.GONE);
    }

    @Override
    public void openChat() {
        // Stores "public_zone_chat" under "open_chat" and posts OPEN_PUBLICZONE_CHAT, so listeners
        // know the chat is shown in this activity; setChatInactive reverses both.
        chatSharedPreferencesEditor.putString("open_chat", "public_zone_chat");
        chatSharedPreferencesEditor.apply();
        isActiveChat = true;
        EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_PUBLICZONE_CHAT));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after onPause has already copied the same value; both read the bar's current
        // selection.
        currentNavItem = navigation.getCurrentItem();
    }

    @Override
    public void openCompany() {
        setChatInactive();
    }

    @Override
    public void openFavorites() {
        setChatInactive();
    }

    @Override
    public void openReservation() {
        setChatInactive();
    }

    @Override
    public void openEvents() {
        setChatInactive();
    }

    @Override
    public void openMain() {
        setChatInactive();
    }

    @Override
    public void addBadge(String string, int id) {
        // Puts the given text as a badge on the tab at that index.
        navigation.setNotification(string, id);
    }

    @Override
    public void removeBadge(int id) {
        // An empty string clears the badge on that tab.
        navigation.setNotification("", id);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so that router commands issued from now on are held until
        // onResumeFragments sets the navigator again.
        navigatorHolder.removeNavigator();
        super.onPause();
        currentNavItem = navigation.getCurrentItem();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared chat flag and posts the close event even when the activity is
        // destroyed while the chat is open.
        setChatInactive();
        Log.d("TestLog", "PublicZoneOnDestroy");
        // Pairs with register in onCreate; without it the bus would keep this destroyed activity
        // reachable.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens acceptance documents for the given id in the overlay. This fragment is not stored in
     * fragmentWithSecondary, so back presses go to the presenter while it shows. Closing removes
     * it with the close animation, even after state has been saved. The other acceptance openers
     * below work the same way.
     */
    private void openAcceptanceDocs(int targetId) {
        AcceptanceDocumentsFragment frag = new AcceptanceDocumentsFragment(targetId);
        frag.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(frag).commitAllowingStateLoss();
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), frag).commit();

    }

    private void openAcceptanceDefects(int targetId) {
        // The defects screen takes the id as a string, so the parsed int is turned back into text;
        // for example, 42 becomes "42".
        DefectsFragment frag = new DefectsFragment(""+targetId);
        frag.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(frag).commitAllowingStateLoss();
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), frag).commit();
    }

    private void openAcceptanceRecord(int targetId) {
        // Same flow as openAcceptanceDocs, for the acceptance record screen.
        AcceptanceRecordFragment frag = new AcceptanceRecordFragment(targetId);
        frag.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(frag).commitAllowingStateLoss();
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), frag).commit();

    }

    private void openAcceptanceStatus(int targetId) {
        // Same flow as openAcceptanceDocs, for the acceptance status screen.
        AcceptanceStatusFragment frag = new AcceptanceStatusFragment(targetId);
        frag.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onCloseClicked() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations
                        (R.anim.null_anim, R.anim.close_file_page);
                transaction.remove(frag).commitAllowingStateLoss();
            }

            @Override
            public void onLoadingDataFinished() {

            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations
                (R.anim.open_file_page, R.anim.null_anim);
        transaction.replace(secondFragmentContainer.getId(), frag).commit();

    }

}
