/*
 * Binds the container and title views of a PhonesListView by id into its fields and clears them
 * again on unbind.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

public class PhonesListView_ViewBinding implements Unbinder {
  private PhonesListView target;

  @UiThread
  public PhonesListView_ViewBinding(PhonesListView target) {
    // The view itself is the root searched for both ids.
    this(target, target);
  }

  @UiThread
  public PhonesListView_ViewBinding(PhonesListView target, View source) {
    this.target = target;

    // Throws when the view with this id is missing or has another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonesListView target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.title = null;
  }
}
