/*
 * Gives typed access to the mortgage_calculator_navigation_bottom_sheet_dialog layout: a
 * LinearLayout root holding two Buttons, offersButton and selectBookingButton. inflate creates the
 * tree and passes the root to bind, which requires both buttons and keeps them in final fields.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class MortgageCalculatorNavigationBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button offersButton;

  @NonNull
  public final Button selectBookingButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MortgageCalculatorNavigationBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button offersButton, @NonNull Button selectBookingButton) {
    this.rootView = rootView;
    this.offersButton = offersButton;
    this.selectBookingButton = selectBookingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorNavigationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorNavigationBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgage_calculator_navigation_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorNavigationBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the error path below can name the first missing
    // button. offersButton is checked first.
    missingId: {
      id = R.id.offersButton;
      Button offersButton = rootView.findViewById(id);
      if (offersButton == null) {
        break missingId;
      }

      id = R.id.selectBookingButton;
      Button selectBookingButton = rootView.findViewById(id);
      if (selectBookingButton == null) {
        break missingId;
      }

      return new MortgageCalculatorNavigationBottomSheetDialogBinding((LinearLayout) rootView,
          offersButton, selectBookingButton);
    }
    // getResourceName converts the numeric id into its resource name. The failure is reported as a
    // NullPointerException with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
