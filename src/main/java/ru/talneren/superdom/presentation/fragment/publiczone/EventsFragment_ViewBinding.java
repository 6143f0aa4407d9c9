/*
 * Connects EventsFragment to its inflated layout. The constructor looks up each view by id, checks
 * its type and stores it in the fragment's field, then wires the update button to the fragment's
 * update method. unbind reverses all of this by clearing every field and the click listener, and
 * it may run only once per binding.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  private View updateButton;

  @UiThread
  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    target.placeholderLayout = Utils.findRequiredViewAsType(source, ru.talneren.termodom.R.id.placeholderLayout, "field 'placeholderLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spLoading = Utils.findRequiredViewAsType(source, R.id.spLoading, "field 'spLoading'", RelativeLayout.class);
    target.placeholderEmoji = Utils.findRequiredViewAsType(source, R.id.placeholderEmoji, "field 'placeholderEmoji'", TextView.class);
    target.placeholderTitle = Utils.findRequiredViewAsType(source, R.id.placeholderTitle, "field 'placeholderTitle'", TextView.class);
    target.placeholderDesc = Utils.findRequiredViewAsType(source, R.id.placeholderDesc, "field 'placeholderDesc'", TextView.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView, "field 'shadowView'", NavigationShadowView.class);
    View view;
    // The button is kept in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'update'");
    updateButton = view;
    // The debouncing listener ignores further clicks until the current click has been handled, so
    // a quick double tap starts only one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the fragment's fields.
    this.target = null;

    target.contentLayout = null;
    target.errorLayout = null;
    target.progressLayout = null;
    target.headLayout = null;
    target.placeholderLayout = null;
    target.recyclerView = null;
    target.spLoading = null;
    target.placeholderEmoji = null;
    target.placeholderTitle = null;
    target.placeholderDesc = null;
    target.shadowView = null;

    // Removing the listener stops the anonymous class from keeping the fragment reachable through
    // the button.
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
