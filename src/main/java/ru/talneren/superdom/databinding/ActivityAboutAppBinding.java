/*
 * Holds typed, final references to the views of layout activity_about_app, which are looked up
 * once so callers skip repeated findViewById calls. Both inflate overloads build the view tree and
 * pass it to bind. bind checks each required view in a fixed order, wraps the included status view
 * in a StatusLayoutBinding, and hands all of them to the private constructor. Any missing view
 * makes bind throw, so an existing instance never has a null field.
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
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;
import ru.talneren.superdom.presentation.widget.global.LineTextView;

/** A view binding for layout {@code R.layout.activity_about_app}. */
public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  /** Разметка контента */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView devTitle;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final CustomCardView imageCard;

  @NonNull
  public final LinearLayout linksContainer;

  /** Элемент <code>UI</code> заголовка страницы */
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LineTextView requisitesText;

  /**
   * Child binding of the included status view, so its inner views are reached through this object
   * rather than through the view itself.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  @NonNull
  public final TextView versionTitle;

  private ActivityAboutAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ScrollView contentLayout, @NonNull TextView devTitle, @NonNull ImageView goBackButton,
      @NonNull CustomCardView imageCard, @NonNull LinearLayout linksContainer,
      @NonNull TextView pageTitle, @NonNull LineTextView requisitesText,
      @NonNull StatusLayoutBinding statusLayout, @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.appName = appName;
    this.contentLayout = contentLayout;
    this.devTitle = devTitle;
    this.goBackButton = goBackButton;
    this.imageCard = imageCard;
    this.linksContainer = linksContainer;
    this.pageTitle = pageTitle;
    this.requisitesText = requisitesText;
    this.statusLayout = statusLayout;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build the root's layout params from it, while attaching
    // is left to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if devTitle and versionTitle are both absent, appName and contentLayout are
    // found, the third lookup breaks with id set to R.id.devTitle, and versionTitle is never
    // checked.
    missingId: {
      id = R.id.appName;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of reaching the null check.
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.devTitle;
      TextView devTitle = rootView.findViewById(id);
      if (devTitle == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CustomCardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = rootView.findViewById(id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.requisitesText;
      LineTextView requisitesText = rootView.findViewById(id);
      if (requisitesText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Binds the included view's children now, so a view missing inside it fails in
      // StatusLayoutBinding.bind before this object is built.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      id = R.id.versionTitle;
      TextView versionTitle = rootView.findViewById(id);
      if (versionTitle == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAboutAppBinding((RelativeLayout) rootView, appName, contentLayout,
          devTitle, goBackButton, imageCard, linksContainer, pageTitle, requisitesText,
          binding_statusLayout, versionTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
