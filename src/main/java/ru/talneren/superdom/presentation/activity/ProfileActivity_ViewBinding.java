/*
 * Connects ProfileActivity's view fields and click handlers to the views under a given root, and
 * later undoes that link. The constructor looks up each field's view by id through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. It then
 * wires seven views to the activity's click methods through debouncing listeners. unbind reverses
 * this once: it nulls the activity's fields, detaches every listener and drops the held views.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of ProfileActivity (layout activity_profile): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private ProfileActivity target;
    /**
     * These views are kept only so that unbind can remove the listeners set on them.
     */
    private View updateButtonView;
    private View goAutoPaymentLayoutView;
    private View carsLayoutView;
    private View avatarView;
    private View editPhotoLayView;
    private View securityLayoutView;
    private View logOutLayoutView;

    /**
     * Uses the window's decor view as the root, so ids are searched in the whole activity window.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is not found or the view
        // has the wrong type.
        target.name = Utils.findRequiredViewAsType(source,
                R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source,
                R.id.phoneText, "field 'phone'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source,
                R.id.emailText, "field 'email'", TextView.class);
        target.birthDateText = Utils.findRequiredViewAsType(source,
                R.id.birthDateText, "field 'birthDateText'", TextView.class);
        target.avatarBg = Utils.findRequiredViewAsType(source,
                R.id.avatarBg, "field 'avatarBg'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source,
                R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.editIcon = Utils.findRequiredViewAsType(source,
                R.id.editIcon, "field 'editIcon'", ImageView.class);
        target.editPhotoLay = Utils.findRequiredViewAsType(source,
                R.id.editPhotoLay, "field 'editPhotoLay'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The goAutoPaymentLayout view is looked up twice, once for the paymentLayout field and
        // once for its click below; carsLayout, avatar and editPhotoLay are likewise both fields
        // and click targets.
        target.paymentLayout = Utils.findRequiredViewAsType(source,
                R.id.goAutoPaymentLayout, "field 'paymentLayout'", RelativeLayout.class);
        target.actionsLayout = Utils.findRequiredViewAsType(source,
                R.id.actionsLayout, "field 'actionsLayout'", RelativeLayout.class);
        target.carsLayout = Utils.findRequiredViewAsType(source,
                R.id.carsLayout, "field 'carsLayout'", RelativeLayout.class);
        target.progressLayout = Utils.findRequiredViewAsType(source,
                R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source,
                R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
        target.personalLayout = Utils.findRequiredViewAsType(source,
                R.id.personalLayout, "field 'personalLayout'", RelativeLayout.class);
        target.emailLayout = Utils.findRequiredViewAsType(source,
                R.id.emailLayout, "field 'emailLayout'", RelativeLayout.class);

        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // The debouncing listener drops clicks that follow one another too closely, so a quick
        // double tap calls update only once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        goAutoPaymentLayoutView = Utils.findRequiredView(source,
                R.id.goAutoPaymentLayout, "method 'goAutopayment'");
        goAutoPaymentLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAutopayment();
            }
        });

        carsLayoutView = Utils.findRequiredView(source,
                R.id.carsLayout, "method 'goCars'");
        carsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCars();
            }
        });

        avatarView = Utils.findRequiredView(source,
                R.id.avatar, "method 'avatarClick'");
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarClick();
            }
        });

        editPhotoLayView = Utils.findRequiredView(source,
                R.id.editPhotoLay, "method 'editPhotoLayClick'");
        editPhotoLayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editPhotoLayClick();
            }
        });

        // securityLayout and logOutLayout have no field in the activity; their views are held here
        // only for their clicks.
        securityLayoutView = Utils.findRequiredView(source,
                R.id.securityLayout, "method 'goSecurity'");
        securityLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSecurity();
            }
        });

        logOutLayoutView = Utils.findRequiredView(source,
                R.id.logOutLayout, "method 'goLogOut'");
        logOutLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goLogOut();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second call finds target already null and throws, instead of working on fields that
        // were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity holding no references to the views of its
        // layout.
        target.name = null;
        target.phone = null;
        target.email = null;
        target.birthDateText = null;
        target.avatarBg = null;
        target.avatar = null;
        target.editIcon = null;
        target.editPhotoLay = null;
        target.toolbar = null;
        target.paymentLayout = null;
        target.actionsLayout = null;
        target.carsLayout = null;
        target.progressLayout = null;
        target.scrollView = null;
        target.errorLayout = null;
        target.personalLayout = null;
        target.emailLayout = null;

        // Removing the listeners drops the anonymous classes that capture the final target, so the
        // views no longer point back to the activity.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        goAutoPaymentLayoutView.setOnClickListener(null);
        goAutoPaymentLayoutView = null;
        carsLayoutView.setOnClickListener(null);
        carsLayoutView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        editPhotoLayView.setOnClickListener(null);
        editPhotoLayView = null;
        securityLayoutView.setOnClickListener(null);
        securityLayoutView = null;
        logOutLayoutView.setOnClickListener(null);
        logOutLayoutView = null;
    }
}
