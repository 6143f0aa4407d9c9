/*
 * Binds the fragment_newsfeed_options layout, whose root is a ConstraintLayout, to typed fields
 * for a close icon, a view named line, a read-option container with its text, and a title. Both
 * inflate overloads funnel into bind, which resolves five children by ID in a fixed order. It
 * throws a NullPointerException naming the first one absent. optionsBackground is not looked up:
 * it is the root view itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentNewsfeedOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout optionsBackground;

  @NonNull
  public final LinearLayout readOptionContainer;

  @NonNull
  public final TextView readOptionTextView;

  @NonNull
  public final TextView titleOptions;

  private FragmentNewsfeedOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull View line, @NonNull ConstraintLayout optionsBackground,
      @NonNull LinearLayout readOptionContainer, @NonNull TextView readOptionTextView,
      @NonNull TextView titleOptions) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.line = line;
    this.optionsBackground = optionsBackground;
    this.readOptionContainer = readOptionContainer;
    this.readOptionTextView = readOptionTextView;
    this.titleOptions = titleOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means the result is always the
    // layout's own root rather than the parent. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newsfeed_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedOptionsBinding bind(@NonNull View rootView) {
    // The root doubles as optionsBackground. This cast throws ClassCastException if the layout's
    // root is not a ConstraintLayout, and it runs before any child lookup.
    ConstraintLayout optionsBackground = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.readOptionContainer;
      LinearLayout readOptionContainer = rootView.findViewById(id);
      if (readOptionContainer == null) {
        break missingId;
      }

      id = R.id.readOptionTextView;
      TextView readOptionTextView = rootView.findViewById(id);
      if (readOptionTextView == null) {
        break missingId;
      }

      id = R.id.titleOptions;
      TextView titleOptions = rootView.findViewById(id);
      if (titleOptions == null) {
        break missingId;
      }

      return new FragmentNewsfeedOptionsBinding((ConstraintLayout) rootView, closeIcon, line,
          optionsBackground, readOptionContainer, readOptionTextView, titleOptions);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if line is
    // absent, the walk stops at R.id.line and the message names that entry even when later views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
