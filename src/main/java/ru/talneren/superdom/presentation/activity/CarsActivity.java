/*
 * Shows the user's list of vehicles and lets them add or delete one, acting as the view that
 * CarsPresenter drives. The presenter calls showProgress, showContent or showError to switch
 * panels, and initData to fill the list; an empty list shows a placeholder instead. Long-pressing
 * a row opens a one-entry menu and then a confirmation dialog, and only after that asks the
 * presenter to delete. removeItem takes a row out of the adapter by position. Returning from the
 * create screen with RESULT_OK asks the presenter to refresh.
 */
package ru.talneren.superdom.presentation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Objects;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.MyItemDecoration;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.boundary.CarsView;
import ru.talneren.superdom.presentation.adapter.CarsAdapter;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySelectDialog;
import ru.talneren.superdom.presentation.presenter.CarsPresenter;

public class CarsActivity extends MvpAppCompatActivity implements CarsView {

    /**
     * Filled by Moxy through CarsActivity$$PresentersBinder, which creates a plain CarsPresenter.
     */
    @InjectPresenter
    CarsPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.errorLayout)
    View errorLayout;

    @BindView(R.id.progressLayout)
    View progressLayout;

    @BindView(ru.talneren.termodom.R.id.placeholderLayout)
    LinearLayout placeholderLayout;
    @BindView(R.id.placeholderEmoji)
    TextView placeholderEmoji;
    @BindView(R.id.placeholderTitle)
    TextView placeholderTitle;
    @BindView(R.id.placeholderDesc)
    TextView placeholderDesc;

    @BindView(ru.talneren.termodom.R.id.errorText)
    TextView errorText;

    /**
     * Stays null until initData receives a non-empty list, so removeItem checks it before use.
     */
    private CarsAdapter adapter;

    /**
     * Created in onCreate; showProgressDialog and hideProgressDialog rely on that having run.
     */
    private MyProgressDialog progressDialog;

    @OnClick(R.id.updateButton)
    @SuppressWarnings("unused")
    void update() {
        presenter.loadData();
    }

    @OnClick(R.id.goBackButton)
    @SuppressWarnings("unused")
    void goBack() {
        super.onBackPressed();
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Any result other than RESULT_OK, such as the user
     * backing out, leaves the list as it is.
     */
    ActivityResultLauncher<Intent> createLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            presenter.updateData();
                        }
                    });

    @OnClick(R.id.addButton)
    @SuppressWarnings("unused")
    void goCreate() {
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PROFILE_ADD_TRANSPORT);
        createLauncher.launch(CreateCarActivity.getIntent(this, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dark theme has to be applied before super.onCreate and setContentView, otherwise the
        // layout is inflated with the default theme.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivity);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars);
        StatusBar.makeColoredAsDefaultActivity(this);
        // Throws NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Binding must follow setContentView so the ids can be found; every @BindView field is
        // null until this line.
        ButterKnife.bind(this);

        progressDialog = new MyProgressDialog(this);

        recyclerView.addItemDecoration(new MyItemDecoration(2, ScreenUtil.toDP(96)));
    }

    /**
     * Each of the three show methods leaves exactly one of content, progress and error visible and
     * always hides the placeholder.
     */
    @Override
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData(CarsData data) {
        // A non-empty list gets a fresh adapter built over it. An empty one fills the placeholder
        // texts from the data and shows them, leaving adapter as it was.
        if (!data.getCarItems().isEmpty()) {
            adapter = new CarsAdapter(data.getCarItems());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // A long press passes the row's item and adapter position to the options menu, which
            // carries both through to the delete confirmation.
            adapter.setOnLongRecyclerViewClickListener((item, position) ->
                    showOptionsMenu(item, position));
        } else {
            initPlaceholder(data.getPlaceholder());
            placeholderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeItem(int position) {
        // With no adapter there is nothing to remove and the call does nothing. If the deletion
        // empties the list, for example removing position 0 from a one-item list, the placeholder
        // is shown.
        if (adapter != null) {
            adapter.deleteItem(position);

            if (adapter.getItemCount() == 0) {
                placeholderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void sendEvent(AnalyticsEvent event) {
        ExtensionsKt.reportAnalyticsEvent(this, event);
    }

    /**
     * The menu has a single entry, so index 0 is the only choice that leads on to deletion;
     * deletingPosition is passed along unchanged.
     */
    private void showOptionsMenu(UserCarItem carItem, int deletingPosition) {
        ArrayList<String> list = new ArrayList<>();
        list.add("Удалить");
        MySelectDialog dialog = new MySelectDialog(this);
        dialog.setTitle(carItem.getCarModel());
        dialog.setItems(list);
        dialog.setOnItemSelectedListener(position -> {
            if (position == 0) {
                askForDelete(carItem, deletingPosition);
            }
        });
        dialog.show();
    }

    private void askForDelete(UserCarItem carItem, int deletingPosition) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle(carItem.getCarModel());
        dialog.setBody("Вы действительно хотите удалить это транспортное средство?");
        // The presenter receives the position captured at long-press time. No action is attached
        // to the cancel button.
        dialog.setPositiveButton("УДАЛИТЬ", () -> presenter.deleteCar(carItem, deletingPosition));
        dialog.setNegativeButton("ОТМЕНА", null);
        dialog.show();
    }

    @Override
    public void showErrorDialog(String title, String error) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle(title);
        dialog.setBody(error);
        dialog.show();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText.setText(errorText);
    }

    @Override
    public void showProgressDialog(String progressMessage) {
        progressDialog.setMessage(progressMessage);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    private void initPlaceholder(DataPlaceholder data) {
        placeholderEmoji.setText(data.getEmoji());
        placeholderTitle.setText(data.getTitle());
        placeholderDesc.setText(data.getDescription());
    }
}
