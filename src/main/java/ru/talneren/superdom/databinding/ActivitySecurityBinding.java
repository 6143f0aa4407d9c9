/*
 * Holds typed references to the views of the activity_security layout: three password fields, a
 * save button, a PIN block, and progress, error and content panels. Instances come only from bind,
 * which both inflate overloads call after inflating. bind looks up each required id under the
 * given root in a fixed order. It fails with a NullPointerException naming the first id it cannot
 * find. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivitySecurityBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot. bind obtains it by casting the view it
   * was handed, so it is the very object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView pinStateText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button savePasswordButton;

  @NonNull
  public final Button updateButton;

  private ActivitySecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmPasswordEditText, @NonNull ScrollView contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull EditText newPasswordEditText,
      @NonNull EditText oldPasswordEditText, @NonNull TextView pageTitle,
      @NonNull TextView passwordTitle, @NonNull LinearLayout pinLayout, @NonNull TextView pinStateText,
      @NonNull RelativeLayout progressLayout, @NonNull Button savePasswordButton,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.pageTitle = pageTitle;
    this.passwordTitle = passwordTitle;
    this.pinLayout = pinLayout;
    this.pinStateText = pinStateText;
    this.progressLayout = progressLayout;
    this.savePasswordButton = savePasswordButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used by LayoutInflater to build the root's layout params.
    // bind needs that root, which is why attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a failed check it names exactly the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, and success returns from inside it.
    // The code after the block therefore runs only when a view is missing, and only the first
    // missing id, in the order below, is reported.
    missingId: {
      id = R.id.confirmPasswordEditText;
      // findViewById searches rootView itself and all its descendants. The assignment to an
      // EditText variable casts the result, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      EditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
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

      id = R.id.newPasswordEditText;
      EditText newPasswordEditText = rootView.findViewById(id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      EditText oldPasswordEditText = rootView.findViewById(id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = rootView.findViewById(id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinStateText;
      TextView pinStateText = rootView.findViewById(id);
      if (pinStateText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.savePasswordButton;
      Button savePasswordButton = rootView.findViewById(id);
      if (savePasswordButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root view throws ClassCastException at
      // this cast, after all the lookups have already passed.
      return new ActivitySecurityBinding((RelativeLayout) rootView, confirmPasswordEditText,
          contentLayout, errorLayout, errorText, goBackButton, newPasswordEditText,
          oldPasswordEditText, pageTitle, passwordTitle, pinLayout, pinStateText, progressLayout,
          savePasswordButton, updateButton);
    }
    // Turns the numeric id into its full resource name. For example, if pinLayout is absent, id is
    // still R.id.pinLayout. The message then reads "Missing required view with ID:
    // ru.talneren.superdom:id/pinLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
