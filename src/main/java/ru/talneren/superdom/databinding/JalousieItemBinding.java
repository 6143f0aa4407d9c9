/*
 * Binds the jalousie_item layout, whose root is a RelativeLayout, to four fields. cardView, icon
 * and title are found by ID, while rootLayout is the root itself, taken by cast. The IDs come from
 * three R classes, and each must equal the ID used in the layout, or bind reports that view as
 * missing.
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
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class JalousieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  private JalousieItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomCardView cardView,
      @NonNull ImageView icon, @NonNull RelativeLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalousieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalousieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached afterward if the flag asks for
    // it.
    View root = inflater.inflate(R.layout.jalousie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalousieItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID comes from ru.talneren.termodom.R, not this module's R, so it must match the ID
      // the layout declares for cardView.
      id = ru.talneren.termodom.R.id.cardView;
      CustomCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it needs no null check; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The title ID is read from butterknife.R, so the layout's title view must carry that same
      // ID value for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so getRoot() and rootLayout
      // return the same object.
      return new JalousieItemBinding((RelativeLayout) rootView, cardView, icon, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
