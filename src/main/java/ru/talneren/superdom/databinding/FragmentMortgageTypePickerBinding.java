/*
 * Inflates or wraps the fragment_mortgage_type_picker layout and exposes its root LinearLayout, a
 * nested header binding and the pickerRv list as typed fields. Both inflate overloads end in bind,
 * which looks up each required child once and builds a holder whose fields are final. If a child
 * is absent, bind throws a NullPointerException naming the first missing ID.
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

public final class FragmentMortgageTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final RecyclerView pickerRv;

  private FragmentMortgageTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull BaseHeaderLayoutBinding header, @NonNull RecyclerView pickerRv) {
    this.rootView = rootView;
    this.header = header;
    this.pickerRv = pickerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, so the returned root is always the inflated layout, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_mortgage_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break out of this block leaves id holding
    // the view that was not found, and the message below names it.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.pickerRv;
      RecyclerView pickerRv = rootView.findViewById(id);
      if (pickerRv == null) {
        break missingId;
      }

      return new FragmentMortgageTypePickerBinding((LinearLayout) rootView, binding_header,
          pickerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
