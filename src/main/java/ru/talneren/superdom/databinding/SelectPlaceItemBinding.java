/*
 * Gives typed, non-null references to the views of the select_place_item layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up ten IDs in order under the root. It then either builds an
 * instance holding them or throws a NullPointerException naming the first ID it could not find.
 * Instances hold only final references.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class SelectPlaceItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView debtTitle;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final AppCompatImageView placeIcon;

    /**
     * Typed as a RelativeLayout, not a ProgressBar, so only ViewGroup and RelativeLayout methods
     * apply without a cast.
     */
    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final FrameLayout selectCardBackground;

    @NonNull
    public final AppCompatImageView selected;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private. Only bind calls it, after every lookup has returned a non-null view.
     */
    private SelectPlaceItemBinding(@NonNull FrameLayout rootView,
                                   @NonNull AppCompatTextView address, @NonNull CardView card,
                                   @NonNull AppCompatTextView debtTitle, @NonNull AppCompatImageView image,
                                   @NonNull AppCompatTextView notificationTitle,
                                   @NonNull AppCompatImageView placeIcon, @NonNull RelativeLayout progressBar,
                                   @NonNull FrameLayout selectCardBackground,
                                   @NonNull AppCompatImageView selected, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.address = address;
        this.card = card;
        this.debtTitle = debtTitle;
        this.image = image;
        this.notificationTitle = notificationTitle;
        this.placeIcon = placeIcon;
        this.progressBar = progressBar;
        this.selectCardBackground = selectCardBackground;
        this.selected = selected;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root itself; no other field here refers to it.
        return rootView;
    }

    @NonNull
    public static SelectPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout_ attributes have no parent to
        // produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the returned root is the item's FrameLayout
        // even when a parent is given. A true attachToParent needs a non-null parent, because
        // parent is dereferenced directly.
        View root = inflater.inflate(R.layout.select_place_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout. The cast in the final return throws ClassCastException
     * otherwise, but only after all ten lookups succeed.
     */
    @NonNull
    public static SelectPlaceItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out and skips the return. id then still holds the failing ID: for
        // example, R.id.image when address, card and debtTitle were found but image was not.
        missingId:
        {
            id = R.id.address;
            AppCompatTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.debtTitle;
            AppCompatTextView debtTitle = rootView.findViewById(id);
            if (debtTitle == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            AppCompatTextView notificationTitle = rootView.findViewById(id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.placeIcon;
            AppCompatImageView placeIcon = rootView.findViewById(id);
            if (placeIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            RelativeLayout progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selectCardBackground;
            FrameLayout selectCardBackground = rootView.findViewById(id);
            if (selectCardBackground == null) {
                break missingId;
            }

            id = R.id.selected;
            AppCompatImageView selected = rootView.findViewById(id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new SelectPlaceItemBinding((FrameLayout) rootView, address, card, debtTitle, image,
                    notificationTitle, placeIcon, progressBar, selectCardBackground, selected, title);
        }
        // Reached only through a break. The integer ID is turned into its resource name so that
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
