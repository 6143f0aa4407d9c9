/*
 * Binds the add_reaction_dialog layout, a LinearLayout root with a single LinearLayout meant to
 * hold reaction views. inflate creates the tree and passes it to bind. bind either finds
 * reactionsContainer and returns the binding, or throws a NullPointerException naming that id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class AddReactionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reactionsContainer;

  private AddReactionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reactionsContainer) {
    this.rootView = rootView;
    this.reactionsContainer = reactionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_reaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and everything below it. A view under reactionsContainer that is not a
   * LinearLayout throws ClassCastException at the assignment.
   */
  @NonNull
  public static AddReactionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactionsContainer;
      LinearLayout reactionsContainer = rootView.findViewById(id);
      if (reactionsContainer == null) {
        break missingId;
      }

      // The given root must itself be a LinearLayout, or this cast throws.
      return new AddReactionDialogBinding((LinearLayout) rootView, reactionsContainer);
    }
    // The only id that can reach here is reactionsContainer, giving "Missing required view with
    // ID: ru.talneren.superdom:id/reactionsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
