/*
 * Connects CarsActivity's annotated fields and click handlers to views in its layout, and releases
 * them again. The constructor looks up each view by id and stores it in the activity. It also
 * attaches click listeners to three buttons, which forward to update, goBack and goCreate. unbind
 * reverses all of this and can run only once.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

public class CarsActivity_ViewBinding implements Unbinder {
    private CarsActivity target;
    private View updateButtonView;
    private View goBackButtonView;
    private View addButtonView;

    public CarsActivity_ViewBinding(CarsActivity target) {
        // With no explicit root, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CarsActivity_ViewBinding(final CarsActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or, for the typed
        // variant, if the view has the wrong class. The quoted text names the field or method in
        // that message.
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.errorLayout = Utils.findRequiredView(source,
                R.id.errorLayout, "field 'errorLayout'");
        target.progressLayout = Utils.findRequiredView(source,
                R.id.progressLayout, "field 'progressLayout'");
        target.placeholderEmoji = Utils.findRequiredViewAsType(source,
                R.id.placeholderEmoji, "field 'placeholderEmoji'", TextView.class);
        target.placeholderTitle = Utils.findRequiredViewAsType(source,
                R.id.placeholderTitle, "field 'placeholderTitle'", TextView.class);
        target.placeholderDesc = Utils.findRequiredViewAsType(source,
                R.id.placeholderDesc, "field 'placeholderDesc'", TextView.class);
        target.placeholderLayout = Utils.findRequiredViewAsType(source,
                ru.talneren.termodom.R.id.placeholderLayout, "field 'placeholderLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.errorText = Utils.findRequiredViewAsType(source,
                ru.talneren.termodom.R.id.errorText, "field 'errorText'", TextView.class);

        // The button views are kept in fields so that unbind can detach their listeners.
        // DebouncingOnClickListener ignores a second click arriving in quick succession, so a
        // double tap runs the handler once.
        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        goBackButtonView = Utils.findRequiredView(source,
                R.id.goBackButton, "method 'goBack'");
        goBackButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });

        addButtonView = Utils.findRequiredView(source,
                R.id.addButton, "method 'goCreate'");
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCreate();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second call finds null and throws instead of nulling
        // the fields twice.
        CarsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the view fields and the listeners drops the references between the activity and
        // its views that this binding set up.
        target.contentLayout = null;
        target.errorLayout = null;
        target.progressLayout = null;
        target.placeholderEmoji = null;
        target.placeholderTitle = null;
        target.placeholderDesc = null;
        target.placeholderLayout = null;
        target.recyclerView = null;
        target.errorText = null;

        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        goBackButtonView.setOnClickListener(null);
        goBackButtonView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
