/*
 * Binds the add_defect_photo_item layout, whose ConstraintLayout root holds an add-photo area, a
 * photo image, a progress bar and a remove button. inflate creates the view tree and can attach it
 * to a parent. bind looks up the four ids in order, then either returns an object keeping all four
 * views or throws with the first missing id's resource name.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class AddDefectPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removePhotoButton;

  private AddDefectPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhoto, @NonNull ImageView photo, @NonNull ProgressBar progressBar,
      @NonNull ImageView removePhotoButton) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.photo = photo;
    this.progressBar = progressBar;
    this.removePhotoButton = removePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, matching the cast in bind, so callers get constraint-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static AddDefectPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDefectPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to that parent
    // without the inflater adding it; addView below does the attaching.
    View root = inflater.inflate(R.layout.add_defect_photo_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDefectPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addPhoto;
      LinearLayout addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removePhotoButton;
      ImageView removePhotoButton = rootView.findViewById(id);
      if (removePhotoButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new AddDefectPhotoItemBinding((ConstraintLayout) rootView, addPhoto, photo,
          progressBar, removePhotoButton);
    }
    // If photo is missing, the second lookup breaks and id equals R.id.photo, so the message names
    // photo; progressBar and removePhotoButton are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
