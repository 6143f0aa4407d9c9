/*
 * Wraps the views of the camera screen layout in typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind finds each required view by id under the root and wraps the
 * two included sub-layouts in their own binding types. It throws if any view is absent, so every
 * constructed instance has all its fields filled.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to RelativeLayout, so a layout with any
     * other root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView content;

    /**
     * Holds a nested binding rather than a raw View. bind builds it from the view found under
     * R.id.errorLayout, and progressLayout below is built the same way.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ProgressLayoutBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so only bind creates instances, and it does so only after every lookup has returned
     * a non-null view.
     */
    private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView content,
            @NonNull ErrorLayoutBinding errorLayout, @NonNull ImageView goBackButton,
            @NonNull TextView pageTitle, @NonNull ProgressLayoutBinding progressLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.content = content;
        this.errorLayout = errorLayout;
        this.goBackButton = goBackButton;
        this.pageTitle = pageTitle;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent, when given, only supplies fitting
        // layout params, and attaching is done separately below. This keeps root the inflated view
        // itself, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of the labeled block at once, so views later in the order are
        // never looked up. id still holds the id that failed. For example, if content and
        // errorLayout are found but goBackButton is not, id is R.id.goBackButton at the break.
        missingId: {
            id = R.id.content;
            // The cast follows the layout's declared type. A view of another class under this id
            // throws ClassCastException here, not the missing-view error.
            NestedScrollView content = (NestedScrollView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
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

            id = R.id.progressLayout;
            View progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }
            ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order.
            return new ActivityCameraBinding((RelativeLayout) rootView, content, binding_errorLayout,
                    goBackButton, pageTitle, binding_progressLayout, recyclerView);
        }
        // Reached only through a break. The message ends with the full resource name of the last
        // id tried, such as that of R.id.goBackButton in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
