/*
 * Gives typed references to the defect_image_item layout, whose root is a CardView holding an
 * ImageView. bind needs only one lookup, so it checks that lookup directly instead of using a
 * labeled block. It throws a NullPointerException naming the ID if the image is missing.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class DefectImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  private DefectImageItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.defect_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectImageItemBinding bind(@NonNull View rootView) {
    // The card is the root itself, taken by a cast. A root that is not a CardView throws
    // ClassCastException here, before any lookup.
    CardView cardView = (CardView) rootView;

    int id = R.id.imageView;
    ImageView imageView = rootView.findViewById(id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardView end up as the same object.
    return new DefectImageItemBinding((CardView) rootView, cardView, imageView);
  }
}
