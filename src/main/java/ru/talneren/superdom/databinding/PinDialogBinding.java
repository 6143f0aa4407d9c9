/*
 * Binds the pin_dialog layout, a LinearLayout holding a title and two text views named for
 * changing and deleting a PIN. inflate creates the tree and passes its root to bind. bind finds
 * the three children and throws on the first one that is absent.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class PinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePinText;

  @NonNull
  public final TextView deletePinText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores references; bind is the single caller and has already checked that each view
   * exists.
   */
  private PinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView changePinText,
      @NonNull TextView deletePinText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changePinText = changePinText;
    this.deletePinText = deletePinText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the LinearLayout itself. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changePinText;
      TextView changePinText = rootView.findViewById(id);
      if (changePinText == null) {
        break missingId;
      }

      id = R.id.deletePinText;
      TextView deletePinText = rootView.findViewById(id);
      if (deletePinText == null) {
        break missingId;
      }

      // This id constant comes from ru.talneren.termodom.R and must match the id value of the view
      // in the layout.
      id = ru.talneren.termodom.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout fails at this cast with ClassCastException, after all
      // three lookups have succeeded.
      return new PinDialogBinding((LinearLayout) rootView, changePinText, deletePinText,
          titleTextView);
    }
    // For example, if deletePinText is absent, id equals R.id.deletePinText here, titleTextView is
    // never searched, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
