/*
 * Gives typed access to the secondary_status_layout layout, a FrameLayout root containing one
 * ProgressBar with id secondaryStatusViewProgressBar. inflate creates the tree and passes the root
 * to bind, which requires the ProgressBar and stores it with the root.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class SecondaryStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar secondaryStatusViewProgressBar;

  private SecondaryStatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar secondaryStatusViewProgressBar) {
    this.rootView = rootView;
    this.secondaryStatusViewProgressBar = secondaryStatusViewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the new root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondaryStatusViewProgressBar;
      ProgressBar secondaryStatusViewProgressBar = rootView.findViewById(id);
      if (secondaryStatusViewProgressBar == null) {
        break missingId;
      }

      // Reached only if the ProgressBar was found. The root is then cast to FrameLayout, which
      // throws ClassCastException for any other root type.
      return new SecondaryStatusLayoutBinding((FrameLayout) rootView,
          secondaryStatusViewProgressBar);
    }
    // id can only be R.id.secondaryStatusViewProgressBar here, the single id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
