/*
 * Connects CreateMetricsActivity to the views of its layout and routes five clicks to its methods:
 * next, previous, update, sendData and close. The one-argument constructor roots the lookups at
 * the window's decor view. The two-argument constructor fills each view field by id, then looks up
 * the clickable views again as plain View and attaches a debounced listener to each. unbind may
 * run only once: it marks the bindings cleared, nulls every field and detaches the five listeners
 * it added.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of CreateMetricsActivity (layout create_metrics_activity): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class CreateMetricsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as already cleared.
     */
    private CreateMetricsActivity target;
    /**
     * These five views are kept only so that unbind can detach their listeners.
     */
    private View buttonNextView;
    private View buttonPreviousView;
    private View updateButtonView;
    private View sendButtonView;
    private View cancelButtonView;

    public CreateMetricsActivity_ViewBinding(CreateMetricsActivity target) {
        // The decor view holds the layout only after setContentView has run. Otherwise every
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public CreateMetricsActivity_ViewBinding(final CreateMetricsActivity target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException naming the field. A view of another class
        // fails the AsType cast just the same.
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source,
                R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
        // errorLayout, like infoLayout further down, is stored as a plain View without a cast.
        target.errorLayout = Utils.findRequiredView(source,
                R.id.errorLayout, "field 'errorLayout'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source,
                R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbarTitle2 = Utils.findRequiredViewAsType(source,
                R.id.toolbarTitle2, "field 'toolbarTitle2'", TextView.class);
        target.currentYear = Utils.findRequiredViewAsType(source,
                R.id.currentYear, "field 'currentYear'", TextView.class);
        // buttonPrevious and buttonNext are stored as ImageView here and are looked up again below
        // as plain View for their listeners.
        target.buttonPrevious = Utils.findRequiredViewAsType(source,
                R.id.buttonPrevious, "field 'buttonPrevious'", ImageView.class);
        target.buttonNext = Utils.findRequiredViewAsType(source,
                R.id.buttonNext, "field 'buttonNext'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source,
                R.id.header, "field 'header'", RelativeLayout.class);
        // cancelButton is stored as a CardView and also receives the close listener below.
        target.cancelButton = Utils.findRequiredViewAsType(source,
                R.id.cancelButton, "field 'cancelButton'", CardView.class);
        target.graphRecycler = Utils.findRequiredViewAsType(source,
                R.id.graphRecycler, "field 'graphRecycler'", RecyclerView.class);
        target.graphLayProgress = Utils.findRequiredViewAsType(source,
                R.id.graphLayProgress, "field 'graphLayProgress'", RelativeLayout.class);
        target.graphLayContent = Utils.findRequiredViewAsType(source,
                R.id.graphLayContent, "field 'graphLayContent'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tagsRecycler = Utils.findRequiredViewAsType(source,
                R.id.tagsRecycler, "field 'tagsRecycler'", RecyclerView.class);
        target.goButton = Utils.findRequiredViewAsType(source,
                R.id.goButton, "field 'goButton'", ImageView.class);
        // sendButton is stored as a CustomButton and also receives the sendData listener below.
        target.sendButton = Utils.findRequiredViewAsType(source,
                R.id.sendButton, "field 'sendButton'", CustomButton.class);
        target.subText = Utils.findRequiredViewAsType(source,
                R.id.subText, "field 'subText'", TextView.class);
        target.periodText = Utils.findRequiredViewAsType(source,
                R.id.periodText, "field 'periodText'", TextView.class);
        target.infoLayout = Utils.findRequiredView(source,
                R.id.infoLayout, "field 'infoLayout'");
        target.button = Utils.findRequiredViewAsType(source,
                R.id.button, "field 'button'", Button.class);
        target.image = Utils.findRequiredViewAsType(source,
                R.id.image, "field 'image'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source,
                R.id.titleText, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source,
                R.id.descriptionText, "field 'descriptionText'", TextView.class);
        target.lightButton = Utils.findRequiredViewAsType(source,
                R.id.lightButton, "field 'lightButton'", ImageView.class);
        target.inputLay = Utils.findRequiredViewAsType(source,
                R.id.inputLay, "field 'inputLay'", RelativeLayout.class);

        buttonNextView = Utils.findRequiredView(source,
                R.id.buttonNext, "method 'next'");
        // The debouncing listener ignores repeat clicks until its re-enable step has run on the
        // main thread, so a fast double tap calls next only once.
        buttonNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });

        buttonPreviousView = Utils.findRequiredView(source,
                R.id.buttonPrevious, "method 'previous'");
        // The same debounce applies to previous, so a quick double tap moves back only one step.
        buttonPreviousView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previous();
            }
        });

        // updateButton has no field of its own and is looked up only to attach update.
        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        sendButtonView = Utils.findRequiredView(source,
                R.id.sendButton, "method 'sendData'");
        // A repeated tap is debounced, so a double tap calls sendData once.
        sendButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendData();
            }
        });

        cancelButtonView = Utils.findRequiredView(source,
                R.id.cancelButton, "method 'close'");
        // The listener sits on the same view as the cancelButton field and calls close.
        cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        CreateMetricsActivity target = this.target;
        // A second unbind fails at once instead of running against fields that are already
        // cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the bindings count as released from this
        // point on.
        this.target = null;

        // Every field the constructor set is nulled, so the activity object holds no views of its
        // old layout.
        target.scrollView = null;
        target.progressLayout = null;
        target.errorLayout = null;
        target.toolbarTitle = null;
        target.toolbarTitle2 = null;
        target.currentYear = null;
        target.buttonPrevious = null;
        target.buttonNext = null;
        target.header = null;
        target.cancelButton = null;
        target.graphRecycler = null;
        target.graphLayProgress = null;
        target.graphLayContent = null;
        target.recyclerView = null;
        target.tagsRecycler = null;
        target.goButton = null;
        target.sendButton = null;
        target.subText = null;
        target.periodText = null;
        target.infoLayout = null;
        target.button = null;
        target.image = null;
        target.titleText = null;
        target.descriptionText = null;
        target.lightButton = null;
        target.inputLay = null;

        // Each listener captures the activity, so all five are detached before their views are
        // dropped.
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
        buttonPreviousView.setOnClickListener(null);
        buttonPreviousView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
