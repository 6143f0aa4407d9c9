/*
 * Binds the fragment_item_photo layout: a FrameLayout root holding one ImageView. inflate creates
 * that tree and passes it to bind. bind returns the binding if the image is found, and otherwise
 * throws with the id's resource name.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view the binding exposes. bind fails if it is absent.
   */
  @NonNull
  public final ImageView itemPhotoFragment;

  private FragmentItemPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemPhotoFragment) {
    this.rootView = rootView;
    this.itemPhotoFragment = itemPhotoFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the exception path can only report itemPhotoFragment.
    missingId: {
      id = R.id.itemPhotoFragment;
      ImageView itemPhotoFragment = rootView.findViewById(id);
      if (itemPhotoFragment == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the root passed to bind to be a FrameLayout.
      return new FragmentItemPhotoBinding((FrameLayout) rootView, itemPhotoFragment);
    }
    // Resolves the id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
