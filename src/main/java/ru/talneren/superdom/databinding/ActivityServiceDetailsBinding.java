/*
 * Wraps the activity_service_details layout: a header with back button, title, logo and brand
 * text, a main image, a tab strip with a pager, a result container, and progress and error panels
 * with a retry button. Both inflate overloads end in bind, which resolves thirteen ids under the
 * root in order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first absent id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.talneren.superdom.R;

public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored references is null.
   */
  private ActivityServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandButton, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull ImageView logo, @NonNull ImageView mainImage,
      @NonNull RelativeLayout progressLayout, @NonNull FrameLayout resultContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull Button updateButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.brandButton = brandButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.logo = logo;
    this.mainImage = mainImage;
    this.progressLayout = progressLayout;
    this.resultContainer = resultContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.updateButton = updateButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on each call; two calls give two independent bindings with separate
   * views.
   */
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent then only supplies layout params, and the root is attached below if requested.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this when the view tree already exists, for instance after inflating it some other way.
   * The tree is searched, not copied, so the binding's fields are the same views that the tree
   * shows.
   */
  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the view whose lookup ran last. That is the
    // one that failed if control leaves the block.
    int id;
    missingId: {
      id = R.id.brandButton;
      TextView brandButton = rootView.findViewById(id);
      if (brandButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      FrameLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout and ViewPager come from the Material and AndroidX libraries. The view declared
      // under these ids must be of those classes, or the implicit cast on assignment throws
      // ClassCastException.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child view was
      // found.
      return new ActivityServiceDetailsBinding((RelativeLayout) rootView, brandButton,
          contentLayout, errorLayout, errorText, goBackButton, logo, mainImage, progressLayout,
          resultContainer, tabLayout, titleText, updateButton, viewPager);
    }
    // Reached only through a break. getResourceName gives a string such as
    // "ru.talneren.superdom:id/viewPager", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
