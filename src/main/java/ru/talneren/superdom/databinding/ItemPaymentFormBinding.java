/*
 * Binds the item_payment_form layout, whose root is a LinearLayoutCompat, to twelve typed child
 * fields. Their names form three groups, checkBox, float and string, and each group has a
 * container, a label text view, an input and a comment text view. inflate creates the tree, can
 * attach it to a parent, and always finishes through bind. bind looks up each child by ID in a
 * fixed order and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ItemPaymentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView checkBoxCommentTextView;

  /**
   * The one checkable input among the three groups; the float and string groups take text through
   * AppCompatEditText fields instead.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxFormCheckBox;

  @NonNull
  public final ConstraintLayout checkBoxFormContainer;

  @NonNull
  public final AppCompatTextView checkBoxFormTextView;

  @NonNull
  public final AppCompatTextView floatCommentTextView;

  @NonNull
  public final ConstraintLayout floatFormContainer;

  @NonNull
  public final AppCompatEditText floatFormNameEditText;

  @NonNull
  public final AppCompatTextView floatFormNameTextView;

  @NonNull
  public final AppCompatTextView stringCommentTextView;

  @NonNull
  public final ConstraintLayout stringFormContainer;

  @NonNull
  public final AppCompatEditText stringFormNameEditText;

  @NonNull
  public final AppCompatTextView stringFormNameTextView;

  private ItemPaymentFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkBoxCommentTextView,
      @NonNull AppCompatCheckBox checkBoxFormCheckBox,
      @NonNull ConstraintLayout checkBoxFormContainer,
      @NonNull AppCompatTextView checkBoxFormTextView,
      @NonNull AppCompatTextView floatCommentTextView,
      @NonNull ConstraintLayout floatFormContainer, @NonNull AppCompatEditText floatFormNameEditText,
      @NonNull AppCompatTextView floatFormNameTextView,
      @NonNull AppCompatTextView stringCommentTextView,
      @NonNull ConstraintLayout stringFormContainer,
      @NonNull AppCompatEditText stringFormNameEditText,
      @NonNull AppCompatTextView stringFormNameTextView) {
    this.rootView = rootView;
    this.checkBoxCommentTextView = checkBoxCommentTextView;
    this.checkBoxFormCheckBox = checkBoxFormCheckBox;
    this.checkBoxFormContainer = checkBoxFormContainer;
    this.checkBoxFormTextView = checkBoxFormTextView;
    this.floatCommentTextView = floatCommentTextView;
    this.floatFormContainer = floatFormContainer;
    this.floatFormNameEditText = floatFormNameEditText;
    this.floatFormNameTextView = floatFormNameTextView;
    this.stringCommentTextView = stringCommentTextView;
    this.stringFormContainer = stringFormContainer;
    this.stringFormNameEditText = stringFormNameEditText;
    this.stringFormNameTextView = stringFormNameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_payment_form, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so that pairing needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in name order, and only the first failure is reported. If both
    // floatFormContainer and stringFormContainer are missing, the break at floatFormContainer
    // leaves id holding its ID, so the message names floatFormContainer and never reaches the
    // later one.
    missingId: {
      id = R.id.checkBoxCommentTextView;
      // findViewById searches the root and its descendants, so a view nested at any depth under
      // the root is found.
      AppCompatTextView checkBoxCommentTextView = rootView.findViewById(id);
      if (checkBoxCommentTextView == null) {
        break missingId;
      }

      id = R.id.checkBoxFormCheckBox;
      AppCompatCheckBox checkBoxFormCheckBox = rootView.findViewById(id);
      if (checkBoxFormCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxFormContainer;
      ConstraintLayout checkBoxFormContainer = rootView.findViewById(id);
      if (checkBoxFormContainer == null) {
        break missingId;
      }

      id = R.id.checkBoxFormTextView;
      AppCompatTextView checkBoxFormTextView = rootView.findViewById(id);
      if (checkBoxFormTextView == null) {
        break missingId;
      }

      id = R.id.floatCommentTextView;
      AppCompatTextView floatCommentTextView = rootView.findViewById(id);
      if (floatCommentTextView == null) {
        break missingId;
      }

      id = R.id.floatFormContainer;
      ConstraintLayout floatFormContainer = rootView.findViewById(id);
      if (floatFormContainer == null) {
        break missingId;
      }

      id = R.id.floatFormNameEditText;
      AppCompatEditText floatFormNameEditText = rootView.findViewById(id);
      if (floatFormNameEditText == null) {
        break missingId;
      }

      id = R.id.floatFormNameTextView;
      AppCompatTextView floatFormNameTextView = rootView.findViewById(id);
      if (floatFormNameTextView == null) {
        break missingId;
      }

      id = R.id.stringCommentTextView;
      AppCompatTextView stringCommentTextView = rootView.findViewById(id);
      if (stringCommentTextView == null) {
        break missingId;
      }

      id = R.id.stringFormContainer;
      ConstraintLayout stringFormContainer = rootView.findViewById(id);
      if (stringFormContainer == null) {
        break missingId;
      }

      id = R.id.stringFormNameEditText;
      AppCompatEditText stringFormNameEditText = rootView.findViewById(id);
      if (stringFormNameEditText == null) {
        break missingId;
      }

      id = R.id.stringFormNameTextView;
      AppCompatTextView stringFormNameTextView = rootView.findViewById(id);
      if (stringFormNameTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root of the wrong type with
      // every child present fails with ClassCastException at this point.
      return new ItemPaymentFormBinding((LinearLayoutCompat) rootView, checkBoxCommentTextView,
          checkBoxFormCheckBox, checkBoxFormContainer, checkBoxFormTextView, floatCommentTextView,
          floatFormContainer, floatFormNameEditText, floatFormNameTextView, stringCommentTextView,
          stringFormContainer, stringFormNameEditText, stringFormNameTextView);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, such as one ending in
    // id/stringFormNameTextView when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
