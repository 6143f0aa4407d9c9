/*
 * Binds fragment_search_saved_editor, rooted at a LinearLayout, to a close ImageView, content,
 * error and progress layouts, an error TextView, remove and save Buttons, and an EditText for the
 * search name. Both inflate overloads delegate to bind, which resolves eight children in a fixed
 * order. It throws a NullPointerException naming the first missing ID, or hands them to the
 * private constructor in the same order. The holder's fields are final, so a new binding is needed
 * for a newly inflated view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentSearchSavedEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button removedSearchButton;

  @NonNull
  public final Button saveSearchButton;

  @NonNull
  public final EditText searchNameEditText;

  /**
   * Arguments must keep the lookup order. There are two RelativeLayouts and two Buttons among
   * them, and swapping either pair still compiles but exchanges the views behind the fields.
   */
  private FragmentSearchSavedEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull RelativeLayout progressLayout, @NonNull Button removedSearchButton,
      @NonNull Button saveSearchButton, @NonNull EditText searchNameEditText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.progressLayout = progressLayout;
    this.removedSearchButton = removedSearchButton;
    this.saveSearchButton = saveSearchButton;
    this.searchNameEditText = searchNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSavedEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSavedEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater, so the return value is
    // always this layout's root. A null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_search_saved_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSavedEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup. Breaking out of the block therefore skips the
    // constructor with id naming the view that was absent.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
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

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.removedSearchButton;
      Button removedSearchButton = rootView.findViewById(id);
      if (removedSearchButton == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      Button saveSearchButton = rootView.findViewById(id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.searchNameEditText;
      // The assignment casts the lookup's result. A view with this ID that is not an EditText
      // throws ClassCastException instead of the missing-view exception.
      EditText searchNameEditText = rootView.findViewById(id);
      if (searchNameEditText == null) {
        break missingId;
      }

      return new FragmentSearchSavedEditorBinding((LinearLayout) rootView, closeButton,
          contentLayout, errorLayout, errorText, progressLayout, removedSearchButton,
          saveSearchButton, searchNameEditText);
    }
    // Only the first missing ID in lookup order is reported. For example, if both errorText and
    // saveSearchButton are absent, the message names errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
