/*
 * Binds the loyalty_parter_item layout, a card root holding a circular image, an icon and three
 * text views, to one object of final fields. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves each child by ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class LoyaltyParterItemBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView offerDescriptionText;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyParterItemBinding(@NonNull CustomCardView rootView, @NonNull CustomCardView cardView,
      @NonNull TextView descriptionTextView, @NonNull CircleImageView imageView,
      @NonNull TextView offerDescriptionText, @NonNull AppCompatImageView offerIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.offerDescriptionText = offerDescriptionText;
    this.offerIcon = offerIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    // Returns the CustomCardView root, the same instance stored in cardView.
    return rootView;
  }

  @NonNull
  public static LoyaltyParterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyParterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the item root rather than the parent. The
    // attachToParent flag is applied by hand on the next lines, and it needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.loyalty_parter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyParterItemBinding bind(@NonNull View rootView) {
    // The root itself serves as cardView, so it needs no lookup. A root of any other class fails
    // this cast with ClassCastException.
    CustomCardView cardView = (CustomCardView) rootView;

    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById's generic result is cast to CircleImageView, so a view of another class under
      // this ID throws ClassCastException rather than returning null.
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.offerDescriptionText;
      TextView offerDescriptionText = rootView.findViewById(id);
      if (offerDescriptionText == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      AppCompatImageView offerIcon = rootView.findViewById(id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LoyaltyParterItemBinding((CustomCardView) rootView, cardView, descriptionTextView,
          imageView, offerDescriptionText, offerIcon, titleTextView);
    }
    // Reached only through a break, with id still holding the ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
