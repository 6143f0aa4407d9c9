/*
 * Gives typed references to the views of the defect_button_item layout: a CardView under
 * R.id.button and two TextViews. inflate builds the tree and hands its root to bind. bind looks
 * each view up by ID in order and throws a NullPointerException naming the first one missing.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class DefectButtonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, not a Button, so click and appearance handling go through CardView and View
   * methods.
   */
  @NonNull
  public final CardView button;

  @NonNull
  public final TextView buttonBadge;

  @NonNull
  public final TextView buttonText;

  private DefectButtonItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView button,
      @NonNull TextView buttonBadge, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBadge = buttonBadge;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.defect_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      CardView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonBadge;
      TextView buttonBadge = rootView.findViewById(id);
      if (buttonBadge == null) {
        break missingId;
      }

      // Read from ru.talneren.termodom.R, not this package's R. Matching is by integer value only.
      id = ru.talneren.termodom.R.id.buttonText;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new DefectButtonItemBinding((RelativeLayout) rootView, button, buttonBadge,
          buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
