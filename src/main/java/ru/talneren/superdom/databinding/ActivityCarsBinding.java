/*
 * Binds the cars screen layout to typed fields. These cover an add button, a content area, a list,
 * a page title with a back button, a placeholder group of three text views in a linear layout, and
 * two included sub-layouts for error and progress. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up every view by id in a fixed order, wraps the two included
 * views in their own binding types, and returns an instance only when all eleven are found.
 * Otherwise it throws, naming the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityCarsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Built by ErrorLayoutBinding.bind from the view found under R.id.errorLayout. Callers reach
     * the error sub-layout's views through this object.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView placeholderDesc;

    @NonNull
    public final TextView placeholderEmoji;

    @NonNull
    public final LinearLayout placeholderLayout;

    @NonNull
    public final TextView placeholderTitle;

    /**
     * Built like errorLayout, from the view under R.id.progressLayout, through
     * ProgressLayoutBinding.bind.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and called only from bind. Five parameters are TextView or RelativeLayout in
     * sequence, so swapping two arguments of the same type would still compile and bind the wrong
     * views silently.
     */
    private ActivityCarsBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
            @NonNull RelativeLayout contentLayout, @NonNull ErrorLayoutBinding errorLayout,
            @NonNull ImageView goBackButton, @NonNull TextView pageTitle,
            @NonNull TextView placeholderDesc, @NonNull TextView placeholderEmoji,
            @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderTitle,
            @NonNull ProgressLayoutBinding progressLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.goBackButton = goBackButton;
        this.pageTitle = pageTitle;
        this.placeholderDesc = placeholderDesc;
        this.placeholderEmoji = placeholderEmoji;
        this.placeholderLayout = placeholderLayout;
        this.placeholderTitle = placeholderTitle;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and the root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the inflated root itself.
        // Attaching, if requested, happens in the next step.
        View root = inflater.inflate(R.layout.activity_cars, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in alphabetical id order, and the first null breaks out with id still set to
        // the failed id. For example, if placeholderEmoji is missing, id is R.id.placeholderEmoji
        // and placeholderLayout onward are never checked.
        missingId: {
            id = R.id.addButton;
            Button addButton = (Button) rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            // Only runs once the errorLayout view is known to be non-null, since the null check
            // above comes first.
            ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

            id = R.id.goBackButton;
            ImageView goBackButton = (ImageView) rootView.findViewById(id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = (TextView) rootView.findViewById(id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.placeholderDesc;
            TextView placeholderDesc = (TextView) rootView.findViewById(id);
            if (placeholderDesc == null) {
                break missingId;
            }

            id = R.id.placeholderEmoji;
            TextView placeholderEmoji = (TextView) rootView.findViewById(id);
            if (placeholderEmoji == null) {
                break missingId;
            }

            id = R.id.placeholderLayout;
            LinearLayout placeholderLayout = (LinearLayout) rootView.findViewById(id);
            if (placeholderLayout == null) {
                break missingId;
            }

            id = R.id.placeholderTitle;
            TextView placeholderTitle = (TextView) rootView.findViewById(id);
            if (placeholderTitle == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }
            // Same pattern as errorLayout: the null check runs before the nested bind.
            ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root cast fails with
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new ActivityCarsBinding((RelativeLayout) rootView, addButton, contentLayout,
                    binding_errorLayout, goBackButton, pageTitle, placeholderDesc,
                    placeholderEmoji, placeholderLayout, placeholderTitle, binding_progressLayout,
                    recyclerView);
        }
        // id here is the last id tried, and getResourceName turns it into its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
