/*
 * Holds typed references to the views of the loyalty_offer_item layout, so callers read fields
 * instead of calling findViewById again and again. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up each child by ID and stops at the first one it cannot find,
 * throwing with that ID's resource name; otherwise it builds the immutable holder. The root is a
 * CustomCardView and also fills the cardView field, so the two fields name one object.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class LoyaltyOfferItemBinding implements ViewBinding {
  /**
   * Same object as cardView; getRoot returns it so the item can be added to a parent or list.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView moreCardView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView offerDescriptionText;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyOfferItemBinding(@NonNull CustomCardView rootView, @NonNull CustomCardView cardView,
      @NonNull TextView descriptionTextView, @NonNull ImageView image, @NonNull CardView imageCard,
      @NonNull CardView moreCardView, @NonNull TextView moreText,
      @NonNull TextView offerDescriptionText, @NonNull ImageView offerIcon,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.image = image;
    this.imageCard = imageCard;
    this.moreCardView = moreCardView;
    this.moreText = moreText;
    this.offerDescriptionText = offerDescriptionText;
    this.offerIcon = offerIcon;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind receives the
    // item's own root and not the parent. The parent still supplies layout params, and the addView
    // below does the attaching. attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.loyalty_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyOfferItemBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given view is not a CustomCardView, so bind
    // accepts only a root of that class.
    CustomCardView cardView = (CustomCardView) rootView;

    int id;
    // Each lookup stores its ID in id first. A break out of this block therefore leaves id naming
    // the first missing view in this order, and only that one is reported.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.moreCardView;
      CardView moreCardView = rootView.findViewById(id);
      if (moreCardView == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.offerDescriptionText;
      TextView offerDescriptionText = rootView.findViewById(id);
      if (offerDescriptionText == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIcon = rootView.findViewById(id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LoyaltyOfferItemBinding((CustomCardView) rootView, cardView, descriptionTextView,
          image, imageCard, moreCardView, moreText, offerDescriptionText, offerIcon, timeTextView,
          titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so a
    // missing image view is reported by its id/image entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
