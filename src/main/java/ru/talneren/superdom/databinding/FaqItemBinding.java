/*
 * Gives typed access to the views of a single FAQ entry: a card, a title, a description text and
 * an arrow image inside its own card. Both inflate methods delegate to bind, which runs the
 * lookups in field order and returns a binding only when every view is present. Otherwise it
 * throws an exception naming the first missing ID. The lay field is the root itself, obtained by a
 * cast rather than a search.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FaqItemBinding implements ViewBinding {
  /**
   * The same object as lay, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView arrowCard;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView titleText;

  private FaqItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView arrowCard,
      @NonNull ImageView arrowImage, @NonNull CardView cardView,
      @NonNull TextView descriptionText, @NonNull RelativeLayout lay,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowCard = arrowCard;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.lay = lay;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the root is not attached during inflation; the addView below is
    // the only attach step, and bind receives the entry's own root.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup ID, so the error names the view that failed.
    int id;
    // Any break leaves this block before the constructor is called and continues at the exception
    // code.
    missingId: {
      id = R.id.arrowCard;
      CardView arrowCard = rootView.findViewById(id);
      if (arrowCard == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // Cast in the middle of the lookups without changing id. If the root is not a
      // RelativeLayout, this throws ClassCastException after the first four lookups have already
      // succeeded.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FaqItemBinding((RelativeLayout) rootView, arrowCard, arrowImage, cardView,
          descriptionText, lay, titleText);
    }
    // For example, if the lookups up to descriptionText succeed but titleText does not, id equals
    // R.id.titleText here, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
