/*
 * Binds the activity_newsfeed_details layout, the largest set here, with a root plus fourteen
 * child views. inflate creates the tree from that layout, optionally adds it to a given parent,
 * and passes the root to bind. bind looks up each ID in a fixed order and stops at the first one
 * it cannot find, reporting it in a NullPointerException. A successful call returns an instance
 * whose public fields are all non-null and never reassigned, so callers can read them without null
 * checks.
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

public final class ActivityNewsfeedDetailsBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Bound as a ScrollView in this layout. A view of another class under this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Both this field and reactionsContainer are LinearLayouts. Callers can add child views to them
   * at run time, since the binding itself fills nothing.
   */
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ImageView goBackButton;

  /**
   * An ImageView like goBackButton; the two differ only by ID, so the ID names decide which view
   * each field gets.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout reactionsContainer;

  @NonNull
  public final Button sendFormButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  /**
   * Fourteen views follow the root, and several share a type (TextView, ImageView, LinearLayout,
   * Button). Only the parameter order keeps each view on its own field.
   */
  private ActivityNewsfeedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyText, @NonNull ScrollView contentLayout, @NonNull TextView dateText,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull LinearLayout formContainer, @NonNull ImageView goBackButton,
      @NonNull ImageView image, @NonNull TextView pageTitle, @NonNull RelativeLayout progressLayout,
      @NonNull LinearLayout reactionsContainer, @NonNull Button sendFormButton,
      @NonNull TextView titleText, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.formContainer = formContainer;
    this.goBackButton = goBackButton;
    this.image = image;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.reactionsContainer = reactionsContainer;
    this.sendFormButton = sendFormButton;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsfeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsfeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflater returns this layout's root. With true,
    // the inflater would return the parent, and bind would look up the IDs under the wrong root.
    View root = inflater.inflate(R.layout.activity_newsfeed_details, parent, false);
    // A null parent combined with true causes addView to be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsfeedDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. Once the block is left, it holds the ID whose lookup came back
    // null.
    int id;
    // All fourteen lookups run inside this label. The first null breaks out, so later IDs are not
    // checked and only the first gap in this order is reported.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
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

      id = R.id.formContainer;
      LinearLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.image;
      // Found by the ID named image; this must be an ImageView, or the assignment throws
      // ClassCastException.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.reactionsContainer;
      LinearLayout reactionsContainer = rootView.findViewById(id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.sendFormButton;
      Button sendFormButton = rootView.findViewById(id);
      if (sendFormButton == null) {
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

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityNewsfeedDetailsBinding((RelativeLayout) rootView, bodyText, contentLayout,
          dateText, errorLayout, errorText, formContainer, goBackButton, image, pageTitle,
          progressLayout, reactionsContainer, sendFormButton, titleText, updateButton);
    }
    // For example, if bodyText through goBackButton are found but image is not, id equals
    // R.id.image and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
