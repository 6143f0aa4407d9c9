/*
 * Gives typed access to the mortgage_calculator_button_layout layout, whose root is a
 * CustomCardView. bind treats that root as the mortgageCard field and looks up only
 * mortgageButtonTitle and rateTitle by id. inflate builds the tree and then calls bind.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class MortgageCalculatorButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final TextView mortgageButtonTitle;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final CustomCardView mortgageCard;

  @NonNull
  public final TextView rateTitle;

  private MortgageCalculatorButtonLayoutBinding(@NonNull CustomCardView rootView,
      @NonNull TextView mortgageButtonTitle, @NonNull CustomCardView mortgageCard,
      @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.mortgageButtonTitle = mortgageButtonTitle;
    this.mortgageCard = mortgageCard;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgage_calculator_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorButtonLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CustomCardView fails with
    // ClassCastException even when both text ids are present.
    CustomCardView mortgageCard = (CustomCardView) rootView;

    int id;
    missingId: {
      id = R.id.mortgageButtonTitle;
      TextView mortgageButtonTitle = rootView.findViewById(id);
      if (mortgageButtonTitle == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = rootView.findViewById(id);
      if (rateTitle == null) {
        break missingId;
      }

      return new MortgageCalculatorButtonLayoutBinding((CustomCardView) rootView,
          mortgageButtonTitle, mortgageCard, rateTitle);
    }
    // Only the two text ids can reach this path. For example, a tree with mortgageButtonTitle but
    // no rateTitle produces a message naming R.id.rateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
