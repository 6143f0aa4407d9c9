/*
 * Wraps the activity_new_code_registration layout in a typed object holding its root and twelve
 * child views. Both inflate overloads create the view tree and end in bind. bind can also be
 * called directly on a tree inflated elsewhere. Views are checked in a fixed order, and the first
 * one not found ends binding with a NullPointerException naming its ID. A returned instance
 * therefore has every field non-null, and the fields keep pointing at the same view objects for
 * the instance's lifetime.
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

public final class ActivityNewCodeRegistrationBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. Its RelativeLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, so the view under this ID must be an EditText or a subclass of it.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText codeEditText;

  /**
   * Typed LinearLayout in this layout, unlike some other layouts in this package where the same ID
   * name is bound as a ScrollView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Bound as a plain TextView even though its name ends in Button; callers attach click handling
   * to it as a TextView.
   */
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView incorrectCodeText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  /**
   * Private; bind is the only caller and passes views it has already confirmed non-null.
   */
  private ActivityNewCodeRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText codeEditText, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionText, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull TextView forgotPasswordButton,
      @NonNull ImageView goBackButton, @NonNull TextView incorrectCodeText,
      @NonNull RelativeLayout progressLayout, @NonNull TextView resendButton,
      @NonNull TextView titleText, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.forgotPasswordButton = forgotPasswordButton;
    this.goBackButton = goBackButton;
    this.incorrectCodeText = incorrectCodeText;
    this.progressLayout = progressLayout;
    this.resendButton = resendButton;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCodeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are dropped and the view is left unattached
    // until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCodeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. That way the inflater returns
    // this layout's root rather than the parent, and the root still picks up layout parameters
    // generated from the parent.
    View root = inflater.inflate(R.layout.activity_new_code_registration, parent, false);
    // When attaching, the parent must be non-null, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCodeRegistrationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a view is missing, it still names that view
    // after control leaves the block.
    int id;
    // Every failed lookup breaks to the code after this block. Only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.codeEditText;
      // The lookup searches rootView and all of its descendants. If two views share this ID, the
      // first match found is used.
      EditText codeEditText = rootView.findViewById(id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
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

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.incorrectCodeText;
      TextView incorrectCodeText = rootView.findViewById(id);
      if (incorrectCodeText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.resendButton;
      TextView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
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

      // Argument order must match the constructor's parameter order. Several parameters share the
      // TextView type, so a swap would still compile and bind the wrong views.
      return new ActivityNewCodeRegistrationBinding((RelativeLayout) rootView, codeEditText,
          contentLayout, descriptionText, errorLayout, errorText, forgotPasswordButton,
          goBackButton, incorrectCodeText, progressLayout, resendButton, titleText, updateButton);
    }
    // For example, if codeEditText is found but contentLayout is not, id equals R.id.contentLayout
    // here. The message then ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
