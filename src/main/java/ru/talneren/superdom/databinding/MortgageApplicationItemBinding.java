/*
 * Gives typed access to the mortgage_application_item layout, a CustomCardView root holding four
 * TextViews and a CardView. inflate builds the tree and delegates to bind, which looks up all five
 * views by id in the order the fields are declared and stores them in final fields.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class MortgageApplicationItemBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView statusTitle;

  private MortgageApplicationItemBinding(@NonNull CustomCardView rootView,
      @NonNull TextView priceTitle, @NonNull TextView projectTitle, @NonNull CardView statusCard,
      @NonNull TextView statusDescription, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.priceTitle = priceTitle;
    this.projectTitle = projectTitle;
    this.statusCard = statusCard;
    this.statusDescription = statusDescription;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgage_application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageApplicationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If several ids are absent, only
    // the first one in that order, starting with priceTitle, is reported.
    missingId: {
      id = R.id.priceTitle;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusDescription;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root is cast to CustomCardView only after all five lookups succeed. A root of another
      // type therefore throws ClassCastException only once the ids are known to be present.
      return new MortgageApplicationItemBinding((CustomCardView) rootView, priceTitle, projectTitle,
          statusCard, statusDescription, statusTitle);
    }
    // Reached only through a break, with id still holding the failing id. For example, it holds
    // R.id.statusCard when priceTitle and projectTitle were found but statusCard was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
