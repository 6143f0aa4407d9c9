/*
 * Gives typed references to the seven ToggleButtons of the day_of_the_week_picker layout, which
 * sit under a LinearLayout root. inflate builds the tree and hands its root to bind. bind looks
 * the toggles up one by one in index order and stops at the first missing one with a
 * NullPointerException naming its ID. The binding only holds references, and reading or setting
 * toggle state is left to callers.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class DayOfTheWeekPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields toggle0 to toggle6 match IDs toggle_0 to toggle_6. Nothing in this class ties an index
   * to a particular day.
   */
  @NonNull
  public final ToggleButton toggle0;

  @NonNull
  public final ToggleButton toggle1;

  @NonNull
  public final ToggleButton toggle2;

  @NonNull
  public final ToggleButton toggle3;

  @NonNull
  public final ToggleButton toggle4;

  @NonNull
  public final ToggleButton toggle5;

  @NonNull
  public final ToggleButton toggle6;

  private DayOfTheWeekPickerBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton toggle0,
      @NonNull ToggleButton toggle1, @NonNull ToggleButton toggle2, @NonNull ToggleButton toggle3,
      @NonNull ToggleButton toggle4, @NonNull ToggleButton toggle5, @NonNull ToggleButton toggle6) {
    this.rootView = rootView;
    this.toggle0 = toggle0;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
    this.toggle6 = toggle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayOfTheWeekPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayOfTheWeekPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.day_of_the_week_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayOfTheWeekPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first toggle not found. For
    // example, if toggle_3 is absent, toggles 4 to 6 are never looked up.
    missingId: {
      // All seven IDs come from ru.talneren.termodom.R, while the layout is inflated from this
      // package's R.layout, so the layout's ID integers must equal that class's values.
      id = ru.talneren.termodom.R.id.toggle_0;
      ToggleButton toggle0 = rootView.findViewById(id);
      if (toggle0 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_1;
      ToggleButton toggle1 = rootView.findViewById(id);
      if (toggle1 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_2;
      ToggleButton toggle2 = rootView.findViewById(id);
      if (toggle2 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_3;
      ToggleButton toggle3 = rootView.findViewById(id);
      if (toggle3 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_4;
      ToggleButton toggle4 = rootView.findViewById(id);
      if (toggle4 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_5;
      ToggleButton toggle5 = rootView.findViewById(id);
      if (toggle5 == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.toggle_6;
      ToggleButton toggle6 = rootView.findViewById(id);
      if (toggle6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DayOfTheWeekPickerBinding((LinearLayout) rootView, toggle0, toggle1, toggle2,
          toggle3, toggle4, toggle5, toggle6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
