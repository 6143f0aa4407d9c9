/*
 * Binds the call_action_bottom_sheet_dialog layout, a LinearLayout root holding one RecyclerView,
 * rvAction. inflate creates the view tree and hands it to bind. bind returns the binding once
 * rvAction is found and otherwise throws a NullPointerException naming that id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class CallActionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAction;

  private CallActionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAction) {
    this.rootView = rootView;
    this.rvAction = rvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches to parent only on request; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static CallActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_action_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for rvAction from rootView downward. A view of another class under that id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public static CallActionBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAction;
      RecyclerView rvAction = rootView.findViewById(id);
      if (rvAction == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new CallActionBottomSheetDialogBinding((LinearLayout) rootView, rvAction);
    }
    // Only rvAction can be missing here, so the message is always "Missing required view with ID:
    // ru.talneren.superdom:id/rvAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
