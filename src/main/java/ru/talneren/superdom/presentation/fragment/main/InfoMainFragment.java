/*
 * Shows an info screen for the user's current place: a page header, a block for the managing
 * company, and a list of cards loaded from the server, each of which opens another screen.
 * onViewCreated binds the views and builds the header. It loads data at once only when
 * isClassicOpen is set; otherwise firstOpen starts the first load. loadData sends a GET to
 * sections/info, fills the company block, turns the cards array into InfoItem objects and passes
 * them to InfoItemsAdapter, whose click callbacks report analytics events and start activities.
 * MyStatusUtil switches the page between progress, content and error states.
 */
package ru.talneren.superdom.presentation.fragment.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.base.BaseMainFragment;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.page.MyStatusUtil;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.http.items.InfoItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.AboutAppActivity;
import ru.talneren.superdom.presentation.activity.AdvertsActivity;
import ru.talneren.superdom.presentation.activity.CamerasActivity;
import ru.talneren.superdom.presentation.activity.CurrentBuildingActivity;
import ru.talneren.superdom.presentation.activity.CurrentCompanyActivity;
import ru.talneren.superdom.presentation.activity.FAQActivity;
import ru.talneren.superdom.presentation.activity.OfficeActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.activity.UsefullContactsActivity;
import ru.talneren.superdom.presentation.activity.WebViewActivity;
import ru.talneren.superdom.presentation.adapter.InfoItemsAdapter;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.widget.global.PageHeaderView;

public class InfoMainFragment extends BaseMainFragment {

    /**
     * Created in onViewCreated, with a theme chosen by night mode, before setupTopMargin adds its
     * view to the header.
     */
    private PageHeaderView pageHeaderView;
    private MyStatusUtil myStatusUtil;

    private RelativeLayout headerLayout;
    private TextView companyTitle, companyRole;
    private CircleImageView companyImage;
    private SwipeRefreshLayout swipeRefreshLayout;

    private MyProgressDialog progressDialog;

    private LinearLayout listOfItems;

    private ScrollView scrollView;
    /**
     * Keeps the default title when no entry in usersPlaces matches both the current building and
     * the current place; it is passed as the title extra to CurrentBuildingActivity.
     */
    private String currentBuildingTitle = "Дом";

    /**
     * Cleared by every loadData call, so firstOpen does nothing once any load has started, whether
     * from isClassicOpen, swipe refresh or the update button.
     */
    private boolean isFirstOpen = true;
    /**
     * Receives chat requests from the card list and is set only by the one-argument constructor.
     */
    private InfoMainFragmentClickListener clickListener;


    public InfoMainFragment(InfoMainFragmentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Leaves clickListener unset.
     */
    public InfoMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that openPubliczone can dismiss it later.
        progressDialog = new MyProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the mainView held by BaseMainFragment instead of inflating a layout here; every
        // lookup in onViewCreated goes through that view.
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the user presses the update button on the status view, the data is reloaded. The
        // first callback posts a SHOW_CONTENT event on the default EventBus.
        myStatusUtil = new MyStatusUtil(mainView, () -> EventBus.getDefault().post(new BusEvent(BusEventType.SHOW_CONTENT)));
        myStatusUtil.setOnUpdateButtonPressed(() -> loadData(null));

        headerLayout = mainView.findViewById(R.id.headerLayout);
        RelativeLayout companyLayout = mainView.findViewById(R.id.companyLayout);
        companyTitle = mainView.findViewById(R.id.companyTitle);
        companyRole = mainView.findViewById(R.id.companyRole);
        companyImage = mainView.findViewById(R.id.companyImage);
        swipeRefreshLayout = mainView.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The refreshing flag is cleared again in loadData's response callback, for every outcome
        // including a null response.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(null);
        });

        companyLayout.setOnClickListener(view1 -> {
            ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_INFO_ABOUT_MANAGE_COMPANY);
            Intent intent = new Intent(mContext, CurrentCompanyActivity.class);
            // Passes whatever text the company title currently shows, so before the first
            // successful load this is the layout's own text.
            intent.putExtra("title", companyTitle.getText().toString());
            mContext.startActivity(intent);
        });

        listOfItems = mainView.findViewById(R.id.listOfItems);

        scrollView = mainView.findViewById(R.id.scrollView);

        // Night mode uses the header's default theme, and day mode uses the DARK theme.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            pageHeaderView = new PageHeaderView(getActivity(), user);
        } else {
            pageHeaderView = new PageHeaderView(getActivity(), user, PageHeaderView.THEME.DARK);
        }
        // Must run after pageHeaderView is assigned, because it adds the header's view to
        // headerLayout.
        setupTopMargin();

        if (isClassicOpen) {
            myStatusUtil.show(MyStatusUtil.Type.PROGRESS, true);
            loadData(null);
        }

        // Scans every place with no break, so if several entries match both ids, the last one sets
        // the title.
        for (int i = 0; i < usersPlaces.size(); i++) {
            if (usersPlaces.get(i).getBuildingId().equals(user.getCurrentBuilding()) && usersPlaces.get(i).getPlaceId().equals(user.getCurrentPlace())) {
                currentBuildingTitle = usersPlaces.get(i).getBuildingTitle();
            }
        }

        pageHeaderView.setHomeBadge(user.getCurrentPlaceBadge());
    }

    private void setupTopMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        // Pushes the header below the status bar by the status bar height plus ScreenUtil.toDP(8).
        layoutParams.topMargin = StatusBar.getHeight(mContext) + ScreenUtil.toDP(8);
        headerLayout.setLayoutParams(layoutParams);
        headerLayout.addView(pageHeaderView.initView(fragmentTitle));
    }

    @Override
    public void loadData(String TARGET) {

        isFirstOpen = false;

        SimpleRequest request = new SimpleRequest();
        // With placeId 5 and buildingId 12 the URL becomes base +
        // "sections/info?placeId=5&buildingId=12". The ids are concatenated without encoding.
        request.load("GET", API.getBaseUrl() + "sections/info?placeId=" + user.getCurrentPlace() + "&buildingId=" + user.getCurrentBuilding());
        request.execute();
        request.setOnPostExecute(response -> {
            swipeRefreshLayout.setRefreshing(false);
            if (response != null) {
                // Only codes from 200 to 299 count as success, and any other code shows the error
                // state.
                if (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {

                    // The content state is shown before parsing. If a JSONException occurs later,
                    // it is only printed, and the company fields filled so far remain.
                    myStatusUtil.show(MyStatusUtil.Type.CONTENT, true);

                    ArrayList<InfoItem> infoItems = new ArrayList<>();

                    try {
                        JSONObject data = new JSONObject(response.getResult()).getJSONObject("data");

                        JSONObject companyObject = data.getJSONObject("company");
                        companyTitle.setText(companyObject.getString("title"));
                        Glide.with(mContext).load(companyObject.getString("logo")).into(companyImage);
                        companyRole.setText(companyObject.getString("companyTypeTitle"));

                        JSONArray items = data.getJSONArray("cards");
                        // Values carry over to following cards that lack these keys
                        String webviewUrl = "";
                        // For example, if card 0 has screenId 3 and webviewURL u and card 1 has
                        // neither key, both cards get 3 and u. Cards before the first one that has
                        // a key get -1 and an empty URL.
                        int screenId = -1;
                        for (int i = 0; i < items.length(); i++) {
                            if (items.getJSONObject(i).has("webviewURL"))
                                webviewUrl = items.getJSONObject(i).getString("webviewURL");
                            if (items.getJSONObject(i).has("screenId"))
                                screenId = items.getJSONObject(i).getInt("screenId");
                            // title, image, type and icon are read with getString, so a card
                            // missing any of them throws a JSONException, which stops the loop
                            // before initAdapter runs.
                            infoItems.add(new InfoItem(screenId, items.getJSONObject(i).getString("title"), items.getJSONObject(i).getString("image"), items.getJSONObject(i).getString("type"), webviewUrl, items.getJSONObject(i).getString("icon")));
                        }

                        // Reached only after every card has parsed.
                        initAdapter(infoItems);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else
                    myStatusUtil.show(MyStatusUtil.Type.ERROR, true);
            } else
                myStatusUtil.show(MyStatusUtil.Type.ERROR, true);
        });

    }

    private void initAdapter(ArrayList<InfoItem> items) {
        // The adapter builds its rows into listOfItems, sized with screenWidth from the base
        // fragment.
        InfoItemsAdapter infoItemsAdapter = new InfoItemsAdapter(mainView.getContext(), items, listOfItems, screenWidth);
        // Replaces the field with the adapter's content layout, so later code sees the layout the
        // adapter returns.
        listOfItems = infoItemsAdapter.getContentLayout();
        infoItemsAdapter.setOnItemClickListener(new InfoItemsAdapter.OnItemClickListener() {
            @Override
            public void onAboutAppClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_ABOUT_APP);
                getContext().startActivity(new Intent(getContext(), AboutAppActivity.class));
            }

            @Override
            public void onCamerasClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_CAMERAS);
                getContext().startActivity(new Intent(getContext(), CamerasActivity.class));
            }

            @Override
            public void onCurrentBuildingClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_INFO_ABOUT_HOUSE);
                getContext().startActivity(new Intent(getContext(), CurrentBuildingActivity.class).putExtra("title", currentBuildingTitle));
            }

            @Override
            public void onFAQClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_Q_AND_A);
                getContext().startActivity(new Intent(getContext(), FAQActivity.class));
            }

            @Override
            public void onOfficeClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_OFFICE_SELLERS);
                getContext().startActivity(new Intent(getContext(), OfficeActivity.class));
            }

            @Override
            public void onAdvertsClicked() {
                getContext().startActivity(new Intent(getContext(), AdvertsActivity.class));
            }

            @Override
            public void onUsefullContactsClicked() {
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.MENU_CLICK_USEFUL_CONTACTS);
                getContext().startActivity(new Intent(getContext(), UsefullContactsActivity.class));
            }

            @Override
            public void onPubliczoneClicked() {
                openPubliczone();
            }

            @Override
            public void onWebviewClicked(String url, String title) {
                // From API level 23, the URL opens inside WebViewActivity with the fromInfo and
                // construction flags and the card title. Older versions hand the URL to any app
                // that handles ACTION_VIEW.
                if (Build.VERSION.SDK_INT >= 23) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("fromInfo", true);
                    intent.putExtra("construction", true);
                    intent.putExtra("title", title);
                    getContext().startActivity(intent);
                } else {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the URL, a short toast is shown and the exception
                        // is logged instead of being thrown.
                        Toast.makeText(getContext(), "Приложения не найдено", Toast.LENGTH_SHORT).show();
                        LogExceptionKt.logException(this, e);
                    }
                }
            }

            @Override
            public void onChatClicked() {
                // Forwards the request to the listener given to the one-argument constructor.
                clickListener.openChat();
            }
        });
    }

    private void openPubliczone() {
        // Sets this flag on the user before PublicZoneActivity starts, which is opened with
        // allowGoBack false, empty data and fromInfo false.
        user.setNeedStartPubliczone(true);
        progressDialog.dismiss();

        startActivity(new Intent(getContext(), PublicZoneActivity.class).
                putExtra("allowGoBack", false).
                putExtra("data", "").
                putExtra("fromInfo", false));
    }

    @Override
    public void firstOpen() {
        // Loads only while no loadData call has happened yet, showing the progress state first.
        if (isFirstOpen) {
            myStatusUtil.show(MyStatusUtil.Type.PROGRESS, true);
            loadData(null);
        }
    }

    @Override
    public void updateInsideData() {
        // Refreshes only the header views and does not reload the cards.
        updateTopViews();
    }

    @Override
    public void updateTopViews() {
        pageHeaderView.updateViews();
    }

    @Override
    public void scrollUp() {
        // Guards against a call made before onViewCreated has found the scroll view.
        if (scrollView != null) scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Implemented by the owner of this fragment to open the chat when the chat card is clicked.
     */
    public interface InfoMainFragmentClickListener {
        void openChat();
    }
}
