/*
 * Holds typed references to the views of the publiczone_main_item layout under a RelativeLayout
 * root. bind resolves fourteen views by id in declaration order, takes rootLay from the root
 * itself, and constructs the instance only after every lookup succeeds. inflate first inflates the
 * layout, optionally attaches it to a parent, and then delegates to bind.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class PubliczoneMainItemBinding implements ViewBinding {
  /**
   * The view passed to bind cast to RelativeLayout; rootLay refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root, card is found by id inside bind rather than taken from the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView iconRuble;

  @NonNull
  public final ImageView iconUnderground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CardView metroCircle;

  @NonNull
  public final LinearLayout metroLay;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout projectsImageContainer;

  @NonNull
  public final TextView releasedAtText;

  /**
   * Filled from the root view by a cast, not by findViewById, so no missing-view check covers it.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final CardView rubleCircle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView undergroundText;

  /**
   * Private; arguments arrive in field order and are stored without further checks, since bind has
   * already rejected nulls.
   */
  private PubliczoneMainItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView iconRuble, @NonNull ImageView iconUnderground, @NonNull ImageView image,
      @NonNull LinearLayout infoContainer, @NonNull CardView metroCircle,
      @NonNull LinearLayout metroLay, @NonNull LinearLayout priceInfo,
      @NonNull TextView priceText, @NonNull RelativeLayout projectsImageContainer,
      @NonNull TextView releasedAtText, @NonNull RelativeLayout rootLay,
      @NonNull CardView rubleCircle, @NonNull TextView titleText,
      @NonNull TextView undergroundText) {
    this.rootView = rootView;
    this.card = card;
    this.iconRuble = iconRuble;
    this.iconUnderground = iconUnderground;
    this.image = image;
    this.infoContainer = infoContainer;
    this.metroCircle = metroCircle;
    this.metroLay = metroLay;
    this.priceInfo = priceInfo;
    this.priceText = priceText;
    this.projectsImageContainer = projectsImageContainer;
    this.releasedAtText = releasedAtText;
    this.rootLay = rootLay;
    this.rubleCircle = rubleCircle;
    this.titleText = titleText;
    this.undergroundText = undergroundText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubliczoneMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubliczoneMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which is why a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.publiczone_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubliczoneMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so on a break id identifies the first missing view; for
    // example, if metroCircle is absent, card through infoContainer are found and the remaining
    // lookups never run.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconRuble;
      TextView iconRuble = rootView.findViewById(id);
      if (iconRuble == null) {
        break missingId;
      }

      id = R.id.iconUnderground;
      ImageView iconUnderground = rootView.findViewById(id);
      if (iconUnderground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.metroCircle;
      CardView metroCircle = rootView.findViewById(id);
      if (metroCircle == null) {
        break missingId;
      }

      id = R.id.metroLay;
      LinearLayout metroLay = rootView.findViewById(id);
      if (metroLay == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      LinearLayout priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.projectsImageContainer;
      RelativeLayout projectsImageContainer = rootView.findViewById(id);
      if (projectsImageContainer == null) {
        break missingId;
      }

      id = R.id.releasedAtText;
      TextView releasedAtText = rootView.findViewById(id);
      if (releasedAtText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so rootLay cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here, outside the missingId path.
      RelativeLayout rootLay = (RelativeLayout) rootView;

      id = R.id.rubleCircle;
      CardView rubleCircle = rootView.findViewById(id);
      if (rubleCircle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.undergroundText;
      TextView undergroundText = rootView.findViewById(id);
      if (undergroundText == null) {
        break missingId;
      }

      // The second cast of rootView yields the same RelativeLayout as rootLay.
      return new PubliczoneMainItemBinding((RelativeLayout) rootView, card, iconRuble,
          iconUnderground, image, infoContainer, metroCircle, metroLay, priceInfo, priceText,
          projectsImageContainer, releasedAtText, rootLay, rubleCircle, titleText, undergroundText);
    }
    // The message names the missing view through getResourceName, which gives the
    // package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
