/*
 * Shows a region's projects as a list and on a full-screen map, with header actions for calling,
 * requesting a callback, changing region and opening filters; it is the view half of a Moxy
 * presenter pair. onViewCreated creates the dialogs, starts the MapView, lays out the header and
 * checks the location permission, and every branch of that check ends in
 * presenter.loadDataAsFirst, with a location set first when one can be read. The presenter then
 * drives the screen through the ProjectsView methods, such as initRecycler, addMapMarker,
 * showContent and showError. EventBus events from other screens change the region or filter query,
 * and the host receives back, filter and region-change requests through the two listener
 * interfaces.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.presentation.activity.AboutCompanyActivity;
import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.boundary.ProjectsView;
import ru.talneren.superdom.presentation.adapter.ProjectsAdapter;
import ru.talneren.superdom.presentation.dialog.CallDialog;
import ru.talneren.superdom.presentation.dialog.FiltersDialog;
import ru.talneren.superdom.presentation.dialog.GrantPermissionsDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySelectDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.fragment.global.CallbackFormBottomSheetDialog;
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment;
import ru.talneren.superdom.presentation.presenter.ProjectsPresenter;

import static ru.talneren.superdom.core.ExtensionsKt.reportAnalyticsEvent;

public class ProjectsFragment extends MvpAppCompatFragment implements ProjectsView {

    /**
     * fromInfo picks the header variant in initHead: true moves the region selector into the
     * second header row and shows the title and back button, false hides the title and makes the
     * logo card open the company page.
     */
    public ProjectsFragment(boolean fromInfo) {
        this.fromInfo = fromInfo;
    }

    /**
     * Created by Moxy through provide() and shared by every view callback below; the fragment only
     * forwards user actions to it.
     */
    @InjectPresenter
    ProjectsPresenter presenter;

    /**
     * Used both to slide in the full map layout and to show the project card over the map the
     * first time a marker is tapped.
     */
    @BindAnim(R.anim.open_file_page)
    Animation mapInAnim;

    /**
     * Only starts the closing motion; the listener set in onViewCreated hides mapLayout and
     * mapProjectCard when it ends, so the layout stays visible while it plays.
     */
    @BindAnim(R.anim.close_file_page)
    Animation mapOutAnim;
    @BindView(R.id.logo)
    ImageView logoImage;

    @BindView(R.id.headLayout)
    RelativeLayout headLayout;

    @BindView(R.id.secondHeadContainer)
    LinearLayout secondHeadContainer;

    @BindView(R.id.logoCard)
    CardView logoCard;

    @BindView(R.id.regionTitle)
    TextView regionTitle;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.cardTitle)
    TextView cardTitle;

    @BindView(R.id.cardCost)
    TextView cardCost;

    @BindView(R.id.cardImage)
    ImageView cardImage;

    @BindView(R.id.cardMetro)
    TextView cardMetro;

    @BindView(R.id.cardMetroLay)
    RelativeLayout cardMetroLay;

    @BindView(R.id.mortgageText)
    TextView mortgageText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.phoneCard)
    CardView phoneCard;

    @BindView(R.id.callButton)
    Button callButton;

    @BindView(R.id.progressLay)
    RelativeLayout progressLay;

    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;

    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;

    @BindView(R.id.ipotekaLay)
    RelativeLayout ipotekaCard;

    @BindView(R.id.selectionLayout)
    RelativeLayout selectionLayout;

    @BindView(R.id.closeMapButton)
    CardView closeMapButton;

    /**
     * Marker shown next to the filters button whenever a non-empty filter query or a changed
     * filter state is active.
     */
    @BindView(R.id.filtersAlert)
    ImageView filtersAlert;

    @BindView(R.id.bigMapView)
    MapView bigMapView;

    @BindView(R.id.mapProjectCard)
    CardView mapProjectCard;

    @BindView(R.id.mapCard)
    CardView mapCard;

    @BindView(R.id.goBackButton)
    ImageView goBackButton;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.filtersButton)
    FloatingActionButton filtersButton;

    @BindView(R.id.errorText)
    TextView errorText;

    private final boolean fromInfo;

    /**
     * Null until the getMapAsync callback runs; zoomMap, addMapMarker and clearMap each check it,
     * so calls made before the map is ready do nothing.
     */
    private GoogleMap bigMap;

    /**
     * Moxy calls this instead of a no-arg constructor so the presenter receives the fragment's
     * context.
     */
    @ProvidePresenter
    ProjectsPresenter provide() {
        return new ProjectsPresenter(getContext());
    }

    private MyProgressDialog progressDialog;
    private FiltersDialog filtersDialog;
    /**
     * Key under which UPDATE_PROJECTS bus events carry the filter query string that onEvent passes
     * to the presenter.
     */
    public static final String PROJECT_FILTER_QUERY = "project_filter_query";

    /**
     * Both listeners are set by the host; goBack and superBackPress check theirs for null, while
     * openFilters and the region dialog call onGoBackClickListener directly.
     */
    private OnGoBackClickListener onGoBackClickListener;
    private OnSuperBackPressedListener onSuperBackPressedListener;

    /**
     * Non-null while a callback result screen sits in fragmentContainer; superBackPress uses it to
     * close that screen before handing back to the host.
     */
    private PostMessageResultFragment postMessageResultFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before anything touches them, and the fragment registers for bus events
        // here; onDestroy unregisters it.
        View view = inflater.inflate(R.layout.fragment_publiczone_main, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both dialogs are built with the current context; filtersDialog is later filled by
        // initFiltersButton and cleared on region change.
        progressDialog = new MyProgressDialog(getContext());
        filtersDialog = new FiltersDialog(getContext());

        // MapView needs its host's lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the matching methods below.
        bigMapView.onCreate(savedInstanceState);
        bigMapView.getMapAsync(googleMap -> {
            bigMap = googleMap;
            // Each marker's tag is the ProjectItem set in addMapMarker, so a tap fills the card
            // with that project; returning false keeps the map's default marker-click behaviour.
            bigMap.setOnMarkerClickListener(marker -> {
                showMapProjectCard((ProjectItem) marker.getTag());
                return false;
            });
        });

        // When the closing animation finishes, both the map layout and any visible project card
        // are hidden, so the next open starts without a card.
        mapOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mapLayout.setVisibility(View.GONE);
                mapProjectCard.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Header layout runs before the location check because the check can start loading at
        // once; the progress layer then stays until the presenter calls showContent or showError.
        initHead();

        checkLocation();

        showProgress();

        logoInit();
    }

    /**
     * Runs on the main thread, so it can touch views directly. UPDATE_REGION reloads for the new
     * region; UPDATE_PROJECTS applies the query and shows filtersAlert for any non-empty query,
     * for example "" hides it and any other string shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
        switch(busEvent.getEventType()){
            case UPDATE_REGION:
                presenter.updateRegion();
                break;
            case UPDATE_PROJECTS:
                presenter.applyFilters((String) busEvent.getValue(PROJECT_FILTER_QUERY));
                if(!busEvent.getValue(PROJECT_FILTER_QUERY).equals("")){
                    filtersAlert.setVisibility(View.VISIBLE);
                } else {
                    filtersAlert.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only the first tap after the card was hidden makes it visible and animates it; later taps
     * just replace its contents and its click target, so the card always opens the project tapped
     * last.
     */
    @Override
    public void showMapProjectCard(ProjectItem data) {
        if (mapProjectCard.getVisibility() != View.VISIBLE) {
            mapProjectCard.setVisibility(View.VISIBLE);
            mapProjectCard.startAnimation(mapInAnim);
        }
        // An empty image string skips loading, leaving whatever image cardImage already holds.
        if (!data.getImage().isEmpty()) {
            Glide.with(getContext())
                    .load(data.getImage())
                    .into(cardImage);
        }
        cardTitle.setText(data.getTitle());
        cardCost.setText(data.getMinimalPrice());
        cardMetro.setText(data.getMetro());
        // The metro row is hidden when the project has no metro text, so the card does not show an
        // empty line.
        if (data.getMetro().isEmpty()) cardMetroLay.setVisibility(View.GONE);
        else cardMetroLay.setVisibility(View.VISIBLE);
        mapProjectCard.setOnClickListener(view -> openDetails(data.getId()));
    }

    /**
     * Places the header and the close-map button below the status bar; the button sits a further
     * ScreenUtil.toDP(20) lower.
     */
    private void initHead() {

        ((RelativeLayout.LayoutParams) headLayout.getLayoutParams()).topMargin = StatusBar.getHeight(getContext());
        ((RelativeLayout.LayoutParams) closeMapButton.getLayoutParams()).topMargin = StatusBar.getHeight(getContext()) + ScreenUtil.toDP(20);

        if (fromInfo) {
            title.setVisibility(View.VISIBLE);
            // A view can have only one parent, so selectionLayout is removed from headLayout
            // before being added to the second header row; addView on an attached view would
            // throw.
            headLayout.removeView(selectionLayout);
            secondHeadContainer.addView(selectionLayout);
            secondHeadContainer.setVisibility(View.VISIBLE);
            goBackButton.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            // This listener replaces the one ButterKnife bound to goCompany on the same card; both
            // start AboutCompanyActivity.
            logoCard.setOnClickListener(view -> {
                startActivity(new Intent(getContext(), AboutCompanyActivity.class));
            });
        }
    }

    public void setOnGoBackClickListener(ProjectsFragment.OnGoBackClickListener listener) {
        this.onGoBackClickListener = listener;
    }

    public void setOnSuperBackPressedListener(ProjectsFragment.OnSuperBackPressedListener listener) {
        this.onSuperBackPressedListener = listener;
    }

    /**
     * The first back press closes the callback result screen if one is shown and clears the
     * reference; only when none is shown is the press passed to the host.
     */
    @Override
    public void superBackPress() {

        if (postMessageResultFragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(postMessageResultFragment)
                    .commit();
            postMessageResultFragment = null;
            return;
        }

        if (onSuperBackPressedListener != null) {
            onSuperBackPressedListener.onSuperBackPressed();
        }
    }

    /**
     * The presenter decides how back is handled; superBackPress belongs to the view interface so
     * the presenter can call it back.
     */
    public void onBackPressedClicked() {
        presenter.onBackPressed();
    }

    @Override
    public void onPause() {
        bigMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        bigMapView.onResume();
        super.onResume();
    }

    /**
     * Unregisters the bus subscription made in onCreateView, so events stop reaching this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bigMapView.onDestroy();
    }

    /**
     * Centres the map on the given point at zoom level 10.
     */
    @Override
    public void zoomMap(Double lat, Double lon) {
        if (bigMap != null) {
            CameraUpdate camUpd3 =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 10);
            bigMap.animateCamera(camUpd3);
            bigMap.moveCamera(camUpd3);
        }
    }

    /**
     * The anchor puts the marker's geographic point at the icon's horizontal centre and 65% down
     * its height; the tag carries the project data that the click listener reads back.
     */
    @Override
    public void addMapMarker(MapMarkerItem item) {
        if (bigMap != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(item.getLat(), item.getLon()))
                    .anchor(0.5f, 0.65f);

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getMarkerIconWithLabel(item.getProjectTitle())));
            
            if (bigMap != null) bigMap.addMarker(markerOptions)
                    .setTag(item.getProjectData());
        }
    }

    /**
     * Inflates the marker layout, writes the project title into its label and lets IconGenerator
     * render that view to a bitmap; a null background drops the generator's default bubble so only
     * the layout is drawn.
     */
    public Bitmap getMarkerIconWithLabel(String value) {
        IconGenerator generator = new IconGenerator(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.lay_marker, null);
        ImageView image = view.findViewById(R.id.img_marker);
        TextView label = view.findViewById(R.id.tv_label);
        label.setText(value);
        generator.setContentView(view);
        generator.setBackground(null);
        return generator.makeIcon(value);
    }

    /**
     * Makes the map layer visible before animating it in; hideMapLayout relies on the animation
     * listener for the reverse step.
     */
    @Override
    public void showMapLayout(){
        mapLayout.setVisibility(View.VISIBLE);
        mapLayout.startAnimation(mapInAnim);
    }

    /**
     * The presenter decides whether the map opens, and the analytics event is sent for each tap.
     */
    @OnClick(R.id.mapCard)
    void mapCard(){
        presenter.openMap();
        reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_MAP);
    }

    @Override
    public void hideMapLayout(){
        mapLayout.startAnimation(mapOutAnim);
    }

    @OnClick(R.id.closeMapButton)
    void closeMap(){
        presenter.closeMap();
    }

    @Override
    public void setPhoneCardVisibility(int visibility) {
        phoneCard.setVisibility(visibility);
    }

    @Override
    public void setRegionTitle(String regionTitle) {
        this.regionTitle.setText(regionTitle);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the number is first passed through PhoneNumberPrefixFormatterUtil.
     */
    @Override
    public void initPhoneCardClick(String number) {
        phoneCard.setOnClickListener(view -> {
            reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_CALL);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(number)));
            startActivity(intent);
        });
    }

    /**
     * The presenter supplies the region names and answers by calling openSelectDialog.
     */
    @OnClick(R.id.regionCard)
    void regionCard() {
        presenter.openSelectRegion();
        reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_CHANGE_REGION);
    }

    /**
     * Filtering screen opening is left to the host through onGoBackClickListener.
     */
    @OnClick(R.id.filtersButton)
    void openFilters() {
        onGoBackClickListener.openFilter();
        reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_FILTERS);
    }

    /**
     * Restarts loading from the first page through loadDataAsFirst, as the initial load does.
     */
    @OnClick(R.id.updateButton)
    void update() {
        presenter.loadDataAsFirst();
    }

    /**
     * Picking a region first clears the filters dialog, so old filters are not applied to the new
     * region, then tells the presenter and the host.
     */
    @Override
    public void openSelectDialog(String[] array) {
        MySelectDialog dialog = new MySelectDialog(getContext());
        dialog.setTitle("Выбор региона");
        dialog.setItems(array);
        dialog.setOnItemSelectedListener(value -> {
            if (filtersDialog != null) filtersDialog.clearFilters();
            presenter.selectRegion(value);
            onGoBackClickListener.onRegionChanged();
        });
        dialog.show();
    }

    @Override
    public void setIpotekaCardVisibility(int visibility) {
        ipotekaCard.setVisibility(visibility);
    }


    /**
     * With the permission already granted the location is read and data loaded; otherwise one of
     * the branches below decides.
     */
    private void checkLocation(){
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Once the user has refused, data loads without a location; otherwise the permission is
            // asked for, and onRequestPermissionsResult loads the data.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                presenter.loadDataAsFirst();
            } else {
                reportAnalyticsEvent(getContext(), AnalyticsEvent.SHOWED_POP_UP_GET_FINE_LOCATION);
                // Asked by the fragment, so the answer reaches its onRequestPermissionsResult.
                // Request code 1 has to match the case there.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        } else {
            getLocation();
        }
    }

    /**
     * The presenter supplies the button label; a tap opens the callback form and sends an
     * analytics event.
     */
    @Override
    public void initCallButtonClick(String buttonCallText){
        callButton.setText(buttonCallText);
        callButton.setOnClickListener(view -> {
            showCallbackDialog();
            reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_CALLBACK_REQUEST);
        });
    }

    /**
     * The listener is set after show; when the form reports a PostMessage, showPostMessageFragment
     * shows the result screen.
     */
    public void showCallbackDialog() {
        CallbackFormBottomSheetDialog callbackFormBottomSheetDialog = new CallbackFormBottomSheetDialog();
        callbackFormBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "CallbackFormBottomSheetDialog");
        callbackFormBottomSheetDialog.setActionListener(this::showPostMessageFragment);
    }

    /**
     * Adds the result screen on top of this one inside fragmentContainer and keeps a reference for
     * superBackPress; of the listener callbacks, only onBackClicked acts, removing the screen.
     */
    private void showPostMessageFragment(PostMessage postMessage) {
        postMessageResultFragment = new PostMessageResultFragment(postMessage, true);
        postMessageResultFragment.postMessageSetActionListener(new PostMessageResultFragment.PostMessageActionListener() {
            @Override
            public void onPaymentClicked(String url, String id) {

            }

            @Override
            public void onAutoPaymentClicked() {

            }

            @Override
            public void onBackClicked() {
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(postMessageResultFragment)
                        .commit();
            }

            @Override
            public void goBookingMyPlaces() {

            }

        });
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(fragmentContainer.getId(), postMessageResultFragment)
                .commit();
    }


    @Override
    public void setCallButtonVisibility(int visibility) {
        callButton.setVisibility(visibility);
    }

    /**
     * Modal progress dialog used by the presenter for blocking actions, separate from the
     * progressLay loading layer.
     */
    @Override
    public void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    private void initCallDialog(String text) {
        presenter.loadCallBackForm();
        CallDialog dialog = new CallDialog(getContext());
        dialog.setTitle(callButton.getText().toString());
        dialog.setBody(text);
        dialog.setNegativeButton("ОТМЕНА", null);
        dialog.setPositiveButton("ЗАКАЗАТЬ", comment -> {
            presenter.askForCall(comment);
        });
        dialog.show();
    }

    /**
     * Building the dialog from a JSON array of messages can throw JSONException; it is caught here
     * and only its stack trace printed.
     */
    @Override
    public void showErrorDialog(String title, JSONArray messages) {
        try {
            MySimpleDialog dialog = new MySimpleDialog(getContext());
            dialog.showError(title, messages, "ОК");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        MySimpleDialog dialog = new MySimpleDialog(getContext());
        dialog.showError(title, message, "ОК");
    }

    /**
     * Projects are listed vertically; the adapter comes from the presenter, which owns the list
     * data.
     */
    @Override
    public void initRecycler(ProjectsAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The project is passed to ProjectDetailsActivity by id under the extra key "id".
     */
    @Override
    public void openDetails(String id) {
        Intent intent = new Intent(getContext(), ProjectDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Removes every marker; a list reload can then add markers again through addMapMarker.
     */
    @Override
    public void clearMap() {
        if (bigMap != null) bigMap.clear();
    }

    @Override
    public void setMortgageText(String text) {
        mortgageText.setText(text);
    }

    /**
     * Does nothing when the host has not set a back listener.
     */
    @OnClick(R.id.goBackButton)
    void goBack() {
        if (onGoBackClickListener != null) onGoBackClickListener.onClicked();
    }

    @OnClick(R.id.logoCard)
    void goCompany() {
        Intent intent = new Intent(getContext(), AboutCompanyActivity.class);
        startActivity(intent);
    }

    /**
     * Request code 1 is the one used in checkLocation. The permission is re-checked rather than
     * reading grantResults, so a cancelled request with empty results counts as a refusal: data
     * then loads without a location and a dialog explains the location permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1 : {
                if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED){
                    reportAnalyticsEvent(getContext(), AnalyticsEvent.CLICKED_POP_UP_GET_FINE_LOCATION_ON);
                    getLocation();
                } else {
                    reportAnalyticsEvent(getContext(), AnalyticsEvent.CLICKED_POP_UP_GET_FINE_LOCATION_OFF);
                    presenter.loadDataAsFirst();
                    new GrantPermissionsDialog(getContext()).show(GrantPermissionsDialog.PermissionsType.LOCATION);
                }
                break;
            }
        }

        // The call is still passed to the superclass after handling, so other codes reach the
        // default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Takes the last known GPS fix and falls back to the passive provider, whose result may be
     * null and is still given to the presenter; loading starts even when no LocationManager is
     * available.
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Suppressed because each caller reaches here only after the location permission check
            // has passed.
            @SuppressLint("MissingPermission") Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                presenter.setLocation(location);
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                presenter.setLocation(location);
            }
        }

        presenter.loadDataAsFirst();
    }

    /**
     * Shows the loading layer and hides any earlier error, so a retry does not show both.
     */
    @Override
    public void showProgress() {
        progressLay.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Called when data arrived; hides both the loading and error layers to reveal the list.
     */
    @Override
    public void showContent() {
        progressLay.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        setRefreshing(false);
    }

    /**
     * Puts the message into the error layer; the variant without a message keeps the text shown
     * last.
     */
    @Override
    public void showError(String message) {
        progressLay.setVisibility(View.GONE);
        errorText.setText(message);
        errorLayout.setVisibility(View.VISIBLE);
        setRefreshing(false);
    }

    @Override
    public void showError() {
        progressLay.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        setRefreshing(false);
    }

    /**
     * Fills the filters dialog with the presenter's filter definitions; its state callback toggles
     * filtersAlert, and its count button sends the chosen query straight to the presenter.
     */
    @Override
    public void initFiltersButton(List<ModalFilterItem> filterItems, List<FiltersButtonItem> buttonItems) {
        filtersDialog.setFilterItems(filterItems);
        filtersDialog.setButtonItems(buttonItems);
        filtersDialog.setOnFiltersStateChanged(changed -> {
            if (changed) {
                filtersAlert.setVisibility(View.VISIBLE);
            } else {
                filtersAlert.setVisibility(View.GONE);
            }
        });
        filtersDialog.setOnCountButtonClickListener(result -> presenter.applyFilters(result));
    }

    @Override
    public void setFiltersButtonVisibility(int visibility) {
        filtersButton.setVisibility(visibility);
    }

    private void logoInit(){
    }

    /**
     * Implemented by the host: onClicked handles the header back button, openFilter shows the
     * filters screen and onRegionChanged follows a region pick.
     */
    public interface OnGoBackClickListener {
        void onClicked();
        void openFilter();
        void onRegionChanged();
    }

    /**
     * Lets the host run its own back handling once this fragment has nothing left to close.
     */
    public interface OnSuperBackPressedListener {
        void onSuperBackPressed();
    }
}
