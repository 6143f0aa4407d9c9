/*
 * Binds fragment_photo_slider, rooted at a RelativeLayout, to a countPager TextView, a close
 * ImageView and a photoContainer ViewPager. Both inflate overloads delegate to bind, which checks
 * the three children in order. It throws a NullPointerException naming the first missing ID, or
 * returns a holder with final fields.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.talneren.superdom.R;

public final class FragmentPhotoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countPager;

  @NonNull
  public final ImageView ivCloseFragmentPhotoButton;

  @NonNull
  public final ViewPager photoContainer;

  private FragmentPhotoSliderBinding(@NonNull RelativeLayout rootView, @NonNull TextView countPager,
      @NonNull ImageView ivCloseFragmentPhotoButton, @NonNull ViewPager photoContainer) {
    this.rootView = rootView;
    this.countPager = countPager;
    this.ivCloseFragmentPhotoButton = ivCloseFragmentPhotoButton;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent.
    // Attaching is done only after inflation, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSliderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and the labelled break skips the constructor call. Thus the
    // code after the block runs only on a missing view and always knows which one.
    missingId: {
      id = R.id.countPager;
      TextView countPager = rootView.findViewById(id);
      if (countPager == null) {
        break missingId;
      }

      id = R.id.ivCloseFragmentPhotoButton;
      ImageView ivCloseFragmentPhotoButton = rootView.findViewById(id);
      if (ivCloseFragmentPhotoButton == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ViewPager photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      // The cast comes last. A root that is not a RelativeLayout passes all three lookups and then
      // fails here with ClassCastException.
      return new FragmentPhotoSliderBinding((RelativeLayout) rootView, countPager,
          ivCloseFragmentPhotoButton, photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
