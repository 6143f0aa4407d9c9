/*
 * Connects InvoiceActivity's view fields and click methods to the views of its window, and undoes
 * that link on request. The constructor looks up every field by id, checking the type where one is
 * given. It then attaches debounced listeners that call update, goBack and goAutoPayment. unbind
 * nulls every field and listener reference so the activity no longer points at the views, and it
 * can run only once per binding.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of InvoiceActivity (layout activity_invoice_details): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks a binding that is already cleared.
     */
    private InvoiceActivity target;
    /**
     * Kept only so unbind can remove the listeners these views carry.
     */
    private View updateButtonView;
    private View goBackButtonView;
    private View autoPayInfoLayoutView;

    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window; the content view must be set before this runs or the lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is missing,
        // so a layout without one of these ids fails here rather than later; progressLayout and
        // errorLayout are taken as plain View without a cast.
        target.progressLayout = Utils.findRequiredView(source,
                R.id.progressLayout, "field 'progressLayout'");
        // findRequiredViewAsType also checks the class and throws when the view found is not a
        // ScrollView, so changing a view's class in the layout needs the field type changed too.
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.contentLayout, "field 'contentLayout'", ScrollView.class);
        target.errorLayout = Utils.findRequiredView(source,
                R.id.errorLayout, "field 'errorLayout'");
        target.rootLayout = Utils.findRequiredViewAsType(source,
                R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.classicLay = Utils.findRequiredViewAsType(source,
                R.id.classicLay, "field 'classicLay'", RelativeLayout.class);
        target.cardLay = Utils.findRequiredViewAsType(source,
                R.id.cardLay, "field 'cardLay'", RelativeLayout.class);
        // Field and id names differ here: classicLogo reads R.id.ll_image. The same holds for
        // title (title1), debtTitle (value2) and paymentButton (paymentButton2), so renaming these
        // ids means editing this class.
        target.classicLogo = Utils.findRequiredViewAsType(source,
                R.id.ll_image, "field 'classicLogo'", CircleImageView.class);
        target.logo = Utils.findRequiredViewAsType(source,
                R.id.logo, "field 'logo'", CircleImageView.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source,
                R.id.calendarLayout, "field 'calendarLayout'", RelativeLayout.class);
        target.summaryLayout = Utils.findRequiredViewAsType(source,
                R.id.summaryLayout, "field 'summaryLayout'", RelativeLayout.class);
        target.buttonsL = Utils.findRequiredViewAsType(source,
                R.id.buttonsL, "field 'buttonsL'", LinearLayout.class);
        target.sumTitle = Utils.findRequiredViewAsType(source,
                R.id.sumTitle, "field 'sumTitle'", TextView.class);
        // calendarRecycler, expandableRecycler and graphRecycler are only found here; this class
        // sets no layout manager or adapter on them.
        target.calendarRecycler = Utils.findRequiredViewAsType(source,
                R.id.calendarRecycler, "field 'calendarRecycler'", RecyclerView.class);
        target.expandableRecycler = Utils.findRequiredViewAsType(source,
                R.id.expandableRecycler, "field 'expandableRecycler'", RecyclerView.class);
        target.accountNumberTitle = Utils.findRequiredViewAsType(source,
                R.id.accountNumberTitle, "field 'accountNumberTitle'", TextView.class);
        target.largeItemTitle = Utils.findRequiredViewAsType(source,
                R.id.largeItemTitle, "field 'largeItemTitle'", TextView.class);
        // The same autoPayInfoLayout view is looked up again below for its click handler, so both
        // references point at one view.
        target.autoPayInfoLayout = Utils.findRequiredViewAsType(source,
                R.id.autoPayInfoLayout, "field 'autoPayInfoLayout'", RelativeLayout.class);
        target.receiptButton = Utils.findRequiredViewAsType(source,
                R.id.receiptButton, "field 'receiptButton'", RelativeLayout.class);
        target.loadingDocumentProgressBar = Utils.findRequiredViewAsType(source,
                R.id.loadingDocumentProgressBar, "field 'loadingDocumentProgressBar'", RelativeLayout.class);
        target.requisitsButton = Utils.findRequiredViewAsType(source,
                R.id.requisitsButton, "field 'requisitsButton'", RelativeLayout.class);
        target.tarifsButton = Utils.findRequiredViewAsType(source,
                R.id.tarifsButton, "field 'tarifsButton'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source,
                R.id.title1, "field 'title'", TextView.class);
        target.showHideText = Utils.findRequiredViewAsType(source,
                R.id.showHideText, "field 'showHideText'", TextView.class);
        target.graphLay = Utils.findRequiredViewAsType(source,
                R.id.graphLay, "field 'graphLay'", RelativeLayout.class);
        target.graphRecycler = Utils.findRequiredViewAsType(source,
                R.id.graphRecycler, "field 'graphRecycler'", RecyclerView.class);
        target.debtTitle = Utils.findRequiredViewAsType(source,
                R.id.value2, "field 'debtTitle'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source,
                R.id.subTitle, "field 'subTitle'", TextView.class);
        target.sumTotalTitle = Utils.findRequiredViewAsType(source,
                R.id.sumTotalTitle, "field 'sumTotalTitle'", TextView.class);
        target.sumCreditTitle = Utils.findRequiredViewAsType(source,
                R.id.sumCreditTitle, "field 'sumCreditTitle'", TextView.class);
        target.infoIcon = Utils.findRequiredViewAsType(source,
                R.id.infoIcon, "field 'infoIcon'", ImageView.class);
        target.payArrowIcon = Utils.findRequiredViewAsType(source,
                R.id.payArrowIcon, "field 'payArrowIcon'", ImageView.class);
        target.card2 = Utils.findRequiredViewAsType(source,
                R.id.card2, "field 'card2'", CardView.class);
        target.paymentButton = Utils.findRequiredViewAsType(source,
                R.id.paymentButton2, "field 'paymentButton'", Button.class);
        target.autopayText = Utils.findRequiredViewAsType(source,
                R.id.autopayText, "field 'autopayText'", TextView.class);
        target.infoPayCard = Utils.findRequiredViewAsType(source,
                R.id.infoPayCard, "field 'infoPayCard'", CardView.class);
        target.sumInfoLayout = Utils.findRequiredViewAsType(source,
                R.id.sumInfoLayout, "field 'sumInfoLayout'", ConstraintLayout.class);

        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // DebouncingOnClickListener keeps one enabled flag shared by every such listener and
        // re-enables it with a post to the main thread. A second tap on any debounced view before
        // that post runs is dropped, so a quick double tap calls update once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        // goBack and goAutoPayment follow the same pattern: the view is required and the handler
        // is debounced.
        goBackButtonView = Utils.findRequiredView(source,
                R.id.goBackButton, "method 'goBack'");
        goBackButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

        // The description names the click method, so a missing id reports which method could not
        // be bound.
        autoPayInfoLayoutView = Utils.findRequiredView(source,
                R.id.autoPayInfoLayout, "method 'goAutoPayment'");
        autoPayInfoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAutoPayment();
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled so the activity keeps no view references
        // after unbind; a field added to the constructor needs a matching line here.
        target.progressLayout = null;
        target.contentLayout = null;
        target.errorLayout = null;
        target.rootLayout = null;
        target.classicLay = null;
        target.cardLay = null;
        target.classicLogo = null;
        target.logo = null;
        target.calendarLayout = null;
        target.summaryLayout = null;
        target.buttonsL = null;
        target.sumTitle = null;
        target.calendarRecycler = null;
        target.expandableRecycler = null;
        target.accountNumberTitle = null;
        target.largeItemTitle = null;
        target.autoPayInfoLayout = null;
        target.receiptButton = null;
        target.loadingDocumentProgressBar = null;
        target.requisitsButton = null;
        target.tarifsButton = null;
        target.title = null;
        target.showHideText = null;
        target.graphLay = null;
        target.graphRecycler = null;
        target.debtTitle = null;
        target.subTitle = null;
        target.sumTotalTitle = null;
        target.sumCreditTitle = null;
        target.infoIcon = null;
        target.payArrowIcon = null;
        target.card2 = null;
        target.paymentButton = null;
        target.autopayText = null;
        target.infoPayCard = null;
        target.sumInfoLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        goBackButtonView.setOnClickListener(null);
        goBackButtonView = null;
        autoPayInfoLayoutView.setOnClickListener(null);
        autoPayInfoLayoutView = null;
    }
}
