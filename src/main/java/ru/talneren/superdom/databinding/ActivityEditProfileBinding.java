/*
 * Gives typed, ready-made references to the views of the edit-profile layout, so screen code does
 * not have to look them up one by one. inflate builds the view tree from
 * R.layout.activity_edit_profile without attaching it, adds it to the parent only when asked, and
 * then passes it to bind. bind looks up each required child by id inside a labeled block, wraps
 * the status area in its own StatusLayoutBinding, and builds the instance only when every lookup
 * succeeds. If any view is missing it throws an exception that names the first missing id. Every
 * field is final, so the references stay fixed for the life of the binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Holds one final reference per required child view plus the root; instances come only from bind,
 * so a binding either has every view or does not exist.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat companyLinearLayoutCompat;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatTextView customersTypesLabelTextView;

  @NonNull
  public final MaterialSpinner customersTypesSpinner;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatTextView firstNameLabelTextView;

  @NonNull
  public final AppCompatEditText fullCompanyNameEditText;

  @NonNull
  public final AppCompatTextView fullCompanyNameLabelTextView;

  @NonNull
  public final AppCompatImageView goBackButton;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lastNameLabelTextView;

  @NonNull
  public final AppCompatEditText middleNameEditText;

  @NonNull
  public final AppCompatTextView middleNameLabelTextView;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final LinearLayoutCompat peopleLinearLayoutCompat;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final AppCompatEditText shortCompanyNameEditText;

  @NonNull
  public final AppCompatTextView shortCompanyNameLabelTextView;

  /**
   * A nested binding rather than a raw view; its own fields reach the views inside the status
   * area.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View typesSeparator;

  /**
   * Private, so bind is the only way in; it passes only references it has already checked for
   * null.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat companyLinearLayoutCompat, @NonNull ScrollView contentLayout,
      @NonNull AppCompatTextView customersTypesLabelTextView,
      @NonNull MaterialSpinner customersTypesSpinner, @NonNull AppCompatEditText firstNameEditText,
      @NonNull AppCompatTextView firstNameLabelTextView,
      @NonNull AppCompatEditText fullCompanyNameEditText,
      @NonNull AppCompatTextView fullCompanyNameLabelTextView,
      @NonNull AppCompatImageView goBackButton, @NonNull AppCompatEditText lastNameEditText,
      @NonNull AppCompatTextView lastNameLabelTextView,
      @NonNull AppCompatEditText middleNameEditText,
      @NonNull AppCompatTextView middleNameLabelTextView, @NonNull AppCompatTextView pageTitle,
      @NonNull LinearLayoutCompat peopleLinearLayoutCompat, @NonNull CustomButton saveButton,
      @NonNull AppCompatEditText shortCompanyNameEditText,
      @NonNull AppCompatTextView shortCompanyNameLabelTextView,
      @NonNull StatusLayoutBinding statusLayout, @NonNull View typesSeparator) {
    this.rootView = rootView;
    this.companyLinearLayoutCompat = companyLinearLayoutCompat;
    this.contentLayout = contentLayout;
    this.customersTypesLabelTextView = customersTypesLabelTextView;
    this.customersTypesSpinner = customersTypesSpinner;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLabelTextView = firstNameLabelTextView;
    this.fullCompanyNameEditText = fullCompanyNameEditText;
    this.fullCompanyNameLabelTextView = fullCompanyNameLabelTextView;
    this.goBackButton = goBackButton;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLabelTextView = lastNameLabelTextView;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLabelTextView = middleNameLabelTextView;
    this.pageTitle = pageTitle;
    this.peopleLinearLayoutCompat = peopleLinearLayoutCompat;
    this.saveButton = saveButton;
    this.shortCompanyNameEditText = shortCompanyNameEditText;
    this.shortCompanyNameLabelTextView = shortCompanyNameLabelTextView;
    this.statusLayout = statusLayout;
    this.typesSeparator = typesSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached; the
    // caller must add it to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params; attaching is always done
    // separately below, so false is passed here whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing the root is already in the parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing the
      // message names the earliest one; for example, with both contentLayout and saveButton absent
      // it reports contentLayout.
      id = R.id.companyLinearLayoutCompat;
      // The result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException here instead of reaching the missing-view message.
      LinearLayoutCompat companyLinearLayoutCompat = rootView.findViewById(id);
      if (companyLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customersTypesLabelTextView;
      AppCompatTextView customersTypesLabelTextView = rootView.findViewById(id);
      if (customersTypesLabelTextView == null) {
        break missingId;
      }

      id = R.id.customersTypesSpinner;
      MaterialSpinner customersTypesSpinner = rootView.findViewById(id);
      if (customersTypesSpinner == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLabelTextView;
      AppCompatTextView firstNameLabelTextView = rootView.findViewById(id);
      if (firstNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.fullCompanyNameEditText;
      AppCompatEditText fullCompanyNameEditText = rootView.findViewById(id);
      if (fullCompanyNameEditText == null) {
        break missingId;
      }

      id = R.id.fullCompanyNameLabelTextView;
      AppCompatTextView fullCompanyNameLabelTextView = rootView.findViewById(id);
      if (fullCompanyNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      AppCompatImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLabelTextView;
      AppCompatTextView lastNameLabelTextView = rootView.findViewById(id);
      if (lastNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      AppCompatEditText middleNameEditText = rootView.findViewById(id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameLabelTextView;
      AppCompatTextView middleNameLabelTextView = rootView.findViewById(id);
      if (middleNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.peopleLinearLayoutCompat;
      LinearLayoutCompat peopleLinearLayoutCompat = rootView.findViewById(id);
      if (peopleLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shortCompanyNameEditText;
      AppCompatEditText shortCompanyNameEditText = rootView.findViewById(id);
      if (shortCompanyNameEditText == null) {
        break missingId;
      }

      id = R.id.shortCompanyNameLabelTextView;
      AppCompatTextView shortCompanyNameLabelTextView = rootView.findViewById(id);
      if (shortCompanyNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Looked up as a plain View because it is only used to build the nested binding just below.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, before typesSeparator is checked.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      id = R.id.typesSeparator;
      View typesSeparator = rootView.findViewById(id);
      if (typesSeparator == null) {
        break missingId;
      }

      // Every local is non-null here; the cast of rootView is the last check before the binding
      // exists.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, companyLinearLayoutCompat,
          contentLayout, customersTypesLabelTextView, customersTypesSpinner, firstNameEditText,
          firstNameLabelTextView, fullCompanyNameEditText, fullCompanyNameLabelTextView,
          goBackButton, lastNameEditText, lastNameLabelTextView, middleNameEditText,
          middleNameLabelTextView, pageTitle, peopleLinearLayoutCompat, saveButton,
          shortCompanyNameEditText, shortCompanyNameLabelTextView, binding_statusLayout,
          typesSeparator);
    }
    // Only reached after a break; getResourceName turns the int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
