/*
 * Binds the activity_welcome layout, whose root is a CoordinatorLayout holding an app bar, a
 * splash panel and an error container. Three sections are exposed not as raw views but as their
 * own binding objects, built by calling the nested binding class's bind on the view found under
 * each id. The outer bind checks ids in order and builds the nested bindings as it goes. It throws
 * a NullPointerException naming the first missing outer id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.talneren.superdom.R;

/**
 * Unlike the RelativeLayout-rooted bindings, this root is a CoordinatorLayout, and getRoot returns
 * that type.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for the included view found under R.id.contentWelcome; its own fields give
   * access to that section's children.
   */
  @NonNull
  public final ContentWelcomeBinding contentWelcome;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ErrorLayoutBinding errorView;

  @NonNull
  public final ProgressLayoutBinding progressView;

  @NonNull
  public final RelativeLayout splash;

  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ContentWelcomeBinding contentWelcome,
      @NonNull FrameLayout errorContainer, @NonNull ErrorLayoutBinding errorView,
      @NonNull ProgressLayoutBinding progressView, @NonNull RelativeLayout splash) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentWelcome = contentWelcome;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.progressView = progressView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentWelcome;
      // Looked up as a plain View, because the nested binding class does its own typing of the
      // section's children.
      View contentWelcome = rootView.findViewById(id);
      if (contentWelcome == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so any failure inside the nested bind surfaces
      // before errorContainer and later ids are checked.
      ContentWelcomeBinding binding_contentWelcome = ContentWelcomeBinding.bind(contentWelcome);

      id = R.id.errorContainer;
      FrameLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The error section is wrapped the same way; the stored field is this binding, not the raw
      // view.
      ErrorLayoutBinding binding_errorView = ErrorLayoutBinding.bind(errorView);

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The progress section likewise becomes a ProgressLayoutBinding built from the found view.
      ProgressLayoutBinding binding_progressView = ProgressLayoutBinding.bind(progressView);

      id = R.id.splash;
      RelativeLayout splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      // Requires the root view to be a CoordinatorLayout; the cast throws for any other class.
      return new ActivityWelcomeBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_contentWelcome, errorContainer, binding_errorView, binding_progressView, splash);
    }
    // Only outer ids are reported here, e.g. "ru.talneren.superdom:id/splash" when the splash
    // panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
