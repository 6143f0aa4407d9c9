/*
 * Binds the activity_public_zone layout, where two children are wrapped in their own binding
 * classes and the rest are plain typed views. bind finds each child by id in order and hands the
 * errorLayout and progressLayout views to ErrorLayoutBinding.bind and ProgressLayoutBinding.bind.
 * It builds the object only after every lookup has succeeded; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.talneren.superdom.R;

public final class ActivityPublicZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the children under the errorLayout
   * id through this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final AHBottomNavigation navigation;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  /**
   * Private; only bind calls it, after checking every lookup, and it stores the references as
   * given.
   */
  private ActivityPublicZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout navFragmentContainer, @NonNull AHBottomNavigation navigation,
      @NonNull ProgressLayoutBinding progressLayout,
      @NonNull FragmentContainerView secondFragmentContainer) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.navFragmentContainer = navFragmentContainer;
    this.navigation = navigation;
    this.progressLayout = progressLayout;
    this.secondFragmentContainer = secondFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the parent only shapes layout params during inflation, and a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityPublicZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built before the next outer lookup, so any exception it throws
      // surfaces before later ids are checked.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      // The id constant is named fragment_container while the field is fragmentContainer, so
      // searching for one name will not find the other.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      AHBottomNavigation navigation = (AHBottomNavigation) rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because it is passed on to ProgressLayoutBinding.bind instead of
      // being cast here.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.secondFragmentContainer;
      FragmentContainerView secondFragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout and runs only after
      // all six lookups succeed.
      return new ActivityPublicZoneBinding((RelativeLayout) rootView, binding_errorLayout,
          fragmentContainer, navFragmentContainer, navigation, binding_progressLayout,
          secondFragmentContainer);
    }
    // id holds the first id whose lookup returned null, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
