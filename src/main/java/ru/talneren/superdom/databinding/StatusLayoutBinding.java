/*
 * Holds typed references to the eleven child views of the status_layout layout under a FrameLayout
 * root: two RelativeLayouts, a LinearLayout, five TextViews, an ErrorView and a CustomButton.
 * Every instance is built through bind, whether the caller inflates through one of the inflate
 * overloads or supplies an existing view. bind resolves the ids one at a time. It either returns a
 * binding with every field filled or throws with the first id it could not find. The binding keeps
 * no state beyond these final references.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;
import ru.talneren.superdom.presentation.widget.global.ErrorView;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final TextView placeholderEmoji;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CustomButton updateButton;

  private StatusLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull TextView errorTitle, @NonNull ErrorView errorView,
      @NonNull TextView placeholderDescription, @NonNull TextView placeholderEmoji,
      @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderTitle,
      @NonNull RelativeLayout progressLayout, @NonNull CustomButton updateButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.placeholderDescription = placeholderDescription;
    this.placeholderEmoji = placeholderEmoji;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.progressLayout = progressLayout;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Attaching, when requested,
    // happens in the next step, so the binding always wraps the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below reports the id that actually failed.
    int id;
    // A null from any lookup leaves this labelled block and skips construction. Because errorView
    // is looked up fourth and updateButton last, a layout missing both reports only errorView.
    missingId: {
      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.placeholderDescription;
      TextView placeholderDescription = rootView.findViewById(id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholderEmoji;
      TextView placeholderEmoji = rootView.findViewById(id);
      if (placeholderEmoji == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      CustomButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new StatusLayoutBinding((FrameLayout) rootView, errorLayout, errorText, errorTitle,
          errorView, placeholderDescription, placeholderEmoji, placeholderLayout, placeholderTitle,
          progressLayout, updateButton);
    }
    // Converts the failed id into its package:type/entry resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
