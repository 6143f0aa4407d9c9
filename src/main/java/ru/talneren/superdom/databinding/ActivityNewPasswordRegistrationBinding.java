/*
 * Builds a typed view holder for the activity_new_password_registration layout, holding the root
 * and nine child views. inflate creates the tree from that layout, optionally adds it to a parent,
 * then delegates to bind. bind resolves each ID in turn and constructs the holder only if all of
 * them are present. Otherwise it throws a NullPointerException naming the first absent ID. The
 * holder's fields are final, so a binding stays tied to one view tree.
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

public final class ActivityNewPasswordRegistrationBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EditText, or a subclass of it, in the layout, because bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only reachable from bind, after all nine lookups have succeeded.
   */
  private ActivityNewPasswordRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmPasswordEditText, @NonNull LinearLayout contentLayout,
      @NonNull TextView forgotPasswordButton, @NonNull ImageView goBackButton,
      @NonNull EditText passwordEditText, @NonNull RelativeLayout progressLayout,
      @NonNull Button sendButton, @NonNull TextView skipButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.contentLayout = contentLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.goBackButton = goBackButton;
    this.passwordEditText = passwordEditText;
    this.progressLayout = progressLayout;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Passing false keeps the return value as this
    // layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_new_password_registration, parent, false);
    // Requires a non-null parent when true; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordRegistrationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path reads the ID whose lookup returned null.
    int id;
    // One labeled block replaces nine separate throw statements. Each null breaks out, and the
    // shared code after the block builds the error.
    missingId: {
      id = R.id.confirmPasswordEditText;
      EditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      // Declared as Button, so a view of another class under this ID makes the assignment throw
      // ClassCastException instead of returning null.
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityNewPasswordRegistrationBinding((RelativeLayout) rootView,
          confirmPasswordEditText, contentLayout, forgotPasswordButton, goBackButton,
          passwordEditText, progressLayout, sendButton, skipButton, titleText);
    }
    // For example, if only skipButton is absent, the eight earlier lookups pass and the message
    // names the skipButton ID in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
