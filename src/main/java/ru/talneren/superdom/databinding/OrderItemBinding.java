/*
 * Wraps the views of the order_item layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. inflate builds the layout and hands its root to
 * bind, or a caller holding an existing root calls bind directly. bind finds every required child,
 * and the private constructor only stores what bind found. Every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

public final class OrderItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind stores the same object in
   * orderItemContainer as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final CardView cardOrderImage;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView idOrderText;

  @NonNull
  public final ConstraintLayout notificationBadge;

  @NonNull
  public final FrameLayout notificationBadgeContainer;

  @NonNull
  public final TextView notificationBadgeText;

  @NonNull
  public final AppCompatImageView orderImage;

  /**
   * bind does not look this up by id: it casts the root itself into this field, so it refers to
   * the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout orderItemContainer;

  @NonNull
  public final ImageView statusBackground;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView warningIcon;

  private OrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull CardView cardOrderImage,
      @NonNull TextView costText, @NonNull TextView idOrderText,
      @NonNull ConstraintLayout notificationBadge,
      @NonNull FrameLayout notificationBadgeContainer, @NonNull TextView notificationBadgeText,
      @NonNull AppCompatImageView orderImage, @NonNull ConstraintLayout orderItemContainer,
      @NonNull ImageView statusBackground, @NonNull CardView statusCard,
      @NonNull TextView statusTitle, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull CircleImageView warningIcon) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.cardOrderImage = cardOrderImage;
    this.costText = costText;
    this.idOrderText = idOrderText;
    this.notificationBadge = notificationBadge;
    this.notificationBadgeContainer = notificationBadgeContainer;
    this.notificationBadgeText = notificationBadgeText;
    this.orderImage = orderImage;
    this.orderItemContainer = orderItemContainer;
    this.statusBackground = statusBackground;
    this.statusCard = statusCard;
    this.statusTitle = statusTitle;
    this.timeText = timeText;
    this.titleText = titleText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root and not the
    // parent, which is the view bind expects. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, recording its id in id before the lookup, and
   * leaves the labelled block on the first child that is not found.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break skips the return below, so reaching the constructor call means all fourteen
    // lookups succeeded.
    missingId: {
      id = R.id.badgeFrameLayout;
      FrameLayout badgeFrameLayout = rootView.findViewById(id);
      if (badgeFrameLayout == null) {
        break missingId;
      }

      id = R.id.cardOrderImage;
      CardView cardOrderImage = rootView.findViewById(id);
      if (cardOrderImage == null) {
        break missingId;
      }

      id = R.id.costText;
      TextView costText = rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.idOrderText;
      TextView idOrderText = rootView.findViewById(id);
      if (idOrderText == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ConstraintLayout notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notificationBadgeContainer;
      FrameLayout notificationBadgeContainer = rootView.findViewById(id);
      if (notificationBadgeContainer == null) {
        break missingId;
      }

      id = R.id.notificationBadgeText;
      TextView notificationBadgeText = rootView.findViewById(id);
      if (notificationBadgeText == null) {
        break missingId;
      }

      id = R.id.orderImage;
      AppCompatImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      // The root becomes this container with no lookup or null check, and id is left unchanged. A
      // root that isn't a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout orderItemContainer = (ConstraintLayout) rootView;

      id = R.id.statusBackground;
      ImageView statusBackground = rootView.findViewById(id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      CircleImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      return new OrderItemBinding((ConstraintLayout) rootView, badgeFrameLayout, cardOrderImage,
          costText, idOrderText, notificationBadge, notificationBadgeContainer,
          notificationBadgeText, orderImage, orderItemContainer, statusBackground, statusCard,
          statusTitle, timeText, titleText, warningIcon);
    }
    // For example, if costText is absent, id still equals R.id.costText here, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
