/*
 * Gives typed access to the car_item layout, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind, which looks up the two text views by id and throws a NullPointerException
 * naming the first one missing.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class CarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carTitle;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layout;

  private CarItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView carNumber,
      @NonNull TextView carTitle, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.carTitle = carTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the view is added here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.carNumber;
      TextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carTitle;
      TextView carTitle = rootView.findViewById(id);
      if (carTitle == null) {
        break missingId;
      }

      // No lookup happens here: the cast throws ClassCastException if the root is not a
      // RelativeLayout, and both layout and the root argument below receive this same view.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new CarItemBinding((RelativeLayout) rootView, carNumber, carTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
