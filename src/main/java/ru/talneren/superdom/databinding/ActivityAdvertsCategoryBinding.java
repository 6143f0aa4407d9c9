/*
 * Gathers the adverts category screen's views into final fields, one id lookup each, including its
 * content, error and progress areas. inflate builds the layout without attaching it, adds it to
 * the given parent if asked, then passes the root to bind. bind can also be used alone on an
 * existing tree. The first id that finds no view stops bind with an exception naming that id, so
 * every returned instance has all ten views present.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityAdvertsCategoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root it receives to RelativeLayout, so any other root
     * type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView goBackButton;

    @NonNull
    public final TextView pageTitle1;

    @NonNull
    public final TextView pageTitle2;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ImageView smile;

    @NonNull
    public final Button updateButton;

    /**
     * Reached only from bind once every lookup has succeeded, so no field is ever null.
     */
    private ActivityAdvertsCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ScrollView contentLayout,
            @NonNull RelativeLayout errorLayout,
            @NonNull TextView errorText,
            @NonNull ImageView goBackButton,
            @NonNull TextView pageTitle1,
            @NonNull TextView pageTitle2,
            @NonNull RelativeLayout progressLayout,
            @NonNull LinearLayout rootContainer,
            @NonNull ImageView smile,
            @NonNull Button updateButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.goBackButton = goBackButton;
        this.pageTitle1 = pageTitle1;
        this.pageTitle2 = pageTitle2;
        this.progressLayout = progressLayout;
        this.rootContainer = rootContainer;
        this.smile = smile;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvertsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, leaving the caller to place the root, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's root instead of the parent;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_adverts_category, parent, false);
        // If this is true with a null parent, addView throws a NullPointerException, so a parent
        // is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertsCategoryBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a check fails it still names the id that was not
        // found.
        int id;
        // A null result breaks out of this block and skips the constructor, so checks run top to
        // bottom and only the first missing view is reported.
        missingId: {
            id = R.id.contentLayout;
            ScrollView contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            RelativeLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            // This id comes from ru.talneren.termodom.R rather than the app's R. The lookup
            // matches only a view in this layout that carries that same integer id.
            id = ru.talneren.termodom.R.id.errorText;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            ImageView goBackButton = rootView.findViewById(id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.pageTitle1;
            TextView pageTitle1 = rootView.findViewById(id);
            if (pageTitle1 == null) {
                break missingId;
            }

            id = R.id.pageTitle2;
            TextView pageTitle2 = rootView.findViewById(id);
            if (pageTitle2 == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.rootContainer;
            LinearLayout rootContainer = rootView.findViewById(id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.smile;
            ImageView smile = rootView.findViewById(id);
            if (smile == null) {
                break missingId;
            }

            id = R.id.updateButton;
            Button updateButton = rootView.findViewById(id);
            if (updateButton == null) {
                break missingId;
            }

            // All ten lookups succeeded; the cast fixes the root's type for getRoot.
            return new ActivityAdvertsCategoryBinding((RelativeLayout) rootView, contentLayout,
                    errorLayout, errorText, goBackButton, pageTitle1, pageTitle2, progressLayout,
                    rootContainer, smile, updateButton);
        }
        // Converts the failing id into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
