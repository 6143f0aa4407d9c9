/*
 * Gives typed access to the select_place_or_registration_item layout, a FrameLayout root holding
 * seventeen views: a group for a place card, a group for a registration card and a pair for
 * status. inflate builds the tree and passes its root to bind, which finds every view by id in
 * declaration order and stores each in a final field. A binding exists only when all seventeen
 * lookups succeed; otherwise bind throws, naming the first id it failed to find.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class SelectPlaceOrRegistrationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields from placeAddress through placeTitle form the place group. Each needs its own id in
   * the layout, and bind checks them in this order.
   */
  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final CardView placeCard;

  @NonNull
  public final FrameLayout placeCardContainer;

  @NonNull
  public final TextView placeDebtTitle;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeNotificationTitle;

  @NonNull
  public final ProgressBar placeProgressBar;

  /**
   * Declared as a plain View, so any view class may carry this id. It is the one field with no
   * narrower type.
   */
  @NonNull
  public final View placeSelectCardBackground;

  @NonNull
  public final ImageView placeSelected;

  @NonNull
  public final TextView placeTitle;

  /**
   * The registration fields follow the place group and are checked after all of it. A missing
   * place view is therefore reported before a missing registration view.
   */
  @NonNull
  public final TextView registrationAddress;

  @NonNull
  public final CardView registrationCardContainer;

  @NonNull
  public final ImageView registrationImage;

  @NonNull
  public final TextView registrationTitle;

  /**
   * statusImage and statusTitle are checked last. A layout lacking only statusTitle still runs the
   * other sixteen lookups before failing.
   */
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private and reached only from bind, which passes each argument only after checking that it is
   * non-null.
   */
  private SelectPlaceOrRegistrationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView placeAddress, @NonNull CardView placeCard,
      @NonNull FrameLayout placeCardContainer, @NonNull TextView placeDebtTitle,
      @NonNull ImageView placeIcon, @NonNull ImageView placeImage,
      @NonNull TextView placeNotificationTitle, @NonNull ProgressBar placeProgressBar,
      @NonNull View placeSelectCardBackground, @NonNull ImageView placeSelected,
      @NonNull TextView placeTitle, @NonNull TextView registrationAddress,
      @NonNull CardView registrationCardContainer, @NonNull ImageView registrationImage,
      @NonNull TextView registrationTitle, @NonNull ImageView statusImage,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeCard = placeCard;
    this.placeCardContainer = placeCardContainer;
    this.placeDebtTitle = placeDebtTitle;
    this.placeIcon = placeIcon;
    this.placeImage = placeImage;
    this.placeNotificationTitle = placeNotificationTitle;
    this.placeProgressBar = placeProgressBar;
    this.placeSelectCardBackground = placeSelectCardBackground;
    this.placeSelected = placeSelected;
    this.placeTitle = placeTitle;
    this.registrationAddress = registrationAddress;
    this.registrationCardContainer = registrationCardContainer;
    this.registrationImage = registrationImage;
    this.registrationTitle = registrationTitle;
    this.statusImage = statusImage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static SelectPlaceOrRegistrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaceOrRegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.select_place_or_registration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaceOrRegistrationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seventeen lookups, so a break leaves the failing id in
    // it. For example, if placeImage is missing, the first five lookups succeed, the sixth breaks,
    // and the message names R.id.placeImage.
    missingId: {
      id = R.id.placeAddress;
      TextView placeAddress = rootView.findViewById(id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.placeCard;
      CardView placeCard = rootView.findViewById(id);
      if (placeCard == null) {
        break missingId;
      }

      id = R.id.placeCardContainer;
      FrameLayout placeCardContainer = rootView.findViewById(id);
      if (placeCardContainer == null) {
        break missingId;
      }

      id = R.id.placeDebtTitle;
      TextView placeDebtTitle = rootView.findViewById(id);
      if (placeDebtTitle == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      ImageView placeIcon = rootView.findViewById(id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = rootView.findViewById(id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.placeNotificationTitle;
      TextView placeNotificationTitle = rootView.findViewById(id);
      if (placeNotificationTitle == null) {
        break missingId;
      }

      id = R.id.placeProgressBar;
      ProgressBar placeProgressBar = rootView.findViewById(id);
      if (placeProgressBar == null) {
        break missingId;
      }

      id = R.id.placeSelectCardBackground;
      View placeSelectCardBackground = rootView.findViewById(id);
      if (placeSelectCardBackground == null) {
        break missingId;
      }

      id = R.id.placeSelected;
      ImageView placeSelected = rootView.findViewById(id);
      if (placeSelected == null) {
        break missingId;
      }

      id = R.id.placeTitle;
      TextView placeTitle = rootView.findViewById(id);
      if (placeTitle == null) {
        break missingId;
      }

      id = R.id.registrationAddress;
      TextView registrationAddress = rootView.findViewById(id);
      if (registrationAddress == null) {
        break missingId;
      }

      id = R.id.registrationCardContainer;
      CardView registrationCardContainer = rootView.findViewById(id);
      if (registrationCardContainer == null) {
        break missingId;
      }

      id = R.id.registrationImage;
      ImageView registrationImage = rootView.findViewById(id);
      if (registrationImage == null) {
        break missingId;
      }

      id = R.id.registrationTitle;
      TextView registrationTitle = rootView.findViewById(id);
      if (registrationTitle == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, once all seventeen views are in hand. The
      // arguments must follow the constructor's parameter order, because several share a type and
      // a swap would still compile.
      return new SelectPlaceOrRegistrationItemBinding((FrameLayout) rootView, placeAddress,
          placeCard, placeCardContainer, placeDebtTitle, placeIcon, placeImage,
          placeNotificationTitle, placeProgressBar, placeSelectCardBackground, placeSelected,
          placeTitle, registrationAddress, registrationCardContainer, registrationImage,
          registrationTitle, statusImage, statusTitle);
    }
    // getResourceName turns the stored id into its resource name, which becomes the end of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
