/*
 * Connects ContactsActivity to the views of its layout and to its click handlers, and undoes both
 * on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each view by id, stores it in the activity's fields and
 * attaches debounced listeners that call update and goBack. unbind may run only once: it clears
 * the stored target, nulls every field the constructor set and detaches both listeners.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ru.talneren.superdom.presentation.widget.global.AddressesListView;
import ru.talneren.superdom.presentation.widget.global.EmailsListView;
import ru.talneren.superdom.presentation.widget.global.PhonesListView;
import ru.talneren.superdom.presentation.widget.global.WebsitesListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * ButterKnife binding of ContactsActivity (layout activity_contacts): looks up the @BindView fields and attaches the
 * click handlers; ButterKnife.bind finds this class by name.
 */
public class ContactsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as already cleared.
     */
    private ContactsActivity target;
    /**
     * The clickable views are kept so that unbind can detach the listeners it attached.
     */
    private View updateButtonView;
    private View goBackButtonView;

    public ContactsActivity_ViewBinding(ContactsActivity target) {
        // The decor view only holds the layout after setContentView has run. Without it, the
        // required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the field when the id is
        // absent from the layout. The AsType variants also cast the view to the given class, so a
        // view of another type fails here too.
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.content, "field 'contentLayout'", ScrollView.class);
        // errorLayout and progressLayout are kept as plain View, with no cast.
        target.errorLayout = Utils.findRequiredView(source,
                R.id.errorLayout, "field 'errorLayout'");
        target.progressLayout = Utils.findRequiredView(source,
                R.id.progressLayout, "field 'progressLayout'");
        target.phonesListView = Utils.findRequiredViewAsType(source,
                R.id.phonesListView, "field 'phonesListView'", PhonesListView.class);
        target.socialLay = Utils.findRequiredViewAsType(source,
                R.id.socialLay, "field 'socialLay'", RelativeLayout.class);
        target.socialRecycler = Utils.findRequiredViewAsType(source,
                R.id.socialRecycler, "field 'socialRecycler'", RecyclerView.class);
        target.emailsListView = Utils.findRequiredViewAsType(source,
                R.id.emailsListView, "field 'emailsListView'", EmailsListView.class);
        target.websitesListView = Utils.findRequiredViewAsType(source,
                R.id.websitesListView, "field 'websitesListView'", WebsitesListView.class);
        target.addressesListView = Utils.findRequiredViewAsType(source,
                R.id.addressesListView, "field 'addressesListView'", AddressesListView.class);
        target.errorText = Utils.findRequiredViewAsType(source,
                ru.talneren.termodom.R.id.errorText, "field 'errorText'", TextView.class);

        updateButtonView = Utils.findRequiredView(source,
                R.id.updateButton, "method 'update'");
        // The debouncing listener ignores repeat clicks until its re-enable step has run on the
        // main thread, so a quick double tap calls update only once.
        updateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });

        goBackButtonView = Utils.findRequiredView(source,
                R.id.goBackButton, "method 'goBack'");
        // The back button uses the same debounce, so a double tap calls goBack once.
        goBackButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // A second unbind fails at once instead of running against fields that are already
        // cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the bindings count as released from this
        // point on.
        this.target = null;

        // Nulling the fields stops the activity object from holding views of a layout it no longer
        // uses.
        target.contentLayout = null;
        target.errorLayout = null;
        target.progressLayout = null;
        target.phonesListView = null;
        target.socialLay = null;
        target.socialRecycler = null;
        target.emailsListView = null;
        target.websitesListView = null;
        target.addressesListView = null;
        target.errorText = null;

        // Both listeners capture the activity, so they are removed along with the stored views.
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
        goBackButtonView.setOnClickListener(null);
        goBackButtonView = null;
    }
}
