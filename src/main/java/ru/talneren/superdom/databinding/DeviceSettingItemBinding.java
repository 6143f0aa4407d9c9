/*
 * Gives typed access to the views of a device setting card. Both inflate methods route to bind,
 * which finds each child by ID and builds the binding only when all of them are present; otherwise
 * it throws an exception naming the missing ID. The root view also serves as the cardView field,
 * so the layout root must be a CustomCardView.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class DeviceSettingItemBinding implements ViewBinding {
  /**
   * The same object as cardView. getRoot returns it typed as CustomCardView.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private DeviceSettingItemBinding(@NonNull CustomCardView rootView,
      @NonNull ImageView arrowIcon2, @NonNull CustomCardView cardView,
      @NonNull TextView editTextView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.arrowIcon2 = arrowIcon2;
    this.cardView = cardView;
    this.editTextView = editTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.device_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips construction and jumps to the exception, carrying the current value of
    // id.
    missingId: {
      id = R.id.arrowIcon2;
      ImageView arrowIcon2 = rootView.findViewById(id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      // No lookup is needed because the root is the card itself, so it is cast instead of
      // searched. id is not updated, since this step cannot yield null; a root of another type
      // throws ClassCastException instead.
      CustomCardView cardView = (CustomCardView) rootView;

      id = R.id.editTextView;
      TextView editTextView = rootView.findViewById(id);
      if (editTextView == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      return new DeviceSettingItemBinding((CustomCardView) rootView, arrowIcon2, cardView,
          editTextView, titleTextView, valueTextView);
    }
    // Reached only through a break. id names the lookup that failed; for example, it is
    // R.id.valueTextView when the first three views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
