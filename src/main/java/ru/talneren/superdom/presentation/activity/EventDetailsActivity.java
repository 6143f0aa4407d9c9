/*
 * Shows one event's details screen and lets the user act on it: cancel, reopen, pay, edit, rate,
 * chat and request a refund. The Moxy presenter owns the data and logic, and calls back into this
 * activity through EventDetailsView to fill status, invoices, summary rows, buttons, rating and a
 * payment countdown. Clicks are forwarded to the presenter, and onResume reloads data on every
 * return to the foreground. The status text and colours the presenter sets are cached in fields
 * and returned to the caller in the result intent when the user leaves. The chat opens as a
 * fragment over chatContainer, and whether it is open is recorded in shared preferences.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stfalcon.frescoimageviewer.ImageViewer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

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
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.core.page.ViewColorUtil;
import ru.talneren.superdom.data.http.items.CustomImage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.entity.ChatTypeEnum;
import ru.talneren.superdom.domain.entity.LaunchPaymentSources;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.boundary.EventDetailsView;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.dialog.ReopenDialog;
import ru.talneren.superdom.presentation.fragment.global.ChatFragment;
import ru.talneren.superdom.presentation.presenter.EventDetailsPresenter;

/**
 * Passive view for EventDetailsPresenter: it renders what the presenter pushes and holds only the
 * little state needed to build the result intent and manage the chat overlay.
 */
public class EventDetailsActivity extends MvpAppCompatActivity implements EventDetailsView {

    /**
     * ButterKnife binds these views in onCreate right after setContentView, so they are null
     * before that point.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    ScrollView contentLayout;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;
    @BindView(R.id.chatAlert)
    TextView chatAlert;
    @BindView(R.id.statusCard)
    CardView statusCard;
    @BindView(R.id.invoicesLay)
    RelativeLayout invoicesLay;
    @BindView(R.id.invoicesList)
    LinearLayout invoicesList;
    @BindView(R.id.summaryLayout)
    LinearLayout summaryLayout;
    @BindView(R.id.logo)
    CircleImageView stImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusText)
    TextView status;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.reasonForRejection)
    TextView reasonForRejection;
    @BindView(R.id.reasonForRejectionValue)
    TextView reasonForRejectionValue;
    @BindView(R.id.topImage)
    ImageView imageView;
    @BindView(R.id.timeToPay)
    TextView timeToPay;
    @BindView(R.id.ratingTitle)
    TextView ratingTitle;
    @BindView(R.id.ratingDesc)
    TextView ratingDesc;
    @BindView(R.id.payButton)
    Button payButton;
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.editButton)
    Button editButton;
    @BindView(R.id.buttonsLayout)
    LinearLayout buttonsLayout;
    @BindView(R.id.ratingLayout2)
    RelativeLayout ratingLayout;
    @BindView(R.id.chatButton)
    Button chatButton;
    @BindView(R.id.chatContainer)
    FrameLayout chatContainer;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.ratingAvatar)
    CircleImageView ratingAvatar;
    @BindView(R.id.refundText)
    TextView refundText;
    @BindView(R.id.reopenButton)
    Button reopenButton;

    /**
     * badgeAnim plays when the chat alert badge changes from hidden to shown.
     */
    @BindAnim(R.anim.image_fade_in)
    Animation imageAnim;
    @BindAnim(R.anim.create_button_in)
    Animation badgeAnim;

    /**
     * Moxy injects this field and builds the instance through providePresenter.
     */
    @InjectPresenter
    EventDetailsPresenter presenter;
    /**
     * Passed to setResult when leaving the screen; the default 0 equals Activity.RESULT_CANCELED
     * until the presenter sets another code.
     */
    private int activityResult = 0;
    /**
     * Non-null exactly while the chat overlay is attached; onBackPressed uses this to choose
     * between closing the chat and leaving the screen.
     */
    private ChatFragment chatFragment;
    /**
     * Read from the launch intent; together with requireUpdate it decides which bus event
     * initBackData posts.
     */
    private boolean isFromMetering = false;
    private boolean requireUpdate = false;
    /**
     * List position from the caller, echoed back unchanged so the caller can update the matching
     * row.
     */
    private int position = 0;
    /**
     * This and the two colour fields below are set by the presenter's setters and returned in the
     * result intent; they stay empty strings if the presenter never sets them.
     */
    private String eventStatus = "";
    private String statusColor = "";
    private String eventId = "";
    private MyProgressDialog progressDialog;
    private String statusTextColor = "";
    /**
     * Payment countdown created in startTimer; it is cancelled in onDestroy so its callbacks
     * cannot reach a destroyed activity.
     */
    private CountDownTimer timer;

    /**
     * Retry action that passes true to loadData; onResume and the countdown finish pass false.
     */
    @OnClick(R.id.updateButton) void update(){
        presenter.loadData(true);
    }

    @OnClick(R.id.cancelButton) void cancel(){
        presenter.cancelEventClick();
    }

    @OnClick(R.id.reopenButton)
    void reopen() { presenter.reopenEventClicked(); }

    /**
     * Moxy calls this to create the presenter, which receives this activity.
     */
    @ProvidePresenter
    EventDetailsPresenter providePresenter(){
        return new EventDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state stops the framework from restoring fragments
        // such as the chat, so the screen is rebuilt from the intent each time.
        super.onCreate(null);
        // The dark theme must be applied before setContentView so the inflated layout uses it.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivityTransparent);
        }
        setContentView(R.layout.activity_event_details);
        // Registered before anything else can post, so onEvent receives chat-badge and close
        // requests; it is unregistered in initBackData or onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        isFromMetering = getIntent().getBooleanExtra("isFromMetering", false);
        // A launch with openChat set shows the chat at once, without the slide animation used for
        // a button tap.
        if (getIntent().getBooleanExtra("openChat", false)) {
            openChat(getIntent().getStringExtra("id"), getIntent().getIntExtra("scopeTypeId", -1), false);
        }
        ViewColorUtil.color(reopenButton, cancelButton);
        initToolbar();
        if (MyApplication.getInstance().isNightModeEnabled()) {
            cancelButton.setBackgroundResource(R.drawable.buttonform4_dark);
            cancelButton.setTextColor(Color.WHITE);
        }
        // Default message for the cancel progress dialog; showProgressDialog replaces it with the
        // presenter's text.
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Отмена заявки...");
        // The presenter needs the scope type (-1 when the extra is missing) and the target id
        // before initUserAvatar and setEventRead run.
        presenter.setScopeTypeId(getIntent().getIntExtra("scopeTypeId", -1));
        presenter.setTargetId(getIntent().getStringExtra("id"));
        eventId = getIntent().getStringExtra("id");
        presenter.initUserAvatar();
        presenter.setEventRead();
        // The progress layout stays visible until the presenter calls showContent or showError
        // after the load started in onResume.
        showProgress();
    }

    @Override
    public void setStatusTextColor(String color) {
        statusTextColor = color;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; the raw
        // string is kept for the result intent.
        status.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setActivityResult(int activityResult) {
        this.activityResult = activityResult;
    }

    @Override
    public void setInvoicesVisibility(int visibility) {
        invoicesLay.setVisibility(visibility);
    }

    public void clearInvoicesList() {
        invoicesList.removeAllViews();
    }

    /**
     * Removing first moves a view already in this list to the end, and the parent check skips a
     * view still attached elsewhere, which addView would reject with IllegalStateException.
     */
    public void addViewToInvoicesList(View view) {
        invoicesList.removeView(view);
        if (view.getParent() == null) {
            invoicesList.addView(view);
        }
    }

    /**
     * Appends size parameters to the URL; for example, "…/a.png" becomes
     * "…/a.png?fit=1&maxWidth=50".
     */
    public void initUserAvatar(String url) {
        Glide.with(this)
                .load(url + "?fit=1&maxWidth=" + 50)
                .into(ratingAvatar);
    }

    @Override
    public void showErrorDialog(String errorTitle, String message) {
        new MySimpleDialog(this).showError(errorTitle, message, "ОК");
    }

    /**
     * If the dialog throws JSONException while reading the messages, the stack trace is printed
     * and the error may not be shown.
     */
    @Override
    public void showErrorDialog(String errorTitle, JSONArray userMessages) {
        try {
            new MySimpleDialog(this).showError(errorTitle, userMessages, "ОК");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTimeToPayText(String text) {
        timeToPay.setText(text);
    }

    @Override
    public void setRefundTextVisibility(int visibility) {
        refundText.setVisibility(visibility);
    }

    /**
     * When clickable, the underlined text opens RefundActivity with the event id, scope type and
     * policy URL; otherwise fixed text is shown and the view is disabled.
     */
    @Override
    public void setRefundClickable(boolean clickable, String policyUrl, int scopeTypeId) {
        if (clickable) {
            SpannableString content = new SpannableString("Возврат платежа");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            refundText.setText(content);
            refundText.setOnClickListener(view -> startActivity(new Intent(this, RefundActivity.class)
                    .putExtra("eventId", eventId)
                    .putExtra("scopeTypeId", scopeTypeId)
                    .putExtra("policyUrl", policyUrl)));
        } else {
            refundText.setText("Возврат в обработке");
            refundText.setEnabled(false);
        }
    }

    @Override
    public void setTimeToPayVisibility(int visibility) {
        timeToPay.setVisibility(visibility);
    }

    @Override
    protected void onDestroy() {
        // initBackData may already have unregistered, so the check avoids a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Clears the chat flags in shared preferences even when the activity is destroyed with the
        // chat still open.
        setChatInactive();
    }

    @Override
    public void startTimer(long time) {
        // The time is in seconds and is converted to milliseconds, with Math.abs making a negative
        // value count down too; for time = 90 the timer runs 90000 ms, and the first tick near
        // 89000 ms shows getBackTime(89).
        timer = new CountDownTimer(Math.abs(time * 1000), 1000) {
            @Override
            public void onTick(long l) {
                timeToPay.setText("Времени на оплату: " + presenter.getBackTime(l / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is hidden and the event reloaded so the
                // presenter can show its new state.
                setTimeToPayVisibility(View.GONE);
                presenter.loadData(false);
            }
        }.start();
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

    /**
     * The toolbar's top margin equals the status bar height so it sits below the status bar, and
     * the back arrow is tinted white with SRC_ATOP.
     */
    private void initToolbar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
        }
        setSupportActionBar(toolbar);
        ((RelativeLayout.LayoutParams)toolbar.getLayoutParams()).topMargin = StatusBar.getHeight(this);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including after returning from the edit, payment, refund or
        // rating screens.
        presenter.onResume();
        presenter.loadData(false);
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 0 hides the chat badge; other request codes only go to super.
        if (requestCode == 0) {
            chatAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChatAlertText(String text) {
        chatAlert.setText(text);
    }

    @Override
    public void hideChatAlert() {
        chatAlert.setVisibility(View.GONE);
    }

    @Override
    public void showChatAlert() {
        // Animates only when the badge changes from hidden to visible, so repeated calls do not
        // restart the animation.
        if (chatAlert.getVisibility() != View.VISIBLE) {
            chatAlert.setVisibility(View.VISIBLE);
            chatAlert.startAnimation(badgeAnim);
        }
    }

    @Override
    public void setDateTimeText(String text) {
        dateTime.setText(text);
    }

    @Override
    public void initRating(boolean rating, int stars) {
        // The title only changes when stars > 0; with zero stars it keeps whatever text it had.
        ratingLayout.setVisibility(rating ? View.VISIBLE : View.GONE);
        if (stars > 0) {
            ratingTitle.setText("Ваша оценка");
        }
    }

    @Override
    public void initChatClick(String targetId, int scopeTypeId) {
        // Tapping the chat button opens the chat with the slide-in animation.
        chatButton.setOnClickListener(v -> {
            openChat(targetId, scopeTypeId,true);
        });
    }

    /**
     * Each call creates a new ChatFragment for the order, with the scope type passed as a String,
     * and adds it on top of chatContainer. commitAllowingStateLoss lets the commit run even after
     * the state has been saved without throwing. It then sets the shared preference flags that
     * setChatInactive resets and reports an analytics event.
     */
    private void openChat(String targetId, int scopeTypeId, boolean animate) {
        chatFragment = new ChatFragment(false);
        chatFragment.setChatFragmentOnClickListener(this::closeChat);
        Bundle args = new Bundle();
        args.putSerializable("public_zone_type_notification", ChatTypeEnum.ORDER_CHAT);
        args.putString("orderId", targetId);
        args.putString("scopeTypeId", String.valueOf(scopeTypeId));
        chatFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(
                    R.anim.open_file_page,
                    R.anim.null_anim
            );
        }
        transaction.add(chatContainer.getId(), chatFragment).commitAllowingStateLoss();
        SharedPreferences.Editor editor = getSharedPreferences("chat_shared_preferences", MODE_PRIVATE).edit();
        editor.putBoolean("chat_active", true);
        editor.putString("open_chat", "order_chat");
        editor.apply();
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.APPEALS_SWITCH_TO_MESSAGE_TO_CARD_APPEAL);
    }

    /**
     * These three methods keep exactly one of content, progress and error visible.
     */
    @Override
    public void showProgress() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Only "yes" triggers the cancel request; the negative button has no action attached.
     */
    @Override
    public void askForCancelEvent() {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Отмена");
        dialog.setBody("Вы уверены?");
        dialog.setNegativeButton("нет", null);
        dialog.setPositiveButton("да", () -> presenter.sendCancelEvent());
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void addViewToSummaryList(View view) {
        summaryLayout.removeView(view);
        if (view.getParent() == null) {
            summaryLayout.addView(view);
        }
    }

    @Override
    public void clearSummaryList() {
        summaryLayout.removeAllViews();
    }

    /**
     * super.onBackPressed is never called, so leaving the screen always goes through initBackData
     * and returns a result.
     */
    @Override
    public void onBackPressed() {
        if (chatFragment != null) {
            closeChat();
        } else {
            initBackData();
        }
    }

    /**
     * Requires chatFragment to be non-null; after removing it, the badge is hidden, the reference
     * is cleared so back can leave the screen next, and the shared preference flags are reset.
     */
    private void closeChat () {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.null_anim,
                R.anim.close_file_page
        );
        transaction.remove(chatFragment).commitAllowingStateLoss();
        chatAlert.setVisibility(View.GONE);
        chatFragment = null;
        setChatInactive();
    }

    private void setChatInactive() {
        SharedPreferences.Editor editor = getSharedPreferences("chat_shared_preferences", MODE_PRIVATE).edit();
        editor.putBoolean("chat_active", false);
        editor.putString("open_chat", "chat_not_open");
        editor.apply();
    }

    /**
     * Builds the caller's result and finishes the activity. The badge is the alert text, or "0"
     * when the alert is hidden. The bus is unregistered before posting so this activity receives
     * no more events. For example, isFromMetering true with requireUpdate false posts
     * UPDATE_BADGES, and only both true posts METERING_DETAILS_UPDATE; the non-short-circuit &
     * gives the same result as && here.
     */
    private void initBackData() {
        String alertContent = chatAlert.getText().toString();
        if (chatAlert.getVisibility() == View.GONE) {
            alertContent = "0";
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isFromMetering & requireUpdate) {
            EventBus.getDefault().post(new BusEvent(BusEventType.METERING_DETAILS_UPDATE));
        } else {
            EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_BADGES));
        }
        Intent intent = new Intent();
        intent.putExtra("badge", alertContent);
        intent.putExtra("position", position);
        intent.putExtra("eventStatus", eventStatus);
        intent.putExtra("statusCardColor", statusColor);
        intent.putExtra("statusTextColor", statusTextColor);
        setResult(activityResult, intent);
        this.finish();
    }

    @Override
    public void showReopenDialog() {
        ReopenDialog dialog = new ReopenDialog(this);
        dialog.setTitle("Переоткрыть");
        dialog.setBody("Пожалуйста, укажите причину");
        // The reason typed by the user is passed to the presenter as the reopen message.
        dialog.setPositiveButton("ПЕРЕОТКРЫТЬ", message -> presenter.reopenEvent(message));
        dialog.setNegativeButton("ОТМЕНА", null);
        dialog.show();
    }

    @Override
    public void showEditButton() {
        // With the edit button shown, the chat button switches to the outlined style in the
        // theme's primary colour; hideEditButton restores the filled white-text style.
        chatButton.setBackgroundResource(R.drawable.buttonform4);
        chatButton.setTextColor(ThemeColorUtil.getPrimaryColor());

        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, EventEditDetailsActivity.class);
            intent.putExtra("EVENT_ID_FORM", eventId);
            // The scope type is read from the launch intent again, defaulting to -1, rather than
            // from a field.
            intent.putExtra("SCOPE_TYPE_FORM", getIntent().getIntExtra("scopeTypeId", -1));

            startActivity(intent);

        });
    }

    @Override
    public void hideEditButton() {
        chatButton.setBackgroundResource(R.drawable.buttonform1);
        chatButton.setTextColor(Color.parseColor("#FFFFFF"));

        editButton.setVisibility(View.GONE);
    }

    @Override
    public void showCommentary(String text) {
        // An empty text leaves the rejection views as they were, and no branch hides them; a null
        // text would throw NullPointerException.
        if (!text.isEmpty()) {
            reasonForRejection.setVisibility(View.VISIBLE);
            reasonForRejectionValue.setVisibility(View.VISIBLE);
            reasonForRejectionValue.setText(text);
        }
    }

    /**
     * Delivered on the main thread. A chat-badge update asks the presenter to refresh the badge.
     * An open-dialog event first locks the presenter's data loading and then hands the activity to
     * closeWithTimer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        if (event.getEventType() == BusEventType.UPDATE_CHAT_BADGE) {
            presenter.getChatBadge();
        }
        if (event.getEventType() == BusEventType.OPEN_EVENT_DIALOG) {
            presenter.lockDataLoad();
            ExtensionsKt.closeWithTimer(this);
        }
    }

    @Override
    public void setTitleText(String text) {
        title.setText(text);
    }

    @Override
    public void setStatusText(String text) {
        // Cached so initBackData can return the latest status text to the caller.
        eventStatus = text;
        status.setText(text);
    }

    @Override
    public void setStatusColor(String color) {
        // Cached for the result intent; an unparseable colour throws before the card changes.
        statusColor = color;
        statusCard.setCardBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void setRequireUpdate(boolean b) {
        requireUpdate = b;
    }

    @Override
    public void openImg(String url) {
        // The viewer receives a one-item list and takes each item's URL through the formatter.
        List<CustomImage> imgList = getImages(url);
        new ImageViewer.Builder<>(this, imgList)
                .setFormatter(CustomImage::getUrl)
                .show();
    }

    public List<CustomImage> getImages(String url){
        List<CustomImage> imageList = new ArrayList<>();
        imageList.add(new CustomImage(url));
        return imageList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, finishes through initBackData before
        // super handles it.
        initBackData();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initCompanyLogo(String url) {
        Glide.with(this)
                .load(url)
                .into(stImage);
    }

    @Override
    public void hideCancelButton() {
        // With the cancel button gone, the chat button gets a 20 dp left margin in place of the
        // space the hidden button had.
        cancelButton.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)chatButton.getLayoutParams()).leftMargin = ScreenUtil.toDP(20);
    }

    @Override
    public void hideChatButton() {
        ((LinearLayout.LayoutParams)cancelButton.getLayoutParams()).rightMargin = ScreenUtil.toDP(20);
        chatButton.setVisibility(View.GONE);
        chatAlert.setVisibility(View.GONE);
    }

    @Override
    public void hideReopenButton() {
        // Same margin adjustment as hideCancelButton, since the reopen button also sits left of
        // the chat button.
        reopenButton.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)chatButton.getLayoutParams()).leftMargin = ScreenUtil.toDP(20);
    }

    @Override
    public void showCancelButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReopenButton() {
        reopenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonsLayWeight(int i) {
        // A weight sum of 0 hides the whole button row; a non-zero sum does not make the row
        // visible again.
        buttonsLayout.setWeightSum(i);
        if (i == 0) {
            buttonsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initChatAlert(String s, int visibility) {
        chatAlert.setText(s);
        chatAlert.setVisibility(visibility);
    }

    @Override
    public void initPayButton(boolean visibility, String buttonTitle, String pageUrl, String context) {
        // Visibility, title and click target are all set here, so the presenter can call this
        // again to update the button.
        payButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
        payButton.setText(buttonTitle);
        payButton.setOnClickListener(v -> {
            ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SERVICE_CLICK_BUTTON_PAY);
            // A non-empty payment context opens the in-app PaymentFormActivity with this screen as
            // the launch source; an empty one opens pageUrl in PaymentWebViewActivity. A null
            // context would throw NullPointerException.
            if (!context.isEmpty()) {
                startActivity(new Intent(this, PaymentFormActivity.class)
                        .putExtra("type", "payment")
                        .putExtra("PAYMENT_CONTEXT_FORM", context)
                        .putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.CARD_APPEAL_SCREEN));
            } else {
                startActivity(new Intent(this, PaymentWebViewActivity.class)
                        .putExtra("type", "payment")
                        .putExtra("url", pageUrl));
            }
        });
    }

    public void starClick(View view) {
        // The presenter maps the tapped star's view id to a grade.
        presenter.rateStarClicked(view.getId());
    }

    @Override
    public void initTopImage(String url, TopImageType imageType) {
        // Only the URL is used to load the top image.
        Glide.with(this)
                .load(url)
                .into(imageView);
    }

    @Override
    public void goRatingActivity(String avatarUrl, int stars, String comment, String targetId, int scopeTypeId) {
        // The 150 ms delay runs on a Handler bound to the calling thread's looper, and the title
        // is read when the delay ends, not when the call is made.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(this, EventRatingActivity.class);
            intent.putExtra("title", title.getText().toString());
            intent.putExtra("logo", avatarUrl);
            intent.putExtra("rating", stars);
            intent.putExtra("comment", comment);
            intent.putExtra("targetId", targetId);
            intent.putExtra("scopeTypeId", scopeTypeId);
            startActivity(intent);
        }, 150);
    }

    @Override
    public void hideRatingLay() {
        ratingAvatar.setVisibility(View.GONE);
        ratingDesc.setVisibility(View.GONE);
    }

    @Override
    public void initRatingLay(String comment) {
        // At least two lines are reserved so short comments still fill the rating area.
        ratingDesc.setMinLines(2);
        ratingDesc.setVisibility(View.VISIBLE);
        ratingDesc.setText(comment);
        ratingAvatar.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillStars(int grade) {
        // Grade n fills stars 1 to n and clears the rest; for grade 3, stars 1 to 3 are filled and
        // 4 and 5 are clear. A value outside 0 to 5 leaves the stars as they were.
        switch (grade) {
            case 0:
                fillStars0();
                break;
            case 1:
                fillStars1();
                break;
            case 2:
                fillStars2();
                break;
            case 3:
                fillStars3();
                break;
            case 4:
                fillStars4();
                break;
            case 5:
                fillStars5();
                break;
        }
    }

    /**
     * Each fillStarsN helper sets all five images, so the result does not depend on the previous
     * grade.
     */
    private void fillStars0() {
        star1.setImageResource(R.drawable.star_clear);
        star2.setImageResource(R.drawable.star_clear);
        star3.setImageResource(R.drawable.star_clear);
        star4.setImageResource(R.drawable.star_clear);
        star5.setImageResource(R.drawable.star_clear);
    }

    private void fillStars1() {
        star1.setImageResource(R.drawable.star_filled);
        star2.setImageResource(R.drawable.star_clear);
        star3.setImageResource(R.drawable.star_clear);
        star4.setImageResource(R.drawable.star_clear);
        star5.setImageResource(R.drawable.star_clear);
    }

    private void fillStars2() {
        star1.setImageResource(R.drawable.star_filled);
        star2.setImageResource(R.drawable.star_filled);
        star3.setImageResource(R.drawable.star_clear);
        star4.setImageResource(R.drawable.star_clear);
        star5.setImageResource(R.drawable.star_clear);
    }

    private void fillStars3() {
        star1.setImageResource(R.drawable.star_filled);
        star2.setImageResource(R.drawable.star_filled);
        star3.setImageResource(R.drawable.star_filled);
        star4.setImageResource(R.drawable.star_clear);
        star5.setImageResource(R.drawable.star_clear);
    }

    private void fillStars4() {
        star1.setImageResource(R.drawable.star_filled);
        star2.setImageResource(R.drawable.star_filled);
        star3.setImageResource(R.drawable.star_filled);
        star4.setImageResource(R.drawable.star_filled);
        star5.setImageResource(R.drawable.star_clear);
    }

    /**
     * Highest grade: every star is shown filled.
     */
    private void fillStars5() {
        star1.setImageResource(R.drawable.star_filled);
        star2.setImageResource(R.drawable.star_filled);
        star3.setImageResource(R.drawable.star_filled);
        star4.setImageResource(R.drawable.star_filled);
        star5.setImageResource(R.drawable.star_filled);
    }
}
