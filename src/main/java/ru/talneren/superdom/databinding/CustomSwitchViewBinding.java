/*
 * Gives typed references to the three views of the custom_switch_view layout. inflate builds the
 * tree and hands its root to bind, which finds the card, the circular image and the grey
 * background by ID and stores them with the root. A missing view ends binding with a
 * NullPointerException naming its ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

public final class CustomSwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the CircleImageView library widget, so the layout must use that class under
   * R.id.circle, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView circle;

  @NonNull
  public final ImageView greyColorBg;

  private CustomSwitchViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView circle, @NonNull ImageView greyColorBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circle = circle;
    this.greyColorBg = greyColorBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup matches the integer in ru.talneren.termodom.R. That value must be the one the
      // inflated layout assigns to the card.
      id = ru.talneren.termodom.R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle;
      CircleImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.greyColorBg;
      ImageView greyColorBg = rootView.findViewById(id);
      if (greyColorBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomSwitchViewBinding((RelativeLayout) rootView, cardView, circle,
          greyColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
