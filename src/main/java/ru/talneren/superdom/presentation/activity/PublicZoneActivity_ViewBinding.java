/*
 * Binds PublicZoneActivity's views and its retry click. The two-argument constructor looks up each
 * required view under source and assigns it to the activity's field. It then wires the update
 * button to target.update through a debouncing listener. unbind clears those fields and the
 * listener and can succeed only once.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of PublicZoneActivity (layout activity_public_zone): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class PublicZoneActivity_ViewBinding implements Unbinder {
    private PublicZoneActivity target;
    private View updateButtonView;

    public PublicZoneActivity_ViewBinding(PublicZoneActivity target) {
        // Searches the window's decor view, so this constructor works only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public PublicZoneActivity_ViewBinding(final PublicZoneActivity target, View source) {
        this.target = target;

        // The required lookups throw IllegalStateException naming the field when an id is missing.
        // The AsType variants also check the view's class.
        target.navigation = Utils.findRequiredViewAsType(source,
                R.id.navigation, "field 'navigation'", AHBottomNavigation.class);
        target.navFragmentContainer = Utils.findRequiredViewAsType(source,
                R.id.navFragmentContainer, "field 'navFragmentContainer'", FrameLayout.class);
        target.errorLayout = Utils.findRequiredView(source,
                R.id.errorLayout, "field 'errorLayout'");
        target.progressLay = Utils.findRequiredView(source,
                R.id.progressLayout, "field 'progressLay'");
        target.secondFragmentContainer = Utils.findRequiredViewAsType(source,
                R.id.secondFragmentContainer, "field 'secondFragmentContainer'", FragmentContainerView.class);

        // Kept in a field so unbind can detach the listener later.
        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // Repeated taps that arrive before the next main-thread pass are dropped, so a burst of
        // taps calls update once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
    }

    @Override
    public void unbind() {
        PublicZoneActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigation = null;
        target.navFragmentContainer = null;
        target.errorLayout = null;
        target.progressLay = null;
        target.secondFragmentContainer = null;

        // Detaching the listener stops the button from keeping the activity reachable through the
        // closure.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
