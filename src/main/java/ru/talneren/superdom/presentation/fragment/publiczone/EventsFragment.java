/*
 * Shows the public-zone events list as a Moxy view. onCreateView inflates the layout and binds its
 * views, and onViewCreated pushes the header below the status bar and asks the presenter to load.
 * From then on the presenter drives the screen through the EventsView callbacks. Each of the four
 * show methods sets all four panel visibilities, so no earlier state leaks through. Reaching the
 * end of the list calls paginate. openDetails reports analytics and then starts the details
 * activity.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.list.MarginItemDecoration;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity;
import ru.talneren.superdom.presentation.activity.boundary.EventsView;
import ru.talneren.superdom.presentation.adapter.EventsAdapter;
import ru.talneren.superdom.presentation.presenter.EventsPresenter;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public class EventsFragment extends MvpAppCompatFragment implements EventsView {
    /**
     * Assigned directly by EventsFragment$$PresentersBinder.bind, so this field cannot be made
     * private.
     */
    @InjectPresenter
    EventsPresenter presenter;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.errorLayout)
    View errorLayout;

    @BindView(R.id.progressLayout)
    View progressLayout;

    @BindView(R.id.headLayout)
    RelativeLayout headLayout;

    @BindView(ru.talneren.termodom.R.id.placeholderLayout)
    LinearLayout placeholderLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.spLoading)
    RelativeLayout spLoading;

    @BindView(R.id.placeholderEmoji)
    TextView placeholderEmoji;

    @BindView(R.id.placeholderTitle)
    TextView placeholderTitle;

    @BindView(R.id.placeholderDesc)
    TextView placeholderDesc;

    @BindView(R.id.shadowView)
    NavigationShadowView shadowView;

    /**
     * The no-argument constructor that a fragment manager needs to recreate the fragment from saved
     * state by reflection; PublicZoneActivity, which shows it, restores no fragments.
     */
    public EventsFragment() {
        //Empty constructor
    }

    /**
     * The flag is ignored.
     */
    public EventsFragment(boolean fromInfo) {
        //Empty constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publiczone_events, container, false);
        // Runs before the view is returned, so every bound field is set by the time onViewCreated
        // and the show methods use it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHead();
        // Loading starts each time the view is created, not once per fragment instance.
        presenter.loadData();
    }

    private void initHead() {
        ((RelativeLayout.LayoutParams) headLayout.getLayoutParams()).topMargin = StatusBar.getHeight(getContext());
        shadowView.attachToScrollingContainer(recyclerView);
    }

    @Override
    public void showProgress() {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder(String emoji, String title, String description) {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        // Unlike showError, the content panel stays visible here and is shown alongside the
        // placeholder.
        contentLayout.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderEmoji.setText(emoji);
        placeholderTitle.setText(title);
        placeholderDesc.setText(description);
    }

    @Override
    public void initRecyclerView(EventsAdapter adapter) {
        // Each call installs a new layout manager and adapter. Existing decorations are removed
        // first; otherwise addItemDecoration would stack another MarginItemDecoration on every
        // call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new MarginItemDecoration());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 20 items, the first visible item at position 15 and 5 children laid out, 15
                // + 5 = 20 reaches the count, so paginate is called. The check runs on every
                // scroll callback, so paginate can be called again while the end stays in view.
                if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
                    presenter.paginate();
                }
            }
        });
    }

    @Override
    public void openDetails(String targetId, String entityName, String title) {
        // Two analytics events go out before the activity starts: first one keyed by entity type,
        // then the general switch event.
        sendConstructionAnalytics(entityName);
        ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.EVENTS_SWITCH_EVENT);
        Intent intent = new Intent(getContext(), NewsfeedDetailsActivity.class);
        // These extra keys must match the names NewsfeedDetailsActivity reads. fromPubliczone is
        // always true when the activity is opened from this screen.
        intent.putExtra("targetId", targetId);
        intent.putExtra("entityName", entityName);
        intent.putExtra("title", title);
        intent.putExtra("fromPubliczone", true);
        startActivity(intent);
    }

    private void sendConstructionAnalytics(String entityName) {
        // Only these three entity names send a specific event, and any other name sends none. A
        // null name throws NullPointerException from the string switch.
        switch (entityName) {
            case "news":
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_EVENTS_NEWS);
                break;
            case "customerNotifications":
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_EVENTS_NOTIFICATION);
                break;
            case "promotion":
                ExtensionsKt.reportAnalyticsEvent(getContext(), AnalyticsEvent.PUBLIC_ZONE_EVENTS_PROMOTION);
                break;
        }
    }

    @Override
    public void showPaginationProgress() {
        // Only the bottom loading indicator changes and the panels are left as they are, so this
        // indicator can show together with the content.
        spLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationProgress() {
        spLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.updateButton)
    void update() {
        presenter.loadData();
    }
}
