/*
 * Gives typed access to the select_offer_renovation_fragment layout: a LinearLayout root with two
 * Buttons, an ImageView and three RecyclerViews. inflate builds the tree and calls bind, which
 * finds all six views by id and stores them in final fields. bind is the only caller of the
 * private constructor, so a binding exists only when every view was found.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class SelectOfferRenovationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button3DTour;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The three RecyclerView fields are separate views found by their own ids. bind checks them
   * after the buttons and the ImageView.
   */
  @NonNull
  public final RecyclerView properties;

  @NonNull
  public final RecyclerView renovationImages;

  @NonNull
  public final RecyclerView rvSelect;

  private SelectOfferRenovationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button button3DTour, @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull RecyclerView properties, @NonNull RecyclerView renovationImages,
      @NonNull RecyclerView rvSelect) {
    this.rootView = rootView;
    this.button3DTour = button3DTour;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.properties = properties;
    this.renovationImages = renovationImages;
    this.rvSelect = rvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOfferRenovationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOfferRenovationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout parameters. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_offer_renovation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOfferRenovationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's id. For
    // example, a layout that has the earlier four views but lacks renovationImages yields a
    // message naming R.id.renovationImages, and rvSelect is never looked up.
    missingId: {
      id = R.id.button3DTour;
      Button button3DTour = rootView.findViewById(id);
      if (button3DTour == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.properties;
      RecyclerView properties = rootView.findViewById(id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.renovationImages;
      RecyclerView renovationImages = rootView.findViewById(id);
      if (renovationImages == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all six lookups have succeeded.
      return new SelectOfferRenovationFragmentBinding((LinearLayout) rootView, button3DTour,
          closeButton, confirmButton, properties, renovationImages, rvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
