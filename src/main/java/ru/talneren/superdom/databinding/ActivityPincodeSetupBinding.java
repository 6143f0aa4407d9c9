/*
 * Binds the activity_pincode_setup layout, including a CustomPinKeyboard from the app's own widget
 * package, to typed fields. inflate creates the views from that layout and passes the root to
 * bind. bind resolves five IDs in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing ID.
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

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomPinKeyboard;

public final class ActivityPincodeSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CustomPinKeyboard, so the layout must declare that class, or a subclass of
   * it, under this ID. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CustomPinKeyboard customPinKeyboard;

  @NonNull
  public final ImageView editPassword;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  /**
   * Instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPincodeSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPinKeyboard customPinKeyboard, @NonNull ImageView editPassword,
      @NonNull ImageView goBackButton, @NonNull TextView skipButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customPinKeyboard = customPinKeyboard;
    this.editPassword = editPassword;
    this.goBackButton = goBackButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPincodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root. A given parent still
    // provides its layout parameters.
    View root = inflater.inflate(R.layout.activity_pincode_setup, parent, false);
    // Attaching needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPincodeSetupBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message.
    int id;
    // A missing view breaks to the throw below, and a full set returns from inside.
    missingId: {
      id = R.id.customPinKeyboard;
      CustomPinKeyboard customPinKeyboard = rootView.findViewById(id);
      if (customPinKeyboard == null) {
        break missingId;
      }

      id = R.id.editPassword;
      ImageView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPincodeSetupBinding((RelativeLayout) rootView, customPinKeyboard,
          editPassword, goBackButton, skipButton, titleText);
    }
    // For example, if editPassword is absent, the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
