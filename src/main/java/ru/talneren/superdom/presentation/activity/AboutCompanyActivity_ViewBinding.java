/*
 * Connects AboutCompanyActivity's view fields to the inflated layout and its update button to
 * update(). The constructor looks up each view by id, stores it into the activity and then
 * attaches a debounced click listener. unbind undoes every one of those steps and drops the
 * activity reference. A binding may be unbound once, and the target field is the marker of whether
 * it still is bound.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of AboutCompanyActivity (layout activity_about_company): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class AboutCompanyActivity_ViewBinding implements Unbinder {
    private AboutCompanyActivity target;
    private View updateButtonView;

    /**
     * The window's decor view is the root of every lookup, so the content view must be set before
     * this runs or each required lookup fails.
     */
    public AboutCompanyActivity_ViewBinding(AboutCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutCompanyActivity_ViewBinding(final AboutCompanyActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.logo = Utils.findRequiredViewAsType(source,
                R.id.logo, "field 'logo'", CircleImageView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source,
                R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source,
                R.id.errorText, "field 'errorText'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.progressLayout = Utils.findRequiredViewAsType(source,
                R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
        target.image = Utils.findRequiredViewAsType(source,
                R.id.image, "field 'image'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source,
                R.id.description, "field 'description'", TextView.class);
        target.phoneButton = Utils.findRequiredViewAsType(source,
                R.id.phoneButton, "field 'phoneButton'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field titleText is filled from the view with id title, so renaming either side must
        // keep this pairing.
        target.titleText = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'titleText'", TextView.class);
        target.socialRecycler = Utils.findRequiredViewAsType(source,
                R.id.socialRecycler, "field 'socialRecycler'", RecyclerView.class);
        target.sectionsContainer = Utils.findRequiredViewAsType(source,
                R.id.sectionsContainer, "field 'sectionsContainer'", LinearLayout.class);

        // The update button is kept only as a plain View, because nothing but its click is bound
        // and unbind needs it to remove the listener.
        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // Debouncing ignores further clicks until the main thread runs the re-enable step posted
        // after the first one, so a quick double tap calls update once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
    }

    @Override
    public void unbind() {
        AboutCompanyActivity target = this.target;
        // Copying target into a local and nulling the field first makes a second unbind throw
        // instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.errorLayout = null;
        target.errorText = null;
        target.contentLayout = null;
        target.progressLayout = null;
        target.image = null;
        target.description = null;
        target.phoneButton = null;
        target.toolbar = null;
        target.titleText = null;
        target.socialRecycler = null;
        target.sectionsContainer = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
