/*
 * Gives typed access to the item_payment_form_container layout, whose LinearLayout root must
 * contain a RecyclerView with id paymentFormContainerRecyclerView. inflate creates the tree and
 * calls bind, and bind can also be applied to a root inflated elsewhere. Both paths perform the
 * same id check.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ItemPaymentFormContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentFormContainerRecyclerView;

  private ItemPaymentFormContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentFormContainerRecyclerView) {
    this.rootView = rootView;
    this.paymentFormContainerRecyclerView = paymentFormContainerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout parameters from a
    // container, so the caller must add it and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentFormContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_form_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFormContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentFormContainerRecyclerView;
      RecyclerView paymentFormContainerRecyclerView = rootView.findViewById(id);
      if (paymentFormContainerRecyclerView == null) {
        break missingId;
      }

      return new ItemPaymentFormContainerBinding((LinearLayout) rootView,
          paymentFormContainerRecyclerView);
    }
    // Reached only by a break, when the lookup returned null. The id is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
