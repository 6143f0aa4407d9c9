/*
 * Holds direct references to the advert-details screen's views, each found once by id, so callers
 * can reach them without repeated lookups. inflate builds the layout and hands its root to bind,
 * and bind can also be called alone on a view tree that already exists. bind checks each id in
 * turn and throws on the first missing one, so a finished instance never holds a null field. The
 * statusLayout field is itself a nested binding, built from the view found under its id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityAdvertDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given view to RelativeLayout, so a root of any
     * other class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final Button callButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout functionsLay;

    @NonNull
    public final ImageView imagePlaceholder;

    @NonNull
    public final RecyclerView imagesRecycler;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView status;

    @NonNull
    public final CardView statusCard;

    @NonNull
    public final ImageView statusInfo;

    /**
     * Wraps the included status layout: bind finds the view under R.id.statusLayout and passes it
     * to StatusLayoutBinding.bind, whose own checks can also throw for views inside it.
     */
    @NonNull
    public final StatusLayoutBinding statusLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView type;

    @NonNull
    public final CardView typeCard;

    /**
     * Only bind calls this, after every argument was found, so each final field is assigned once
     * and stays non-null for the life of the object.
     */
    private ActivityAdvertDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bannerImage,
            @NonNull Button callButton,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView date,
            @NonNull TextView description,
            @NonNull LinearLayout functionsLay,
            @NonNull ImageView imagePlaceholder,
            @NonNull RecyclerView imagesRecycler,
            @NonNull TextView price,
            @NonNull TextView status,
            @NonNull CardView statusCard,
            @NonNull ImageView statusInfo,
            @NonNull StatusLayoutBinding statusLayout,
            @NonNull TextView title,
            @NonNull Toolbar toolbar,
            @NonNull TextView type,
            @NonNull CardView typeCard) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.callButton = callButton;
        this.contentLayout = contentLayout;
        this.date = date;
        this.description = description;
        this.functionsLay = functionsLay;
        this.imagePlaceholder = imagePlaceholder;
        this.imagesRecycler = imagesRecycler;
        this.price = price;
        this.status = status;
        this.statusCard = statusCard;
        this.statusInfo = statusInfo;
        this.statusLayout = statusLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.type = type;
        this.typeCard = typeCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityAdvertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind needs; the parent is still passed so the root's layout params are
        // built for that container.
        View root = inflater.inflate(R.layout.activity_advert_details, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertDetailsBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each lookup leaves this labelled block on the first null, so later views are not
        // searched; if both date and price are absent, the error names date because it is checked
        // first.
        missingId: {
            id = R.id.bannerImage;
            // findViewById checks rootView itself and then its descendants, so a view anywhere in
            // the inflated tree with this id satisfies the lookup.
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.callButton;
            Button callButton = rootView.findViewById(id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.functionsLay;
            LinearLayout functionsLay = rootView.findViewById(id);
            if (functionsLay == null) {
                break missingId;
            }

            id = R.id.imagePlaceholder;
            ImageView imagePlaceholder = rootView.findViewById(id);
            if (imagePlaceholder == null) {
                break missingId;
            }

            id = R.id.imagesRecycler;
            RecyclerView imagesRecycler = rootView.findViewById(id);
            if (imagesRecycler == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.statusCard;
            CardView statusCard = rootView.findViewById(id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.statusInfo;
            ImageView statusInfo = rootView.findViewById(id);
            if (statusInfo == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            View statusLayoutView = rootView.findViewById(id);
            if (statusLayoutView == null) {
                break missingId;
            }
            StatusLayoutBinding statusLayout = StatusLayoutBinding.bind(statusLayoutView);

            // Taken from butterknife.R instead of the app's R, this id finds the title only when a
            // view in this layout carries that same integer.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.typeCard;
            CardView typeCard = rootView.findViewById(id);
            if (typeCard == null) {
                break missingId;
            }

            return new ActivityAdvertDetailsBinding((RelativeLayout) rootView, bannerImage,
                    callButton, contentLayout, date, description, functionsLay, imagePlaceholder,
                    imagesRecycler, price, status, statusCard, statusInfo, statusLayout, title,
                    toolbar, type, typeCard);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
