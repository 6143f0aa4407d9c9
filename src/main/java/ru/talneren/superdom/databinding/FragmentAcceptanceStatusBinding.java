/*
 * Maps the fragment_acceptance_status layout onto typed fields: an action button, a content
 * container, text views, a button container, a fragment container, and the nested header and
 * status bindings. inflate builds the tree and delegates to bind. bind checks each required ID in
 * turn and either constructs the binding or throws with the first missing view's resource name.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class FragmentAcceptanceStatusBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  /**
   * Same class as the root but a separate view, found by its own ID; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionButtonContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Wraps the included header root in its own binding type.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final TextView subtitle;

  private FragmentAcceptanceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton actionButton, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull LinearLayout descriptionButtonContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseHeaderLayoutBinding header,
      @NonNull StatusLayoutBinding statusView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.content = content;
    this.description = description;
    this.descriptionButtonContainer = descriptionButtonContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.statusView = statusView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually below instead of passing attachToParent to the inflater, so a
    // parent can supply layout params without the root being attached.
    View root = inflater.inflate(R.layout.fragment_acceptance_status, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // A break leaves the block with id still set to the failed lookup; the code after the block
    // turns that ID into the error message.
    missingId: {
      id = R.id.actionButton;
      // The typed lookup casts to CustomButton, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionButtonContainer;
      LinearLayout descriptionButtonContainer = rootView.findViewById(id);
      if (descriptionButtonContainer == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header root is found and before the remaining lookups, so errors from
      // the nested bind come first.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // The status include's root is wrapped the same way as the header.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every required view has been found.
      return new FragmentAcceptanceStatusBinding((ConstraintLayout) rootView, actionButton, content,
          description, descriptionButtonContainer, fragmentContainer, binding_header,
          binding_statusView, subtitle);
    }
    // getResourceName produces a package:type/entry string for the failing ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
