/*
 * Holds typed references to the root and seven child views of the activity_new_registration
 * layout. Views come from inflate, which creates them from that layout, or from bind given an
 * existing tree. bind checks each ID in order and throws a NullPointerException naming the first
 * one not found. It never returns a binding with a missing view, and its fields are fixed once it
 * is built.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityNewRegistrationBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView goBackButton;

  /**
   * Must be an EditText in the layout, since bind assigns the lookup to this type.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind creates instances, after all seven lookups succeed.
   */
  private ActivityNewRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView goBackButton,
      @NonNull EditText phoneEditText, @NonNull TextView phoneErrorText,
      @NonNull RelativeLayout progressLayout, @NonNull Button sendButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goBackButton = goBackButton;
    this.phoneEditText = phoneEditText;
    this.phoneErrorText = phoneErrorText;
    this.progressLayout = progressLayout;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root even when a parent is given. The parent is
    // used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_new_registration, parent, false);
    // A true flag with a null parent makes addView fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the failure path can report it.
    int id;
    // Breaking out of this label is the only way to reach the throw below. A complete lookup
    // returns from inside.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneErrorText;
      TextView phoneErrorText = rootView.findViewById(id);
      if (phoneErrorText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewRegistrationBinding((RelativeLayout) rootView, contentLayout,
          goBackButton, phoneEditText, phoneErrorText, progressLayout, sendButton, titleText);
    }
    // For example, if phoneEditText is missing, id equals R.id.phoneEditText here and its name
    // appears at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
