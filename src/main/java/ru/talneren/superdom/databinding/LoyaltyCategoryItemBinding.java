/*
 * Binds the loyalty_category_item layout, whose root is a CustomCardView, to five fields. allCard,
 * container, countTextView and titleTextView are found by ID, while cardView is the root itself.
 * bind checks each lookup in order and throws a NullPointerException with the first missing ID's
 * name; otherwise the constructor stores every view.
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
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class LoyaltyCategoryItemBinding implements ViewBinding {
  /**
   * Same object as cardView; getRoot() returns it.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * A separate CardView child found by ID, distinct from the root card.
   */
  @NonNull
  public final CardView allCard;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyCategoryItemBinding(@NonNull CustomCardView rootView, @NonNull CardView allCard,
      @NonNull CustomCardView cardView, @NonNull LinearLayout container,
      @NonNull TextView countTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.cardView = cardView;
    this.container = container;
    this.countTextView = countTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.loyalty_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.allCard;
      CardView allCard = rootView.findViewById(id);
      if (allCard == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, after allCard is found. A root that is not
      // a CustomCardView fails here with ClassCastException, while id still holds R.id.allCard.
      CustomCardView cardView = (CustomCardView) rootView;

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      // This ID is resolved through ru.talneren.termodom.R and must match the layout's
      // titleTextView ID.
      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardView, so both refer to one object.
      return new LoyaltyCategoryItemBinding((CustomCardView) rootView, allCard, cardView, container,
          countTextView, titleTextView);
    }
    // Only reached through a break, with id naming the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
