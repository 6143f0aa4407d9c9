/*
 * Gives typed access to the list_picker_bottom_sheet_dialog layout: a LinearLayout root holding
 * the pickerRv RecyclerView. After inflate creates the tree, bind requires pickerRv and stores it
 * in a final field.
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

public final class ListPickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pickerRv;

  private ListPickerBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pickerRv) {
    this.rootView = rootView;
    this.pickerRv = pickerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // with addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickerRv;
      // findViewById searches rootView and all its descendants, so pickerRv may sit at any depth
      // of the tree.
      RecyclerView pickerRv = rootView.findViewById(id);
      if (pickerRv == null) {
        break missingId;
      }

      return new ListPickerBottomSheetDialogBinding((LinearLayout) rootView, pickerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
