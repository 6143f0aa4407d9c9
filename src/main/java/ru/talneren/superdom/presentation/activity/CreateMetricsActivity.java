/*
 * Runs the screen for entering meter readings as a Moxy MVP view. Clicks go to
 * CreateMetricsPresenter, and the presenter calls back through the CreateMetricsView setters to
 * switch views and fill in text. The screen moves between progress, content and error states and
 * hosts a graph list, a horizontal tag list, an input list and an animated info overlay. It also
 * turns the camera torch on and off after a CAMERA permission check, and pads the input area by
 * the keyboard height. onCreate must bind views before it calls the presenter; the keyboard
 * observer is attached in onResume, removed in onPause and closed in onDestroy.
 */
package ru.talneren.superdom.presentation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.anim.SimpleAnimation;
import ru.talneren.superdom.core.keyboard.KeyboardHeightObserver;
import ru.talneren.superdom.core.keyboard.KeyboardHeightProvider;
import ru.talneren.superdom.core.list.MarginItemDecoration;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.data.http.items.MeteringGroupItem;
import ru.talneren.superdom.data.http.model.response.item.ButtonItem;
import ru.talneren.superdom.data.http.model.response.item.MeteringInfoItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.boundary.CreateMetricsView;
import ru.talneren.superdom.presentation.adapter.GraphAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringGroupAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringTagsAdapter;
import ru.talneren.superdom.presentation.dialog.BottomEditTextDialog;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.presenter.CreateMetricsPresenter;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Implements CreateMetricsView so the presenter can drive every widget below. It also implements
 * KeyboardHeightObserver so it receives keyboard height changes, but only while it is registered
 * between onResume and onPause.
 */
public class CreateMetricsActivity extends MvpAppCompatActivity implements CreateMetricsView, KeyboardHeightObserver {


    // region ----------------- VIEWS ------------------

    //global layout
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * One of three mutually exclusive screen states, together with errorLayout and scrollView;
     * showProgress, showContent and showError each make exactly one of them visible.
     */
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    @BindView(R.id.errorLayout)
    View errorLayout;

    //header
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbarTitle2)
    TextView toolbarTitle2;

    @BindView(R.id.currentYear)
    TextView currentYear;

    @BindView(R.id.buttonPrevious)
    ImageView buttonPrevious;

    @BindView(R.id.buttonNext)
    ImageView buttonNext;

    @BindView(R.id.header)
    RelativeLayout header;

    /**
     * Closes the info overlay; onCreate pushes its top margin down by the status bar height.
     */
    @BindView(R.id.cancelButton)
    CardView cancelButton;

    //graph
    @BindView(R.id.graphRecycler)
    RecyclerView graphRecycler;

    @BindView(R.id.graphLayProgress)
    RelativeLayout graphLayProgress;

    @BindView(R.id.graphLayContent)
    RelativeLayout graphLayContent;

    //list
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tagsRecycler)
    RecyclerView tagsRecycler;

    //input
    @BindView(R.id.goButton)
    ImageView goButton;

    /**
     * Shows its own spinner when tapped, and the spinner stays until dismissButtonProgress is
     * called.
     */
    @BindView(R.id.sendButton)
    CustomButton sendButton;

    @BindView(R.id.subText)
    TextView subText;

    @BindView(R.id.periodText)
    TextView periodText;

    //info layout
    @BindView(R.id.infoLayout)
    View infoLayout;

    /**
     * The only action button of the info overlay: it is hidden when the info item has no buttons,
     * otherwise it shows the first button's title and closes the overlay.
     */
    @BindView(R.id.button)
    Button button;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.descriptionText)
    TextView descriptionText;

    /**
     * Torch toggle, tinted flashlight_on or white by flashLightOn and flashLightOff.
     */
    @BindView(R.id.lightButton)
    ImageView lightButton;

    /**
     * Its bottom padding follows the keyboard height reported in onKeyboardHeightChanged.
     */
    @BindView(R.id.inputLay)
    RelativeLayout inputLay;

    // endregion

    // region ----------------- FIELDS ------------------

    @InjectPresenter
    CreateMetricsPresenter presenter;

    /**
     * Created in initHeaderAndKeyboard during onCreate, and it must exist before onResume, onPause
     * and onDestroy dereference it.
     */
    KeyboardHeightProvider keyboardHeightProvider;

    /**
     * A single dialog instance reused by showProgressDialog and hideProgressDialog.
     */
    MyProgressDialog progressDialog;

    /**
     * Ensures setInputLayoutManager attaches a layout manager at most once, even when the
     * presenter calls it again.
     */
    boolean hasLayoutManagerAttached = false;

    /**
     * Set by keyboard height changes, openKeyboard, hideKeyboard and back presses.
     */
    private boolean keyboardOpened;

    // endregion

    // region ----------------- CLICK LISTENERS ------------------

    @OnClick(R.id.buttonNext)
    void next() {
        presenter.nextButtonClicked();
    }

    @OnClick(R.id.buttonPrevious)
    void previous() {
        presenter.previousButtonClick();
    }

    @OnClick(R.id.updateButton)
    void update() {
        // Reloads with the same true argument that onCreate uses.
        presenter.loadData(true);
    }

    @OnClick(R.id.sendButton)
    void sendData() {
        // The spinner starts before the request so the user sees progress at once.
        sendButton.showProgress();
        presenter.sendData();
    }

    @OnClick(R.id.cancelButton)
    void close() {
        closeInfoLayout();
    }

    // endregion

    // region ----------------- INIT ------------------

    @ProvidePresenter
    CreateMetricsPresenter provide() {
        // Moxy calls this factory to build the presenter, passing the activity as its context.
        return new CreateMetricsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views use the dark style.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivityTransparent);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_metrics_activity);
        // With ADJUST_PAN the window pans instead of resizing, so the input area is lifted by the
        // manual keyboard padding instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding must come before any use of the bound fields below.
        ButterKnife.bind(CreateMetricsActivity.this);

        // Registered for the activity's whole life and unregistered only in onDestroy, so update
        // events also arrive while the screen is stopped.
        EventBus.getDefault().register(this);

        progressDialog = new MyProgressDialog(CreateMetricsActivity.this);

        // The same "title" extra fills both toolbar titles.
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        toolbarTitle2.setText(getIntent().getStringExtra("title"));

        initHeaderAndKeyboard();

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
        // The margin is ScreenUtil.toDP(20) plus the status bar height, so the cancel button sits
        // below the status bar rather than under it.
        param.topMargin = ScreenUtil.toDP(20) + StatusBar.getHeight(this);

        presenter.initLightButton();
        // The target id is set before loadData so that the first load uses it.
        presenter.setTargetId(getIntent().getStringExtra("id"));
        presenter.loadData(true);
    }

    @Override
    public void setLightButtonVisibility(int visibility) {
        lightButton.setVisibility(visibility);
    }

    @Override
    public void dismissButtonProgress() {
        sendButton.dismissProgress();
    }

    @Override
    public void showErrorDialog(String errorTitle, JSONArray userMessages) {
        // If showError throws JSONException while reading the messages, the exception is only
        // printed and no dialog appears.
        try {
            new MySimpleDialog(this).showError(
                    errorTitle,
                    userMessages,
                    "ОК"
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorDialog(String errorTitle, String message) {
        new MySimpleDialog(this).showError(
                errorTitle,
                message,
                "ОК"
        );
    }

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
    public void initLightButtonClick() {
        lightButton.setOnClickListener((view) -> {
            // Permission is checked on every tap. When it is missing, an analytics event is sent
            // and CAMERA is requested with request code 0, which onRequestPermissionsResult
            // handles; otherwise the presenter toggles the light.
            if (ContextCompat.checkSelfPermission(CreateMetricsActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ExtensionsKt.reportAnalyticsEvent(
                        this,
                        AnalyticsEvent.SHOWED_POP_UP_GET_ACCESS_CAMERA
                );

                ActivityCompat.requestPermissions(
                        CreateMetricsActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        0
                );
            } else {
                presenter.lightClick();
            }
        });
    }

    @Override
    public void openServiceDetails(int id) {
        // The id is passed as an int extra under "targetId".
        Intent intent = new Intent(
                CreateMetricsActivity.this,
                ServiceDetailsActivity.class
        );
        intent.putExtra("targetId", id);
        startActivity(intent);
    }

    private void initHeaderAndKeyboard() {
        ((RelativeLayout.LayoutParams) header.getLayoutParams())
                .topMargin = ScreenUtil.toDP(12) + StatusBar.getHeight(this);
        final RelativeLayout layout = this.findViewById(R.id.root);

        // The provider is started inside a post on the root layout, so it starts only after the
        // view hierarchy is attached to the window.
        keyboardHeightProvider = new KeyboardHeightProvider(this);

        //start the keyboard listener
        layout.post(() -> keyboardHeightProvider.start());
    }

    // endregion

    // region ----------------- MAIN ------------------

    @Override
    public void flashLightOn() {

        // Uses the first id from getCameraIdList. setTorchMode needs API 23 (M) or higher, so on
        // older devices neither the torch nor the tint changes. If the id has no flash or the
        // camera can't be accessed, the exception is swallowed and the tint stays as it was.
        CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        String cameraId = null;
        try {
            cameraId = camManager.getCameraIdList()[0];

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                camManager.setTorchMode(cameraId, true);
                lightButton.setColorFilter(getColor(R.color.flashlight_on));
            }

        } catch (IllegalArgumentException | CameraAccessException ignored) {
        }
    }

    @Override
    public void flashLightOff() {
        // Mirrors flashLightOn, but the tint goes back to white; this method catches only
        // CameraAccessException.
        CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        String cameraId;
        try {
            cameraId = camManager.getCameraIdList()[0];

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                camManager.setTorchMode(cameraId, false);
                lightButton.setColorFilter(getColor(R.color.white));
            }

        } catch (CameraAccessException ignored) {
        }
    }

    @Override
    public void setSubText(String text) {
        subText.setText(text);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made from the light button click. When permission is granted,
        // presenter.lightClick runs immediately, so the user doesn't have to tap again.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ExtensionsKt.reportAnalyticsEvent(
                            this,
                            AnalyticsEvent.CLICKED_POP_UP_GET_ACCESS_CAMERA_ON
                    );

                    presenter.lightClick();
                } else {
                    ExtensionsKt.reportAnalyticsEvent(
                            this,
                            AnalyticsEvent.CLICKED_POP_UP_GET_ACCESS_CAMERA_OFF
                    );
                }
                break;
            }
        }

    }

    @Override
    public void showSuccessMessage() {
        Toast.makeText(
                this,
                "Показания успешно сохранены",
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void showGraphProgress() {
        // Progress and content swap visibility, so only one of them is ever shown.
        graphLayProgress.setVisibility(View.VISIBLE);
        graphLayContent.setVisibility(View.GONE);
    }

    @Override
    public void showGraphContent() {
        graphLayProgress.setVisibility(View.GONE);
        graphLayContent.setVisibility(View.VISIBLE);
    }


    @Override
    public void onOpenEditNameClicked(MeteringGroupItem infoItem, int position) {
        BottomEditTextDialog dialog = new BottomEditTextDialog(
                this,
                R.style.BottomSheetDialog
        );
        // The listener lambda has to return a value, so it returns null after passing the new name
        // and row position to the presenter.
        dialog.setOnNewDataSavedListener((newName) -> {
            presenter.updateMeteringName(infoItem, newName, position);
            return null;
        });
        // The dialog's texts and field are set after show(), and the field is filled with the
        // counter's current label.
        dialog.show();
        dialog.setTitleText("Изменить название");
        dialog.setSubTitleText("Счётчик");
        dialog.showCloseButton(true);
        dialog.showClearButton(true);
        dialog.setEditTextData(infoItem.meteringDeviceLabel);
        dialog.setSaveButtonText("Изменить");
    }

    @Override
    public void initPeriodTextColors(int bgColor, int textColor) {
        periodText.setBackgroundColor(bgColor);
        periodText.setTextColor(textColor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        // Only METERING_DETAILS_UPDATE triggers a reload, and it passes false, unlike the true
        // used by onCreate and the update button.
        if (event.getEventType() == BusEventType.METERING_DETAILS_UPDATE) {
            presenter.loadData(false);
        }
    }

    @Override
    protected void onStop() {
        // The presenter is told before the framework's own stop handling.
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        // The observer is removed while paused so height callbacks don't reach an inactive screen;
        // onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the keyboard provider and the bus registration made in onCreate.
        keyboardHeightProvider.close();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A positive height means the keyboard is showing. For example, a height of 800 pixels
        // gives the input area a bottom padding of 864 pixels; a height of 0 resets the padding to
        // zero.
        if (height > 0) {
            keyboardOpened = true;
            inputLay.setPadding(0, 0, 0, height + 64);
        } else {
            keyboardOpened = false;
            inputLay.setPadding(0, 0, 0, 0);
        }
    }

    // endregions

    // region ----------------- VIEWS SETTINGS ------------------



    @Override
    public void initTagsRecycler(MeteringTagsAdapter adapter) {
        // Tags scroll horizontally in layout order, not reversed.
        tagsRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        tagsRecycler.hasFixedSize();
        tagsRecycler.setAdapter(adapter);
    }

    @Override
    public void setInputLayoutManager(LinearLayoutManager layoutManager) {
        // Attaches the manager only when none is present and none was attached before.
        // RecyclerView throws IllegalArgumentException when the manager already belongs to another
        // RecyclerView; that case is swallowed and the flag stays false.
        if (recyclerView.getLayoutManager() == null && !hasLayoutManagerAttached) {
            try {
                recyclerView.setLayoutManager(layoutManager);
                hasLayoutManagerAttached = true;
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public void initInputRecycler(MeteringGroupAdapter adapter) {
        // Removes existing decorations first so repeated calls don't stack margins; two calls
        // without this would double the spacing between items.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new MarginItemDecoration());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initPeriodTextClick(String id) {
        // The click sends an analytics event, then opens EventDetailsActivity with the given id,
        // position 0 and isFromMetering set to true.
        periodText.setOnClickListener((view) -> {
            ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SWITCH_TO_CARD_APPEAL);
            Intent intent = new Intent(
                    CreateMetricsActivity.this,
                    EventDetailsActivity.class
            );

            intent.putExtra("id", id);
            intent.putExtra("position", 0);
            intent.putExtra("isFromMetering", true);
            startActivity(intent);
        });
    }

    @Override
    public void setPeriodText(String text) {
        periodText.setText(text);
    }

    @Override
    public void setSendButtonVisibility(int visibility) {
        sendButton.setVisibility(visibility);
    }

    @Override
    public void setGoButtonVisibility(int visibility) {
        goButton.setVisibility(visibility);
    }

    @Override
    public void setPeriodTextVisibility(int visibility) {
        periodText.setVisibility(visibility);
    }

    @Override
    public void initGraphRecycler(GraphAdapter adapter) {
        // The graph scrolls horizontally in layout order, not reversed.
        graphRecycler.setLayoutManager(new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        ));
        graphRecycler.hasFixedSize();
        graphRecycler.setAdapter(adapter);
    }

    @Override
    public void setGraphRecyclerEnabled(boolean isEnabled) {
        graphRecycler.setEnabled(isEnabled);
    }

    @Override
    public void setSubTextVisibility(int visibility) {
        subText.setVisibility(visibility);
    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        buttonNext.setVisibility(visibility);
    }

    @Override
    public void setPreviousButtonVisibility(int visibility) {
        buttonPrevious.setVisibility(visibility);
    }

    @Override
    public void setNextButtonAlpha(float alpha) {
        buttonNext.setAlpha(alpha);
    }

    @Override
    public void setPreviousButtonAlpha(float alpha) {
        buttonPrevious.setAlpha(alpha);
    }

    @Override
    public void setCurrentYearText(String text) {
        currentYear.setText(text);
    }


    // endregion

    // region ----------------- OTHER ------------------

    public void goBack(View view) {
        // Goes straight to the default back action, skipping the overlay check in onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        keyboardOpened = false;
        // While the info overlay is open, back closes it instead of leaving the screen.
        if (infoLayout.getVisibility() == View.VISIBLE) {
            closeInfoLayout();
        } else
            super.onBackPressed();
    }

    @Override
    public void showProgress() {
        // Hiding the error and content views here keeps exactly one state visible.
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void askForClearLabel(String newName, MeteringGroupItem item, int position) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Внимание");
        dialog.setBody("Вы уверены, что хотите очистить название?");
        dialog.setNegativeButton("ОТМЕНА", null);
        // Only the clear button forwards the empty name to the presenter; the cancel button does
        // nothing.
        dialog.setPositiveButton("ОЧИСТИТЬ", () -> {
            presenter.updateName(newName, item, position);
        });
        dialog.show();
    }

    @Override
    public void showInfo(MeteringInfoItem infoItem) {
        // The keyboard is hidden first so it doesn't cover the overlay.
        hideKeyboard();

        // With zero button items the button is hidden; otherwise it takes the first item's title
        // and its click closes the overlay.
        if (infoItem.getButtonItems().size() == 0)
            button.setVisibility(View.GONE);
        else {
            button.setText(((ButtonItem) infoItem.getButtonItems().get(0)).getTitle());

            button.setOnClickListener(view -> {
                closeInfoLayout();
            });
        }

        // Picks the dark or light image variant to match night mode.
        if (MyApplication.getInstance().isNightModeEnabled())
            Glide.with(this).load(infoItem.getImageItem().getDarkImage()).into(image);
        else Glide.with(this).load(infoItem.getImageItem().getLightImage()).into(image);

        titleText.setText(infoItem.getTitle());
        descriptionText.setText(infoItem.getDescription());

        SimpleAnimation openAnimation = new SimpleAnimation(this,
                R.anim.open_file_page);
        // The overlay is made visible before the open animation so the animation plays on a shown
        // view.
        infoLayout.setVisibility(View.VISIBLE);
        openAnimation.startForView(infoLayout);
    }

    private void closeInfoLayout() {
        SimpleAnimation closeAnimation = new SimpleAnimation(this,
                R.anim.close_file_page);
        // Visibility switches to GONE only when the close animation ends, so the overlay stays
        // visible while it animates out.
        closeAnimation.setAnimationListener(() -> {
            infoLayout.setVisibility(View.GONE);
        });
        closeAnimation.startForView(infoLayout);
    }

    @Override
    public void showAverageAlert(String tag, int itemPosition) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Внимание");
        dialog.setBody("Ваш расход значительно превышает среднемесячный. Верно?");
        // "No" clears the input for the given tag and row. Both answers then call openKeyboard.
        dialog.setNegativeButton("НЕТ", () -> {
            openKeyboard();
            presenter.clearEditText(tag, itemPosition);
        });
        dialog.setPositiveButton("ДА", () -> openKeyboard());
        dialog.show();
    }

    @Override
    public void openKeyboard() {
        // Only sets the flag; it doesn't show the input method.
        keyboardOpened = true;
    }

    @Override
    public void hideKeyboard() {
        keyboardOpened = false;
        // When no view has focus there is no window token, so nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void sendEvent(AnalyticsEvent event) {
        // Lets the presenter report analytics through the activity's context.
        ExtensionsKt.reportAnalyticsEvent(this, event);
    }


    // endregion
}
