/*
 * Gives typed access to the views of the item_control_device_scenario layout. Either inflate
 * method builds the view tree from that layout and passes its root to bind, which finds the
 * formContainer and title views by id and stores them, with the LinearLayout root, in final
 * fields. Every route ends in bind, so a layout missing either id fails when the binding is
 * created, not when a field is first used.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ItemControlDeviceScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView title;

  private ItemControlDeviceScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlDeviceScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlDeviceScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_control_device_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlDeviceScenarioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first id not found. With
    // formContainer present and title absent, the message names R.id.title.
    missingId: {
      id = R.id.formContainer;
      LinearLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemControlDeviceScenarioBinding((LinearLayout) rootView, formContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
