/*
 * Holds typed references to the three text views of the placeholder_layout resource and to its
 * ConstraintLayout root. Either inflate builds the layout and hands its root to bind, or a caller
 * passes an already inflated view straight to bind. bind looks each view up by id and returns an
 * instance only when all three exist, otherwise it throws.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderEmoji;

  @NonNull
  public final TextView placeholderTitle;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private PlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeholderDesc, @NonNull TextView placeholderEmoji,
      @NonNull TextView placeholderTitle) {
    this.rootView = rootView;
    this.placeholderDesc = placeholderDesc;
    this.placeholderEmoji = placeholderEmoji;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so attaching happens only through addView
    // below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id and
    // skips the remaining lookups.
    missingId: {
      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholderEmoji;
      TextView placeholderEmoji = rootView.findViewById(id);
      if (placeholderEmoji == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      return new PlaceholderLayoutBinding((ConstraintLayout) rootView, placeholderDesc,
          placeholderEmoji, placeholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
