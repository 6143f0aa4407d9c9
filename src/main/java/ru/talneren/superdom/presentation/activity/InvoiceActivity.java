/*
 * Shows the details of one invoice. Moxy creates InvoicePresenter, which gets the action and scope
 * extras in onCreate, loads the data and then drives this activity through the InvoiceView
 * methods: they fill texts, set visibilities, attach adapters and click listeners, and switch
 * between the progress, error and content layouts. The activity keeps almost no state of its own.
 * The presenter decides what to show and calls the go* methods to open payment, auto-payment,
 * tariffs, requisites, invoice details or a receipt document. Payment screens are started for a
 * result; on return, a JSON payload is shown as a PostMessageResultFragment over the screen and
 * the presenter reloads.
 */
package ru.talneren.superdom.presentation.activity;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LoadDocumentListener;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.core.utils.OpenDocumentUtils;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.entity.LaunchPaymentSources;
import ru.talneren.superdom.presentation.activity.boundary.InvoiceView;
import ru.talneren.superdom.presentation.adapter.InvoiceCalendarAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesDetailsAdapter;
import ru.talneren.superdom.presentation.adapter.InvoicesGraphAdapter;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment;
import ru.talneren.superdom.presentation.presenter.InvoicePresenter;

/**
 * The bound widget fields stay null until ButterKnife.bind runs in onCreate, and every InvoiceView
 * method below writes to them.
 */
public class InvoiceActivity extends MvpAppCompatActivity implements InvoiceView {
    /**
     * Null until the first payment result arrives; after a close it still refers to the removed
     * instance.
     */
    private PostMessageResultFragment resultFragment;

    /**
     * Request code for every payment screen started here; onActivityResult also accepts request
     * code 3 alongside it.
     */
    private static final int RESULT_FROM_PAYMENT = 0;

    /**
     * Moxy fills this field through providePresenter during super.onCreate, so it must not be used
     * before that call.
     */
    @InjectPresenter
    InvoicePresenter presenter;

    @BindView(R.id.progressLayout)
    View progressLayout;

    @BindView(R.id.contentLayout)
    ScrollView contentLayout;

    @BindView(R.id.errorLayout)
    View errorLayout;

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @BindView(R.id.classicLay)
    RelativeLayout classicLay;
    @BindView(R.id.cardLay)
    RelativeLayout cardLay;

    @BindView(R.id.ll_image)
    CircleImageView classicLogo;

    @BindView(R.id.logo)
    CircleImageView logo;

    @BindView(R.id.calendarLayout)
    RelativeLayout calendarLayout;

    @BindView(R.id.summaryLayout)
    RelativeLayout summaryLayout;

    @BindView(R.id.buttonsL)
    LinearLayout buttonsL;

    @BindView(R.id.sumTitle)
    TextView sumTitle;

    @BindView(R.id.calendarRecycler)
    RecyclerView calendarRecycler;

    @BindView(R.id.expandableRecycler)
    RecyclerView expandableRecycler;

    @BindView(R.id.accountNumberTitle)
    TextView accountNumberTitle;

    @BindView(R.id.largeItemTitle)
    TextView largeItemTitle;

    @BindView(R.id.autoPayInfoLayout)
    RelativeLayout autoPayInfoLayout;

    @BindView(R.id.receiptButton)
    RelativeLayout receiptButton;

    @BindView(R.id.loadingDocumentProgressBar)
    RelativeLayout loadingDocumentProgressBar;

    @BindView(R.id.requisitsButton)
    RelativeLayout requisitsButton;

    @BindView(R.id.tarifsButton)
    RelativeLayout tarifsButton;

    @BindView(R.id.title1)
    TextView title;

    @BindView(R.id.showHideText)
    TextView showHideText;

    @BindView(R.id.graphLay)
    RelativeLayout graphLay;

    @BindView(R.id.graphRecycler)
    RecyclerView graphRecycler;

    @BindView(R.id.value2)
    TextView debtTitle;
    @BindView(R.id.subTitle)
    TextView subTitle;

    @BindView(R.id.sumTotalTitle)
    TextView sumTotalTitle;

    @BindView(R.id.sumCreditTitle)
    TextView sumCreditTitle;

    @BindView(R.id.infoIcon)
    ImageView infoIcon;

    @BindView(R.id.payArrowIcon)
    ImageView payArrowIcon;

    @BindView(R.id.card2)
    CardView card2;

    @BindView(R.id.paymentButton2)
    Button paymentButton;

    @BindView(R.id.autopayText)
    TextView autopayText;

    @BindView(R.id.infoPayCard)
    CardView infoPayCard;

    @BindView(R.id.sumInfoLayout)
    ConstraintLayout sumInfoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is chosen before super.onCreate and setContentView so the inflated layout gets
        // the dark styles.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivity);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        getSupportActionBar().hide();
        StatusBar.makeColoredAsDefaultActivity(this);
        // ButterKnife.bind must follow setContentView because it looks the bound ids up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Each of these layouts must declare a LayoutTransition in XML, otherwise
        // getLayoutTransition returns null; enabling CHANGING also animates size changes of the
        // layout itself, not only children appearing or disappearing.
        card2.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        rootLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        classicLay.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        cardLay.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // Tapping the info card toggles the sum breakdown under it and turns the arrow to match:
        // opening turns it toward -90, closing toward 90.
        infoPayCard.setOnClickListener(v -> {
            if (sumInfoLayout.getVisibility() == View.GONE) {
                sumInfoLayout.setVisibility(View.VISIBLE);
                rotateArrow(-90);
            } else {
                sumInfoLayout.setVisibility(View.GONE);
                rotateArrow(90);
            }

        });

        // The presenter inputs come from the launching intent and must be set before loadData; a
        // missing extra arrives as null.
        presenter.setAction(getIntent().getStringExtra("action"));
        presenter.setScopeId(getIntent().getStringExtra("scopeId"));
        presenter.setScopeTypeId(getIntent().getStringExtra("scopeTypeId"));
        presenter.loadData();
    }

    /**
     * Animates by twice the target angle, then pins the exact target when the animation ends.
     * Starting from 90, rotateArrow(-90) turns by -180 and lands at -90, and rotateArrow(90) from
     * -90 turns by 180 back to 90, so repeated toggles swing between those two angles while the
     * end action fixes the final value.
     */
    private void rotateArrow(int rotation) {
        payArrowIcon.animate().rotationBy(rotation * 2).withEndAction(() -> {
            payArrowIcon.setRotation(rotation);
        }).setDuration(120).setInterpolator(new LinearInterpolator()).start();
    }

    @OnClick(R.id.updateButton)
    void update() {
        // Retry from the error layout reruns the same load that onCreate starts.
        presenter.loadData();
    }
    @OnClick(R.id.goBackButton)
    void goBack() {
        super.onBackPressed();
    }
    @OnClick(R.id.autoPayInfoLayout)
    void goAutoPayment() {
        // The event is reported before AutoPaymentActivity opens, the same pair of steps that
        // startAutoPayment runs from the result overlay.
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SWITCH_TO_AUTO_PAYMENT);
        startActivity(new Intent(InvoiceActivity.this, AutoPaymentActivity.class));

    }
    @ProvidePresenter
    InvoicePresenter providePresenter() {
        // Moxy calls this instead of a no-argument constructor, so the presenter is given this
        // activity.
        return new InvoicePresenter(this);
    }

    @Override
    public void initClassicLogo(String logoURL) {
        // If loading fails, the classic logo shows img_fail; initLogo below sets no error image.
        Glide.with(this).load(logoURL).error(R.drawable.img_fail).into(classicLogo);
    }

    @Override
    public void initLogo(String logoURL) {
        Glide.with(this).load(logoURL).into(logo);
    }

    @Override
    public void setSumTitleText(String title) {
        this.sumTitle.setText(title);
    }

    @Override
    public void initButtonsLay(int weight) {
        // A weight of 0 hides the button row entirely. Any other value becomes the row's
        // weightSum; for example, with 2, two children of weight 1 each take half the width.
        if (weight == 0) {
            buttonsL.setVisibility(View.GONE);
        } else {
            buttonsL.setVisibility(View.VISIBLE);
            buttonsL.setWeightSum(weight);
        }
    }

    @Override
    public void setReceiptButtonVisibility(int visibility) {
        this.receiptButton.setVisibility(visibility);
    }

    @Override
    public void initCalendarRecycler(InvoiceCalendarAdapter calendarAdapter) {
        calendarRecycler.hasFixedSize();

        calendarRecycler.setLayoutManager(new LinearLayoutManager(this));

        calendarRecycler.setAdapter(calendarAdapter);
    }

    @Override
    public void initExpandableRecycler(InvoicesDetailsAdapter expandableAdapter) {
        expandableRecycler.setLayoutManager(new LinearLayoutManager(this));
        expandableRecycler.hasFixedSize();
        expandableRecycler.setAdapter(expandableAdapter);
    }

    @Override
    public void setAutoPayInfoLayoutVisibility(int visibility) {
        autoPayInfoLayout.setVisibility(visibility);
    }

    @Override
    public void setAutopayText(String text) {
        autopayText.setText(text);
    }

    @Override
    public void setTarifsButtonVisibility(int visibility) {
        this.tarifsButton.setVisibility(visibility);
    }

    @Override
    public void goInvoiceDetails(String id, String scopeId, String scopeTypeId) {
        Intent intent;

        intent = new Intent(InvoiceActivity.this, InvoicesDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("scopeId", scopeId);
        intent.putExtra("scopeTypeId", scopeTypeId);

        startActivity(intent);
    }

    @Override
    public void setRequisitesButtonVisibility(int visibility) {
        this.requisitsButton.setVisibility(visibility);
    }

    @Override
    public void setLargeItemTitleText(String title) {
        this.largeItemTitle.setText(title);
    }

    @Override
    public void setDebtTitleText(String title) {
        this.debtTitle.setText(title);

        // An empty debt text hides the line and sets the info card's top margin from
        // ScreenUtil.toDP(16) to close the gap. A later non-empty text restores neither.
        if (title.isEmpty()) {
            debtTitle.setVisibility(View.GONE);

            ((RelativeLayout.LayoutParams) infoPayCard.getLayoutParams())
                    .topMargin = ScreenUtil.toDP(16);
        }
    }

    @Override
    public void initPayInfoTexts(String sumTotalTitle, String sumCreditTitle, String subTitle) {
        this.subTitle.setText(subTitle);

        // TextUtils.isEmpty treats null like an empty string. When both totals are empty, the card
        // and its expandable breakdown disappear, so the arrow toggle has nothing to open.
        if (TextUtils.isEmpty(sumTotalTitle) && TextUtils.isEmpty(sumCreditTitle)) {
            infoPayCard.setVisibility(View.GONE);
            sumInfoLayout.setVisibility(View.GONE);
        } else {
            // Otherwise each total gets its label prefix or is hidden on its own; for example, a
            // credit value alone shows only the credit line. Lines hidden here are not made
            // visible again by later calls.
            if (!TextUtils.isEmpty(sumTotalTitle)) {
                this.sumTotalTitle.setText("Долг на начало периода: " + sumTotalTitle);
            } else {
                this.sumTotalTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(sumCreditTitle)) {
                this.sumCreditTitle.setText("Начислено за период: " + sumCreditTitle);
            } else {
                this.sumCreditTitle.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void initPayInfoMessage(String msg) {
        // An empty message hides the info icon. Otherwise the click listener captures this msg and
        // shows it in a dialog, replacing any listener from an earlier call.
        if (msg.isEmpty()) {
            infoIcon.setVisibility(View.GONE);
        } else {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setOnClickListener(v -> openInfo(msg));
        }
    }

    private void openInfo(String msg) {
        new MySimpleDialog(InvoiceActivity.this).showError("Информация", msg, "OK");
    }

    @Override
    public void setPaymentButtonVisibility(int visibility) {
        this.paymentButton.setVisibility(visibility);
    }

    @Override
    public void setPaymentButtonText(String text) {
        this.paymentButton.setText(text);
    }

    @Override
    public void goPayment(String url, String paymentContext) {

        // The event is reported before the launch, so it is counted even when no activity handles
        // the intent.
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.INVOICES_CLICK_PAY_IN_DETAIL_SCREEN);

        try {
            // A non-empty payment context selects the native form; otherwise the url goes to the
            // web view. Both use RESULT_FROM_PAYMENT, so returning reaches onActivityResult and
            // reloads the invoice.
            if (!paymentContext.isEmpty()) {
                startActivityForResult(new Intent(InvoiceActivity.this, PaymentFormActivity.class)
                        .putExtra("type", "payment")
                        .putExtra("PAYMENT_CONTEXT_FORM", paymentContext)
                        .putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.INVOICE_DETAIL_SCREEN), RESULT_FROM_PAYMENT);
            }
            else {
                startActivityForResult(new Intent(InvoiceActivity.this, PaymentWebViewActivity.class)
                        .putExtra("type", "payment")
                        .putExtra("url", url), RESULT_FROM_PAYMENT);
            }
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, a short toast appears and the exception is
            // logged, and the screen stays open.
            Toast.makeText(InvoiceActivity.this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);

        }



    }

    @Override
    public void setCalendarLayoutVisibility(int visibility) {
        calendarLayout.setVisibility(visibility);
    }

    @Override
    public void setSummaryLayoutVisibility(int visibility) {
        summaryLayout.setVisibility(visibility);
    }

    @Override
    public void setPaymentButtonOnClickListener(View.OnClickListener listener) {
        this.paymentButton.setOnClickListener(listener);
    }

    @Override
    public void initAccountNumberTitle(String accountNumber) {
        // The literal text "null" counts as missing, just like an empty string. Hiding the number
        // moves the large title with a top margin from ScreenUtil.toDP(33).
        if (!accountNumber.isEmpty() && !accountNumber.equals("null")) {
            this.accountNumberTitle.setText(accountNumber);
        } else {
            accountNumberTitle.setVisibility(View.GONE);

            ((RelativeLayout.LayoutParams) largeItemTitle.getLayoutParams())
                    .topMargin = ScreenUtil.toDP(33);
        }
    }

    @Override
    public void setRequisitesButtonClickListener(View.OnClickListener listener) {
        this.requisitsButton.setOnClickListener(listener);
    }

    @Override
    public void setTarifsButtonClickListener(View.OnClickListener listener) {
        this.tarifsButton.setOnClickListener(listener);
    }

    @Override
    public void goTarifs(String id, String scopeId, String scopeTypeId) { // открываем тарифы

        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.INVOICES_CLICK_TARIFFS);

        // Tariffs and requisites share one activity; the url extra picks the page, here costs.
        startActivity(new Intent(InvoiceActivity.this, InvoicesCostsRequisitsActivity.class)
                .putExtra("url", "costs")
                .putExtra("scopeId", scopeId)
                .putExtra("scopeTypeId", scopeTypeId)
                .putExtra("id", id));
    }

    @Override
    public void goRequisites(String id, String scopeId, String scopeTypeId) { // открываем реквизиты

        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.INVOICES_CLICK_REQUISITES);

        // Same activity and extras as goTarifs; only the url extra differs.
        startActivity(new Intent(InvoiceActivity.this, InvoicesCostsRequisitsActivity.class)
                .putExtra("url", "requisites")
                .putExtra("scopeId", scopeId)
                .putExtra("scopeTypeId", scopeTypeId)
                .putExtra("id", id));
    }

    @Override
    public void setReceiptButtonClickListener(View.OnClickListener listener) {
        this.receiptButton.setOnClickListener(listener);
    }

    @Override
    public void goReceipt(String url, String title) { // открываем детализацию в виде квитанции

        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.INVOICES_CLICK_RECEIPT);

        // The listener is handed to OpenDocumentUtils before the document is opened, so the first
        // callback can already show the loading bar; completion and error both hide it.
        OpenDocumentUtils.setLoadingDocumentListener(new LoadDocumentListener() {
            @Override
            public void startLoading() {
                showDocumentLoading();
            }

            @Override
            public void completeLoading() {
                hideDocumentLoading();
            }

            @Override
            public void errorLoading() {
                hideDocumentLoading();
            }
        });
        OpenDocumentUtils.openDocumentFromUrl(this.getApplicationContext(), url, title);

    }

    private void showDocumentLoading() {
        // runOnUiThread lets the document callbacks arrive on any thread; on the main thread it
        // applies the change at once.
        runOnUiThread(() -> loadingDocumentProgressBar.setVisibility(View.VISIBLE));
    }

    private void hideDocumentLoading() {
        runOnUiThread(() -> loadingDocumentProgressBar.setVisibility(View.GONE));
    }

    @Override
    public void setTitleText(String title) {
        this.title.setText(title);
    }

    @Override
    public void setShowHideText(String text) {
        this.showHideText.setText(text);
    }

    @Override
    public void setGraphLayVisibility(int visibility) {
        graphLay.setVisibility(visibility);
    }

    @Override
    public void setClassicLayVisibility(int visibility) {
        this.classicLay.setVisibility(visibility);
    }

    @Override
    public void setShowHideClickListener(View.OnClickListener listener) {
        this.showHideText.setOnClickListener(listener);
    }

    @Override
    public void initGraphRecycler(InvoicesGraphAdapter graphAdapter) {

        // The months' columns stand side by side.
        graphRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A fixed size lets the RecyclerView skip remeasuring itself when the adapter's items
        // change.
        graphRecycler.setHasFixedSize(true);
        graphRecycler.setAdapter(graphAdapter);
    }

    @Override
    public void showProgress() {
        // After each of these three methods exactly one of the progress, error and content layouts
        // is visible.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles results for RESULT_FROM_PAYMENT and for request code 3. The result code is not
        // checked, so a cancelled screen also triggers the reload.
        if (requestCode == RESULT_FROM_PAYMENT || requestCode == 3) {

            // The payload is shown only when the data extra exists and holds more than empty
            // brackets: "[]" becomes "" after replace and is skipped, while a JSON object is
            // parsed into a PostMessage by Gson.
            if (data != null && data.getStringExtra("data") != null && !data.getStringExtra("data").replace("[]", "").isEmpty()) {
                showPaymentResult(new Gson().fromJson(data.getStringExtra("data"), PostMessage.class));
            }

            // The invoice reloads after any such result, whether or not a message was shown.
            presenter.loadData();
        }
    }

    /**
     * The result fragment is stored in a field because closeResultFragment removes this exact
     * instance. Showing a second result removes the previous one first, so only the latest one is
     * ever shown.
     */
    private void showPaymentResult(PostMessage postMessage) {
        // Gson can return null, for example for the JSON literal null; nothing is shown then.
        if (postMessage == null) return;

        if (resultFragment != null) {
            closeResultFragment();
        }

        resultFragment = new PostMessageResultFragment(postMessage, null, false);
        resultFragment.postMessageSetActionListener(new PostMessageResultFragment.PostMessageActionListener() {
            @Override
            public void onPaymentClicked(String paymentUrl, String paymentContext) {
                Intent intent;
                // Uses the same routing as goPayment, but without the type extra, the analytics
                // event or the ActivityNotFoundException handler.
                if (!paymentContext.isEmpty()) {
                    intent = new Intent(InvoiceActivity.this, PaymentFormActivity.class);
                    intent.putExtra("PAYMENT_CONTEXT_FORM", paymentContext);
                    intent.putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.INVOICE_DETAIL_SCREEN);
                }
                else {
                    intent = new Intent(InvoiceActivity.this, PaymentWebViewActivity.class);
                    intent.putExtra("url", paymentUrl);
                }

                // Started with RESULT_FROM_PAYMENT, so its result replaces this overlay with a new
                // one and reloads the invoice.
                startActivityForResult(intent, RESULT_FROM_PAYMENT);
            }

            @Override
            public void onAutoPaymentClicked() {
                startAutoPayment();
            }

            @Override
            public void onBackClicked() {
                closeResultFragment();
            }

            @Override
            public void goBookingMyPlaces() {

            }
        });

        // commitAllowingStateLoss lets this run from onActivityResult even after state has been
        // saved; the overlay is then not restored if the activity is recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, resultFragment)
                .commitAllowingStateLoss();
    }

    private void startAutoPayment() {
        // Reports the event and opens auto-payment first, then removes the overlay so it is gone
        // when the user comes back.
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SWITCH_TO_AUTO_PAYMENT);
        startActivity(new Intent(InvoiceActivity.this, AutoPaymentActivity.class));
        closeResultFragment();
    }

    private void closeResultFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the exit animation applies to a removal, so the removed fragment plays
        // close_file_page.
        ft.setCustomAnimations(R.anim.null_anim, R.anim.close_file_page);
        ft.remove(resultFragment).commitAllowingStateLoss();
    }

}
