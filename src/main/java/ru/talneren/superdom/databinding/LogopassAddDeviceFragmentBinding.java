/*
 * Binds the logopass_add_device_fragment layout, whose root is a RelativeLayout, to typed fields.
 * Its controls are named for login and password input, a close button, a rooms list and a fragment
 * container. inflate builds the tree and finishes through bind, which looks up each child in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. One child,
 * statusLayout, is not stored as a view: bind wraps it in a StatusLayoutBinding, so its children
 * are reached through that nested binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class LogopassAddDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomButton loginBtn;

  @NonNull
  public final EditText loginInputField;

  @NonNull
  public final AppCompatEditText passwordInputField;

  @NonNull
  public final CardView roomInputFieldContainer;

  @NonNull
  public final LinearLayout roomsListContainer;

  @NonNull
  public final ImageView showStatePassword;

  /**
   * Holds a nested binding instead of a view; the included view itself is reached through this
   * object's own root.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LogopassAddDeviceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView closeButton, @NonNull RelativeLayout content,
      @NonNull FrameLayout fragmentContainer, @NonNull CustomButton loginBtn,
      @NonNull EditText loginInputField, @NonNull AppCompatEditText passwordInputField,
      @NonNull CardView roomInputFieldContainer, @NonNull LinearLayout roomsListContainer,
      @NonNull ImageView showStatePassword, @NonNull StatusLayoutBinding statusLayout,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.loginBtn = loginBtn;
    this.loginInputField = loginInputField;
    this.passwordInputField = passwordInputField;
    this.roomInputFieldContainer = roomInputFieldContainer;
    this.roomsListContainer = roomsListContainer;
    this.showStatePassword = showStatePassword;
    this.statusLayout = statusLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogopassAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogopassAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false to the inflater gives the root layout params
    // without attaching it; the check below decides attachment.
    View root = inflater.inflate(R.layout.logopass_add_device_fragment, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogopassAddDeviceFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break anywhere inside skips the constructor and leaves id on the lookup that failed. For
    // example, if closeButton and title are both absent, the first break happens at closeButton,
    // so only its ID appears in the message.
    missingId: {
      id = R.id.closeButton;
      CardView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // fragmentContainer's ID is read from ru.talneren.termodom.R, so it must match the ID used
      // in this layout.
      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      CustomButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginInputField;
      EditText loginInputField = rootView.findViewById(id);
      if (loginInputField == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      AppCompatEditText passwordInputField = rootView.findViewById(id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.roomInputFieldContainer;
      CardView roomInputFieldContainer = rootView.findViewById(id);
      if (roomInputFieldContainer == null) {
        break missingId;
      }

      id = R.id.roomsListContainer;
      LinearLayout roomsListContainer = rootView.findViewById(id);
      if (roomsListContainer == null) {
        break missingId;
      }

      id = R.id.showStatePassword;
      ImageView showStatePassword = rootView.findViewById(id);
      if (showStatePassword == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Looked up as a plain View, because it only needs a null check before being handed to
      // StatusLayoutBinding.bind.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Runs only after statusLayout is found, and before subtitle and title are looked up, so the
      // nested binding exists before the later checks.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title ID comes from butterknife.R, so the layout's title view must carry that ID value
      // or this lookup reports it missing.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup, so a wrong root type shows up as
      // ClassCastException only when all children are present.
      return new LogopassAddDeviceFragmentBinding((RelativeLayout) rootView, closeButton, content,
          fragmentContainer, loginBtn, loginInputField, passwordInputField, roomInputFieldContainer,
          roomsListContainer, showStatePassword, binding_statusLayout, subtitle, title);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
