/*
 * Binds the loyalty_information_dialog layout, whose root is a LinearLayout, to four fields.
 * bottomSheet is the root itself, taken by cast, while descTextView, titleTextView and urlCardView
 * are found by ID. A missing child makes bind throw a NullPointerException with that child's
 * resource name instead of returning a partial binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class LoyaltyInformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, so bottomSheet and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView urlCardView;

  private LoyaltyInformationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView descTextView,
      @NonNull TextView titleTextView, @NonNull CardView urlCardView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
    this.urlCardView = urlCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches it when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyInformationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    // Lookups run in order, description, title, then urlCardView. With two of them missing, only
    // the earlier one is named, because the first break ends the block.
    missingId: {
      // The description and title IDs come from ru.talneren.termodom.R while urlCardView uses this
      // module's R; each must match the ID declared in the layout.
      id = ru.talneren.termodom.R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.urlCardView;
      CardView urlCardView = rootView.findViewById(id);
      if (urlCardView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is passed twice, as rootView and as
      // bottomSheet.
      return new LoyaltyInformationDialogBinding((LinearLayout) rootView, bottomSheet, descTextView,
          titleTextView, urlCardView);
    }
    // id holds the ID of the failed lookup, resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
