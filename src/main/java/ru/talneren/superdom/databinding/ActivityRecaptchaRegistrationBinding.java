/*
 * Binds the activity_recaptcha_registration layout, which holds a WebView and three other views,
 * to typed fields. inflate creates the tree from that layout and calls bind. bind finds each of
 * the four IDs in order and throws a NullPointerException naming the first missing one, so it
 * never returns a partial binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityRecaptchaRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Must be a WebView, or a subclass of it, in the layout. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityRecaptchaRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout progressLayout,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecaptchaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecaptchaRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; false keeps this layout's root as the value bind
    // receives.
    View root = inflater.inflate(R.layout.activity_recaptcha_registration, parent, false);
    // Requires a non-null parent when true, since addView is otherwise called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecaptchaRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block, with id still set to the ID that
    // was not found.
    missingId: {
      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new ActivityRecaptchaRegistrationBinding((RelativeLayout) rootView, goBackButton,
          progressLayout, titleText, webView);
    }
    // For example, if only webView is missing, the message ends with the webView ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
