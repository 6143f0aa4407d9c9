/*
 * Gives typed access to the mortgage_provider_input_code_fragment layout, a LinearLayout root with
 * a CustomButton, an AppCompatEditText and four TextViews. inflate builds the tree and hands it to
 * bind, which finds all six views by id in a fixed order and stores them in final fields. Callers
 * with an already inflated root can call bind directly. Both routes perform the same checks, so a
 * missing id surfaces as an exception when the binding is made.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class MortgageProviderInputCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  /**
   * Typed as AppCompatEditText, so the view with this id must be that class or a subclass. Any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText codeInputField;

  @NonNull
  public final TextView codeInputFieldErrorTitle;

  @NonNull
  public final TextView codeInputFieldTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private MortgageProviderInputCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton actionButton, @NonNull AppCompatEditText codeInputField,
      @NonNull TextView codeInputFieldErrorTitle, @NonNull TextView codeInputFieldTitle,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.codeInputField = codeInputField;
    this.codeInputFieldErrorTitle = codeInputFieldErrorTitle;
    this.codeInputFieldTitle = codeInputFieldTitle;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageProviderInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageProviderInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but is not attached. Attaching, if
    // asked for, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.mortgage_provider_input_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageProviderInputCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, and the block is left at the first null. For
    // example, with actionButton and codeInputField present but codeInputFieldErrorTitle missing,
    // id holds R.id.codeInputFieldErrorTitle when control reaches the throw.
    missingId: {
      id = R.id.actionButton;
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.codeInputField;
      AppCompatEditText codeInputField = rootView.findViewById(id);
      if (codeInputField == null) {
        break missingId;
      }

      id = R.id.codeInputFieldErrorTitle;
      TextView codeInputFieldErrorTitle = rootView.findViewById(id);
      if (codeInputFieldErrorTitle == null) {
        break missingId;
      }

      id = R.id.codeInputFieldTitle;
      TextView codeInputFieldTitle = rootView.findViewById(id);
      if (codeInputFieldTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six views have been found.
      return new MortgageProviderInputCodeFragmentBinding((LinearLayout) rootView, actionButton,
          codeInputField, codeInputFieldErrorTitle, codeInputFieldTitle, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
