/*
 * Gives typed access to the activity_simple_page layout: a title and back button, a ScrollView
 * wrapping a LinearLayout container, plus progress and error panels with a retry button. Callers
 * get an instance from inflate, which creates the tree, or from bind on an existing tree. bind
 * verifies all eight ids before constructing and reports the first absent one through a
 * NullPointerException.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivitySimplePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button updateButton;

  /**
   * Only bind calls this, after each view was found, so every field is non-null from construction
   * on.
   */
  private ActivitySimplePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ScrollView contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached. A given parent only shapes the root's layout params, and the
   * root is appended to parent afterwards if asked.
   */
  @NonNull
  public static ActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_page, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view is looked up from rootView downward. The typed assignment casts each
   * result, so a mismatched view class fails with ClassCastException.
   */
  @NonNull
  public static ActivitySimplePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check jumps past the return to the throw that follows. Order matters: with
    // both container and pageTitle missing, container is the one reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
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

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivitySimplePageBinding((RelativeLayout) rootView, container, contentLayout,
          errorLayout, errorText, goBackButton, pageTitle, progressLayout, updateButton);
    }
    // Maps the id left in id to a name such as "ru.talneren.superdom:id/container" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
