/*
 * Binds the payment_type_fragment layout: a RecyclerView, a placeholder area with its title,
 * description and emoji texts, and a status section wrapped in its own StatusLayoutBinding.
 * inflate creates the tree and hands its root to bind. bind checks each child in turn and builds
 * the object only when all of them exist.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class PaymentTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderEmoji;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding, not a view; StatusLayoutBinding.bind creates it from the view found under
   * R.id.statusLayout.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  private PaymentTypeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView placeholderDesc, @NonNull TextView placeholderEmoji,
      @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderTitle,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayoutBinding statusLayout) {
    this.rootView = rootView;
    this.placeholderDesc = placeholderDesc;
    this.placeholderEmoji = placeholderEmoji;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.payment_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order. The first null result breaks to the error path,
   * with id naming that child.
   */
  @NonNull
  public static PaymentTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholderEmoji;
      TextView placeholderEmoji = rootView.findViewById(id);
      if (placeholderEmoji == null) {
        break missingId;
      }

      // This id constant comes from ru.talneren.termodom.R, not this package's R. The layout's
      // view must carry that same id value.
      id = ru.talneren.termodom.R.id.placeholderLayout;
      LinearLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Taken as a plain View; the nested binding handles its typed children.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Runs only after statusLayout passed its null check, and it is the last step before
      // construction.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      return new PaymentTypeFragmentBinding((RelativeLayout) rootView, placeholderDesc,
          placeholderEmoji, placeholderLayout, placeholderTitle, recyclerView,
          binding_statusLayout);
    }
    // For example, if recyclerView is absent, the statusLayout lookup never runs, id equals
    // R.id.recyclerView, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
