/*
 * Binds item_callback_action, whose root LinearLayout also serves as the container field, together
 * with an icon ImageView and a name TextView. Both inflate overloads delegate to bind, which looks
 * up the two children and throws a NullPointerException naming the first missing one.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ItemCallbackActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemCallbackActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallbackActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallbackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. addView attaches afterwards, so
    // the returned root is always this item's own view.
    View root = inflater.inflate(R.layout.item_callback_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallbackActionBinding bind(@NonNull View rootView) {
    // container is the root itself, not a looked-up child, so container and getRoot return the
    // same object. A root that is not a LinearLayout throws ClassCastException here, before any
    // lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemCallbackActionBinding((LinearLayout) rootView, container, icon, name);
    }
    // id holds the ID whose lookup returned null. If icon is missing, name is never checked and
    // the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
