/*
 * Gives the create-car screen typed access to its views: the model and registration number fields,
 * the car type spinner, the number checkbox, the save button, the back button and title, the
 * content, progress and error layouts, an error text and an update button. inflate builds
 * activity_create_car and passes it to bind, which finds all twelve children by id in a fixed
 * order. The binding is built only if every one is found; otherwise the first missing id is
 * reported in a NullPointerException.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityCreateCarBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText carModelEditText;

  @NonNull
  public final Spinner carTypeSpinner;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final EditText regNumberEditText;

  @NonNull
  public final CheckBox russianNumberCheckBox;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCreateCarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText carModelEditText, @NonNull Spinner carTypeSpinner,
      @NonNull ScrollView contentLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull EditText regNumberEditText,
      @NonNull CheckBox russianNumberCheckBox, @NonNull Button saveButton,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.carModelEditText = carModelEditText;
    this.carTypeSpinner = carTypeSpinner;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.regNumberEditText = regNumberEditText;
    this.russianNumberCheckBox = russianNumberCheckBox;
    this.saveButton = saveButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityCreateCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked, is done by addView below, so bind
    // still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_car, parent, false);
    // attachToParent true needs a non-null parent, or calling addView on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so a break leaves id holding the view that was missing;
    // lookups run in the order of the constructor parameters.
    missingId: {
      id = R.id.carModelEditText;
      // findViewById searches the whole tree under the root, so the view may sit at any depth.
      EditText carModelEditText = rootView.findViewById(id);
      if (carModelEditText == null) {
        break missingId;
      }

      id = R.id.carTypeSpinner;
      Spinner carTypeSpinner = rootView.findViewById(id);
      if (carTypeSpinner == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.regNumberEditText;
      EditText regNumberEditText = rootView.findViewById(id);
      if (regNumberEditText == null) {
        break missingId;
      }

      // If both this and a later view are missing, only this one is named, since the block stops
      // at the first gap.
      id = R.id.russianNumberCheckBox;
      CheckBox russianNumberCheckBox = rootView.findViewById(id);
      if (russianNumberCheckBox == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityCreateCarBinding((RelativeLayout) rootView, carModelEditText,
          carTypeSpinner, contentLayout, errorLayout, errorText, goBackButton, pageTitle,
          progressLayout, regNumberEditText, russianNumberCheckBox, saveButton, updateButton);
    }
    // Runs only after a break; the numeric id becomes its resource name, so a missing save button
    // gives a name ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
