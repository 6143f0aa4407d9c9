/*
 * Binds an options layout: a title, a close icon, a divider view, an options container and three
 * parallel option rows named startNewMessage, startNotReadMessage and startOldMessage, each built
 * from a container, a frame, an image and a text view. inflate parses the layout resource and
 * passes its root to bind; bind looks each child up by id in field order and either builds the
 * instance or throws a NullPointerException naming the first absent id. The root view is exposed
 * twice, through getRoot and through the ordersOptionsBackground field, and both refer to the same
 * object.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentNewOrdersOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  /**
   * Not found by id; bind assigns it the root view itself, so any change made through this field
   * also shows on the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ordersOptionsBackground;

  @NonNull
  public final ConstraintLayout startNewMessageContainer;

  @NonNull
  public final FrameLayout startNewMessageFrameLayout;

  @NonNull
  public final AppCompatImageView startNewMessageImageView;

  @NonNull
  public final AppCompatTextView startNewMessageTextView;

  @NonNull
  public final ConstraintLayout startNotReadMessageContainer;

  @NonNull
  public final FrameLayout startNotReadMessageFrameLayout;

  @NonNull
  public final AppCompatImageView startNotReadMessageImageView;

  @NonNull
  public final AppCompatTextView startNotReadMessageTextView;

  @NonNull
  public final ConstraintLayout startOldMessageContainer;

  @NonNull
  public final FrameLayout startOldMessageFrameLayout;

  @NonNull
  public final AppCompatImageView startOldMessageImageView;

  @NonNull
  public final AppCompatTextView startOldMessageTextView;

  @NonNull
  public final AppCompatTextView titleOptions;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private FragmentNewOrdersOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull View line,
      @NonNull LinearLayoutCompat optionsContainer,
      @NonNull ConstraintLayout ordersOptionsBackground,
      @NonNull ConstraintLayout startNewMessageContainer,
      @NonNull FrameLayout startNewMessageFrameLayout,
      @NonNull AppCompatImageView startNewMessageImageView,
      @NonNull AppCompatTextView startNewMessageTextView,
      @NonNull ConstraintLayout startNotReadMessageContainer,
      @NonNull FrameLayout startNotReadMessageFrameLayout,
      @NonNull AppCompatImageView startNotReadMessageImageView,
      @NonNull AppCompatTextView startNotReadMessageTextView,
      @NonNull ConstraintLayout startOldMessageContainer,
      @NonNull FrameLayout startOldMessageFrameLayout,
      @NonNull AppCompatImageView startOldMessageImageView,
      @NonNull AppCompatTextView startOldMessageTextView,
      @NonNull AppCompatTextView titleOptions) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.line = line;
    this.optionsContainer = optionsContainer;
    this.ordersOptionsBackground = ordersOptionsBackground;
    this.startNewMessageContainer = startNewMessageContainer;
    this.startNewMessageFrameLayout = startNewMessageFrameLayout;
    this.startNewMessageImageView = startNewMessageImageView;
    this.startNewMessageTextView = startNewMessageTextView;
    this.startNotReadMessageContainer = startNotReadMessageContainer;
    this.startNotReadMessageFrameLayout = startNotReadMessageFrameLayout;
    this.startNotReadMessageImageView = startNotReadMessageImageView;
    this.startNotReadMessageTextView = startNotReadMessageTextView;
    this.startOldMessageContainer = startOldMessageContainer;
    this.startOldMessageFrameLayout = startOldMessageFrameLayout;
    this.startOldMessageImageView = startOldMessageImageView;
    this.startOldMessageTextView = startOldMessageTextView;
    this.titleOptions = titleOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrdersOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrdersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, which still lets the parent
    // generate the root's layout params; attachment happens only through the addView call below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_new_orders_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrdersOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id at the view
    // that was missing; the lines after the block turn it into a resource name. Lookups stop at
    // the first absent view, so at most one id is reported per call.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayoutCompat optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      // The root view itself is the background container
      ConstraintLayout ordersOptionsBackground = (ConstraintLayout) rootView;

      // Each option row is checked container first, then frame, image and text; if the container
      // is found but its text view is absent, the error names the text view's id, not the row's.
      id = R.id.startNewMessageContainer;
      ConstraintLayout startNewMessageContainer = rootView.findViewById(id);
      if (startNewMessageContainer == null) {
        break missingId;
      }

      id = R.id.startNewMessageFrameLayout;
      FrameLayout startNewMessageFrameLayout = rootView.findViewById(id);
      if (startNewMessageFrameLayout == null) {
        break missingId;
      }

      id = R.id.startNewMessageImageView;
      AppCompatImageView startNewMessageImageView = rootView.findViewById(id);
      if (startNewMessageImageView == null) {
        break missingId;
      }

      id = R.id.startNewMessageTextView;
      AppCompatTextView startNewMessageTextView = rootView.findViewById(id);
      if (startNewMessageTextView == null) {
        break missingId;
      }

      id = R.id.startNotReadMessageContainer;
      ConstraintLayout startNotReadMessageContainer = rootView.findViewById(id);
      if (startNotReadMessageContainer == null) {
        break missingId;
      }

      id = R.id.startNotReadMessageFrameLayout;
      FrameLayout startNotReadMessageFrameLayout = rootView.findViewById(id);
      if (startNotReadMessageFrameLayout == null) {
        break missingId;
      }

      id = R.id.startNotReadMessageImageView;
      AppCompatImageView startNotReadMessageImageView = rootView.findViewById(id);
      if (startNotReadMessageImageView == null) {
        break missingId;
      }

      id = R.id.startNotReadMessageTextView;
      AppCompatTextView startNotReadMessageTextView = rootView.findViewById(id);
      if (startNotReadMessageTextView == null) {
        break missingId;
      }

      id = R.id.startOldMessageContainer;
      ConstraintLayout startOldMessageContainer = rootView.findViewById(id);
      if (startOldMessageContainer == null) {
        break missingId;
      }

      id = R.id.startOldMessageFrameLayout;
      FrameLayout startOldMessageFrameLayout = rootView.findViewById(id);
      if (startOldMessageFrameLayout == null) {
        break missingId;
      }

      id = R.id.startOldMessageImageView;
      AppCompatImageView startOldMessageImageView = rootView.findViewById(id);
      if (startOldMessageImageView == null) {
        break missingId;
      }

      id = R.id.startOldMessageTextView;
      AppCompatTextView startOldMessageTextView = rootView.findViewById(id);
      if (startOldMessageTextView == null) {
        break missingId;
      }

      id = R.id.titleOptions;
      AppCompatTextView titleOptions = rootView.findViewById(id);
      if (titleOptions == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through ordersOptionsBackground, as a separate
      // field, so the two fields hold the same reference.
      return new FragmentNewOrdersOptionsBinding((ConstraintLayout) rootView, closeIcon, line,
          optionsContainer, ordersOptionsBackground, startNewMessageContainer,
          startNewMessageFrameLayout, startNewMessageImageView, startNewMessageTextView,
          startNotReadMessageContainer, startNotReadMessageFrameLayout, startNotReadMessageImageView,
          startNotReadMessageTextView, startOldMessageContainer, startOldMessageFrameLayout,
          startOldMessageImageView, startOldMessageTextView, titleOptions);
    }
    // getResourceName gives the "package:type/entry" form, so an absent close icon yields "Missing
    // required view with ID: <package>:id/closeIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
