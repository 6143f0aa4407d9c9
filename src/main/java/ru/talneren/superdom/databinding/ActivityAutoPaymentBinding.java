/*
 * Binds the auto-payment screen's views to final fields, found once by id, for the code that
 * drives that screen. inflate builds the activity_auto_payment layout unattached, adds it to a
 * parent when asked, and hands the root to bind. bind also works alone on an existing tree. It
 * looks up every view in a fixed order and stops with an exception at the first missing id, so a
 * returned instance holds all twenty-three references. Two of them, errorLayout and
 * progressLayout, are nested bindings built from included views.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityAutoPaymentBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the passed view to RelativeLayout, so another
     * root type fails with a ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final TextView emailDescriptionText;

    /**
     * A nested binding: bind finds the included view under R.id.errorLayout and hands it to
     * ErrorLayoutBinding.bind, which may throw for its own missing children.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    /**
     * Found under R.id.fragment_container, so a failed lookup reports that resource name rather
     * than the field name.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final CardView limitCard;

    @NonNull
    public final TextView limitDescriptionText;

    @NonNull
    public final TextView limitTitleText;

    @NonNull
    public final TextView limitValueText;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ImageView paymentTypeIcon;

    @NonNull
    public final ConstraintLayout paymentTypeLayout;

    @NonNull
    public final TextView paymentTypeTitle;

    @NonNull
    public final LinearLayout placesContainer;

    /**
     * Built the same way as errorLayout, from the view under R.id.progressLayout passed to
     * ProgressLayoutBinding.bind.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    /**
     * A separate field from rootView; because findViewById checks the view it is called on first,
     * this can be the root itself if the root carries this id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView textView3;

    /**
     * Called only from bind after all lookups succeed, so every final field is assigned once and
     * is non-null.
     */
    private ActivityAutoPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrow1,
            @NonNull ImageView arrow2,
            @NonNull ImageView clearButton,
            @NonNull ScrollView contentLayout,
            @NonNull TextView descriptionText,
            @NonNull EditText editEmail,
            @NonNull TextView emailDescriptionText,
            @NonNull ErrorLayoutBinding errorLayout,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView goBackButton,
            @NonNull CardView limitCard,
            @NonNull TextView limitDescriptionText,
            @NonNull TextView limitTitleText,
            @NonNull TextView limitValueText,
            @NonNull TextView pageTitle,
            @NonNull ImageView paymentTypeIcon,
            @NonNull ConstraintLayout paymentTypeLayout,
            @NonNull TextView paymentTypeTitle,
            @NonNull LinearLayout placesContainer,
            @NonNull ProgressLayoutBinding progressLayout,
            @NonNull RelativeLayout rootLayout,
            @NonNull Button startButton,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.editEmail = editEmail;
        this.emailDescriptionText = emailDescriptionText;
        this.errorLayout = errorLayout;
        this.fragmentContainer = fragmentContainer;
        this.goBackButton = goBackButton;
        this.limitCard = limitCard;
        this.limitDescriptionText = limitDescriptionText;
        this.limitTitleText = limitTitleText;
        this.limitValueText = limitValueText;
        this.pageTitle = pageTitle;
        this.paymentTypeIcon = paymentTypeIcon;
        this.paymentTypeLayout = paymentTypeLayout;
        this.paymentTypeTitle = paymentTypeTitle;
        this.placesContainer = placesContainer;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root, not the parent; the parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_auto_payment, parent, false);
        // parent must be non-null whenever this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoPaymentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that was not found.
        int id;
        // The first null breaks out of this block, so the remaining lookups never run; if arrow1
        // and textView3 are both absent, the message names arrow1 because it is checked first.
        missingId: {
            id = R.id.arrow1;
            // findViewById matches rootView itself or any descendant with this id.
            ImageView arrow1 = rootView.findViewById(id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.arrow2;
            ImageView arrow2 = rootView.findViewById(id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.clearButton;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ScrollView contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.editEmail;
            EditText editEmail = rootView.findViewById(id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.emailDescriptionText;
            TextView emailDescriptionText = rootView.findViewById(id);
            if (emailDescriptionText == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            // The include is found as a plain View first, so a missing include is reported under
            // its own id before ErrorLayoutBinding looks at anything inside it.
            View errorLayoutView = rootView.findViewById(id);
            if (errorLayoutView == null) {
                break missingId;
            }
            ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorLayoutView);

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            ImageView goBackButton = rootView.findViewById(id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.limitCard;
            CardView limitCard = rootView.findViewById(id);
            if (limitCard == null) {
                break missingId;
            }

            id = R.id.limitDescriptionText;
            TextView limitDescriptionText = rootView.findViewById(id);
            if (limitDescriptionText == null) {
                break missingId;
            }

            id = R.id.limitTitleText;
            TextView limitTitleText = rootView.findViewById(id);
            if (limitTitleText == null) {
                break missingId;
            }

            id = R.id.limitValueText;
            TextView limitValueText = rootView.findViewById(id);
            if (limitValueText == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.paymentTypeIcon;
            ImageView paymentTypeIcon = rootView.findViewById(id);
            if (paymentTypeIcon == null) {
                break missingId;
            }

            id = R.id.paymentTypeLayout;
            ConstraintLayout paymentTypeLayout = rootView.findViewById(id);
            if (paymentTypeLayout == null) {
                break missingId;
            }

            id = R.id.paymentTypeTitle;
            TextView paymentTypeTitle = rootView.findViewById(id);
            if (paymentTypeTitle == null) {
                break missingId;
            }

            id = R.id.placesContainer;
            LinearLayout placesContainer = rootView.findViewById(id);
            if (placesContainer == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            // Like errorLayout, the included view must exist before ProgressLayoutBinding.bind is
            // tried on it.
            View progressLayoutView = rootView.findViewById(id);
            if (progressLayoutView == null) {
                break missingId;
            }
            ProgressLayoutBinding progressLayout = ProgressLayoutBinding.bind(progressLayoutView);

            id = R.id.rootLayout;
            RelativeLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.startButton;
            Button startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast fixes the root's type for getRoot.
            return new ActivityAutoPaymentBinding((RelativeLayout) rootView, arrow1, arrow2,
                    clearButton, contentLayout, descriptionText, editEmail, emailDescriptionText,
                    errorLayout, fragmentContainer, goBackButton, limitCard, limitDescriptionText,
                    limitTitleText, limitValueText, pageTitle, paymentTypeIcon, paymentTypeLayout,
                    paymentTypeTitle, placesContainer, progressLayout, rootLayout, startButton,
                    textView3);
        }
        // getResourceName turns the integer id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException here, at bind time, instead of later
        // when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
