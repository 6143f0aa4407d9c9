/*
 * Gives typed access to the views of a service description bottom sheet: the sheet itself, a title
 * and a description text. Both inflate methods route to bind, which casts the root, looks up the
 * two text views and builds the binding only when both are found. Otherwise it throws an exception
 * naming the missing ID.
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

public final class DialogServiceDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; the sheet is the layout's top view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogServiceDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView descTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a child surfaces from this call as an exception.
    return bind(root);
  }

  @NonNull
  public static DialogServiceDescriptionBinding bind(@NonNull View rootView) {
    // The first assignment to id comes at the descTextView lookup. The root cast before it never
    // breaks, so every break path leaves id set.
    int id;
    missingId: {
      // The root is the bottom sheet itself, so it is cast instead of searched. A root that is not
      // a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = ru.talneren.termodom.R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogServiceDescriptionBinding((LinearLayout) rootView, bottomSheet,
          descTextView, titleTextView);
    }
    // For example, if descTextView is found but titleTextView is not, id equals the title's ID
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
