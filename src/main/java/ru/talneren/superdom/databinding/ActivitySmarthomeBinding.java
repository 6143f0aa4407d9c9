/*
 * Binds the activity_smarthome layout: a RelativeLayout root holding a content area, a fragment
 * container, an AHBottomNavigation bar and two included parts wrapped in their own bindings.
 * inflate creates the view tree and passes its root to bind. bind finds five ids in order and
 * fails at the first absent one. The error and progress parts are found as plain Views and handed
 * to ErrorLayoutBinding.bind and ProgressLayoutBinding.bind, so their children are reached through
 * those nested objects.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.talneren.superdom.R;

public final class ActivitySmarthomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AHBottomNavigation navigation;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  private ActivitySmarthomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull AHBottomNavigation navigation,
      @NonNull ProgressLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmarthomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmarthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the view passed to bind
    // is the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_smarthome, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmarthomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // resolved by the nested binding on the next line.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so this path never hands null to ErrorLayoutBinding.bind;
      // anything that call throws is not caught and leaves this method unchanged.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      AHBottomNavigation navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      // The cast requires the bound root to be a RelativeLayout.
      return new ActivitySmarthomeBinding((RelativeLayout) rootView, contentLayout,
          binding_errorLayout, fragmentContainer, navigation, binding_progressLayout);
    }
    // id is the last one assigned: with only navigation absent, the fourth lookup breaks and the
    // message names R.id.navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
