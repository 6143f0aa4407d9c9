/*
 * Gives typed, non-null access to the views of the device details screen layout. A caller can
 * inflate the layout through one of the two inflate methods, or pass an already inflated root to
 * bind. Both routes end in bind, which looks up each required child by ID and passes them all to
 * the private constructor at once. If a lookup finds nothing, construction stops with an exception
 * that names the missing ID, so every instance that exists has all fields set. The included status
 * block is wrapped in its own StatusLayoutBinding rather than exposed as a plain view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class DeviceDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It stays private and is reached only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainerDeviceDetails;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final RelativeLayout pageHead;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signalsContainer;

  /**
   * A binding for an included layout rather than a single view, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private DeviceDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout fragmentContainerDeviceDetails,
      @NonNull ImageView goBackButton, @NonNull NavigationShadowView headShadow,
      @NonNull ImageView optionIcon, @NonNull RelativeLayout pageHead,
      @NonNull TextView pageTitle, @NonNull TextView roomTitle, @NonNull CustomButton saveButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout signalsContainer,
      @NonNull StatusLayoutBinding statusLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainerDeviceDetails = fragmentContainerDeviceDetails;
    this.goBackButton = goBackButton;
    this.headShadow = headShadow;
    this.optionIcon = optionIcon;
    this.pageHead = pageHead;
    this.pageTitle = pageTitle;
    this.roomTitle = roomTitle;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.signalsContainer = signalsContainer;
    this.statusLayout = statusLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // params from it while the attach step is left to the check below. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.device_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves it set to that
    // ID for the error message.
    int id;
    // Labeled block used as an early exit: any break skips the constructor and falls through to
    // the exception below. The lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerDeviceDetails;
      FrameLayout fragmentContainerDeviceDetails = rootView.findViewById(id);
      if (fragmentContainerDeviceDetails == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = rootView.findViewById(id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.pageHead;
      RelativeLayout pageHead = rootView.findViewById(id);
      if (pageHead == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = rootView.findViewById(id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signalsContainer;
      LinearLayout signalsContainer = rootView.findViewById(id);
      if (signalsContainer == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Fetched as a plain View because it is the root of an included layout, which its own
      // binding class then binds.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DeviceDetailsFragmentBinding((RelativeLayout) rootView, contentLayout,
          fragmentContainerDeviceDetails, goBackButton, headShadow, optionIcon, pageHead,
          pageTitle, roomTitle, saveButton, scrollView, signalsContainer, binding_statusLayout,
          webView);
    }
    // For example, if contentLayout and fragmentContainerDeviceDetails are found but goBackButton
    // is not, id still equals R.id.goBackButton here, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
