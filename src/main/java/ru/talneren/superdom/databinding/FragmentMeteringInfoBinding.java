/*
 * Holds the five views of the fragment_metering_info layout: an action button, a card used as
 * cancelButton, description and title texts, and an image. inflate builds the layout and forwards
 * its root to bind. bind finds each view by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentMeteringInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * cancelButton is typed as a CardView, not a Button. Click handling is set on the card view
   * itself.
   */
  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
   */
  private FragmentMeteringInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull CardView cancelButton, @NonNull TextView descriptionText, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeteringInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeteringInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. The manual addView below runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_metering_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeteringInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each search, so a break reports the view that was not found. For
    // example, a missing image is reported even if titleText is also missing, because image is
    // checked first.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CardView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMeteringInfoBinding((RelativeLayout) rootView, button, cancelButton,
          descriptionText, image, titleText);
    }
    // getResourceName produces the readable package:type/entry form used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
