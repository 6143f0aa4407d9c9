/*
 * Binds the activity_ujin_access layout so a screen reaches its nine required children through
 * typed fields: a settings button, a scrolling content area, a back button, titles, a placeholder
 * area, a sections container, and two included parts wrapped by ErrorLayoutBinding and
 * ProgressLayoutBinding. inflate builds the view tree and passes its root to bind. bind looks the
 * ids up in a fixed order and either returns a fully populated object or throws, naming the first
 * missing id. The fields are final and set once, so the object keeps the views present at bind
 * time.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityUjinAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under R.id.accessSettingButton must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView accessSettingButton;

  /**
   * A plain ScrollView in this layout; each binding resolves ids only within its own root, so
   * another layout can give the same id a different view type.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ActivityUjinAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView accessSettingButton, @NonNull ScrollView contentLayout,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull ImageView goBackButton,
      @NonNull TextView pageTitle, @NonNull RelativeLayout placeholderLayout,
      @NonNull TextView placeholderTitle, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.accessSettingButton = accessSettingButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.progressLayout = progressLayout;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUjinAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUjinAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_ujin_access, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUjinAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accessSettingButton;
      AppCompatImageView accessSettingButton = rootView.findViewById(id);
      if (accessSettingButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups; if a later id such
      // as goBackButton is missing, this object is dropped along with the exception.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      RelativeLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so ProgressLayoutBinding.bind is never handed null
      // from here.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout fails at
      // this cast.
      return new ActivityUjinAccessBinding((RelativeLayout) rootView, accessSettingButton,
          contentLayout, binding_errorLayout, goBackButton, pageTitle, placeholderLayout,
          placeholderTitle, binding_progressLayout, sectionsContainer);
    }
    // With every view present except sectionsContainer, the ninth lookup breaks out and id still
    // equals R.id.sectionsContainer, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
