/*
 * Binds EventDetailsActivity's view fields and three click handlers to views under a root, and
 * clears them on unbind. The two-argument constructor looks up each required view by id, casts it
 * to the declared type and stores it in the activity. It then attaches debouncing listeners to the
 * update, cancel and reopen buttons, which call the activity's matching methods. unbind nulls each
 * field it assigned and detaches those listeners. It may run once per binding instance.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of EventDetailsActivity (layout activity_event_details): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class EventDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks this binding as already cleared.
     */
    private EventDetailsActivity target;
    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View updateButtonView;
    private View cancelButtonView;
    private View reopenButtonView;

    public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
        // The decor view is the root, so the constructor must run after setContentView. Otherwise
        // the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup throw. The quoted description names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Field names and ids differ in several places: contentLayout reads id content, stImage
        // reads logo, status reads statusText, imageView reads topImage and ratingLayout reads
        // ratingLayout2.
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.content, "field 'contentLayout'", ScrollView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source,
                R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source,
                R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
        target.chatAlert = Utils.findRequiredViewAsType(source,
                R.id.chatAlert, "field 'chatAlert'", TextView.class);
        target.statusCard = Utils.findRequiredViewAsType(source,
                R.id.statusCard, "field 'statusCard'", CardView.class);
        target.invoicesLay = Utils.findRequiredViewAsType(source,
                R.id.invoicesLay, "field 'invoicesLay'", RelativeLayout.class);
        target.invoicesList = Utils.findRequiredViewAsType(source,
                R.id.invoicesList, "field 'invoicesList'", LinearLayout.class);
        target.summaryLayout = Utils.findRequiredViewAsType(source,
                R.id.summaryLayout, "field 'summaryLayout'", LinearLayout.class);
        target.stImage = Utils.findRequiredViewAsType(source,
                R.id.logo, "field 'stImage'", CircleImageView.class);
        target.title = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'title'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source,
                R.id.statusText, "field 'status'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source,
                R.id.dateTime, "field 'dateTime'", TextView.class);
        target.reasonForRejection = Utils.findRequiredViewAsType(source,
                R.id.reasonForRejection, "field 'reasonForRejection'", TextView.class);
        target.reasonForRejectionValue = Utils.findRequiredViewAsType(source,
                R.id.reasonForRejectionValue, "field 'reasonForRejectionValue'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source,
                R.id.topImage, "field 'imageView'", ImageView.class);
        target.timeToPay = Utils.findRequiredViewAsType(source,
                R.id.timeToPay, "field 'timeToPay'", TextView.class);
        target.ratingTitle = Utils.findRequiredViewAsType(source,
                R.id.ratingTitle, "field 'ratingTitle'", TextView.class);
        target.ratingDesc = Utils.findRequiredViewAsType(source,
                R.id.ratingDesc, "field 'ratingDesc'", TextView.class);
        target.payButton = Utils.findRequiredViewAsType(source,
                R.id.payButton, "field 'payButton'", Button.class);
        // The same cancelButton view is also looked up again below to receive the cancel click
        // handler.
        target.cancelButton = Utils.findRequiredViewAsType(source,
                R.id.cancelButton, "field 'cancelButton'", Button.class);
        target.editButton = Utils.findRequiredViewAsType(source,
                R.id.editButton, "field 'editButton'", Button.class);
        target.buttonsLayout = Utils.findRequiredViewAsType(source,
                R.id.buttonsLayout, "field 'buttonsLayout'", LinearLayout.class);
        // Bound to id ratingLayout2, not ratingLayout. Renaming either the id or the field means
        // updating this lookup.
        target.ratingLayout = Utils.findRequiredViewAsType(source,
                R.id.ratingLayout2, "field 'ratingLayout'", RelativeLayout.class);
        target.chatButton = Utils.findRequiredViewAsType(source,
                R.id.chatButton, "field 'chatButton'", Button.class);
        target.chatContainer = Utils.findRequiredViewAsType(source,
                R.id.chatContainer, "field 'chatContainer'", FrameLayout.class);
        target.star1 = Utils.findRequiredViewAsType(source,
                R.id.star1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source,
                R.id.star2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source,
                R.id.star3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source,
                R.id.star4, "field 'star4'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source,
                R.id.star5, "field 'star5'", ImageView.class);
        target.ratingAvatar = Utils.findRequiredViewAsType(source,
                R.id.ratingAvatar, "field 'ratingAvatar'", CircleImageView.class);
        target.refundText = Utils.findRequiredViewAsType(source,
                R.id.refundText, "field 'refundText'", TextView.class);
        // reopenButton likewise gets a second lookup below for its click handler.
        target.reopenButton = Utils.findRequiredViewAsType(source,
                R.id.reopenButton, "field 'reopenButton'", Button.class);

        // updateButton has no field in the activity. It is found here only to receive the update
        // handler.
        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one is released,
        // so a quick double tap calls update once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        cancelButtonView = Utils.findRequiredView(source,
                R.id.cancelButton, "method 'cancel'");
        // Shares the debounce gate with the other handlers, so a cancel tap right after an update
        // tap can be dropped.
        cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });

        reopenButtonView = Utils.findRequiredView(source,
                R.id.reopenButton, "method 'reopen'");
        // Calls the activity's reopen on a tap, under the same debounce as the other buttons.
        reopenButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reopen();
            }
        });
    }

    @Override
    public void unbind() {
        EventDetailsActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding is marked finished even midway.
        this.target = null;

        // Nulling the fields lets the released views be collected while the activity object still
        // exists.
        target.toolbar = null;
        target.contentLayout = null;
        target.progressLayout = null;
        target.errorLayout = null;
        target.chatAlert = null;
        target.statusCard = null;
        target.invoicesLay = null;
        target.invoicesList = null;
        target.summaryLayout = null;
        target.stImage = null;
        target.title = null;
        target.status = null;
        target.dateTime = null;
        target.reasonForRejection = null;
        target.reasonForRejectionValue = null;
        target.imageView = null;
        target.timeToPay = null;
        target.ratingTitle = null;
        target.ratingDesc = null;
        target.payButton = null;
        target.cancelButton = null;
        target.editButton = null;
        target.buttonsLayout = null;
        target.ratingLayout = null;
        target.chatButton = null;
        target.chatContainer = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.ratingAvatar = null;
        target.refundText = null;
        target.reopenButton = null;

        // The listeners are detached so these views stop holding the anonymous handlers, which
        // reference the activity. The stored references are dropped as well.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        reopenButtonView.setOnClickListener(null);
        reopenButtonView = null;
    }
}
