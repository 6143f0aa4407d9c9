/*
 * Binds the activity_create_customer layout to one object with a typed final field for each
 * required child view, plus the root. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. The root view must be a RelativeLayout and is exposed
 * both through getRoot and the root field. Fields are set once in the private constructor and
 * never reassigned, so a binding always describes the tree it was made from.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.talneren.superdom.R;

public final class ActivityCreateCustomerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is the same object
   * as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFromContacts;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextInputEditText editMiddleName;

  @NonNull
  public final TextInputLayout editMiddlenameLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputLayout editNameLayout;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextInputEditText editSurname;

  @NonNull
  public final TextInputLayout editSurnameLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final TextView pageTitle3;

  @NonNull
  public final TextView pageTitlte2;

  @NonNull
  public final TextView pageTitlte3;

  @NonNull
  public final CardView paymentDateCard;

  @NonNull
  public final RelativeLayout paymentDateLayout;

  @NonNull
  public final TextView paymentDateValue;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView spinnerValueText;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so instances come only from bind, which has already checked every child view for
   * null; the constructor only stores the arguments.
   */
  private ActivityCreateCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFromContacts, @NonNull ImageView arrow, @NonNull ScrollView contentLayout,
      @NonNull TextInputEditText editMiddleName, @NonNull TextInputLayout editMiddlenameLayout,
      @NonNull TextInputEditText editName, @NonNull TextInputLayout editNameLayout,
      @NonNull EditText editPhone, @NonNull TextInputEditText editSurname,
      @NonNull TextInputLayout editSurnameLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull ImageView iconInfo,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView line3,
      @NonNull ImageView line4, @NonNull ImageView line5, @NonNull TextView pageTitle3,
      @NonNull TextView pageTitlte2, @NonNull TextView pageTitlte3, @NonNull CardView paymentDateCard,
      @NonNull RelativeLayout paymentDateLayout, @NonNull TextView paymentDateValue,
      @NonNull ImageView phoneIcon, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout root, @NonNull FloatingActionButton saveButton,
      @NonNull ImageView smile, @NonNull MaterialSpinner spinner,
      @NonNull TextView spinnerValueText, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.addFromContacts = addFromContacts;
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.editMiddleName = editMiddleName;
    this.editMiddlenameLayout = editMiddlenameLayout;
    this.editName = editName;
    this.editNameLayout = editNameLayout;
    this.editPhone = editPhone;
    this.editSurname = editSurname;
    this.editSurnameLayout = editSurnameLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.iconInfo = iconInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.pageTitle3 = pageTitle3;
    this.pageTitlte2 = pageTitlte2;
    this.pageTitlte3 = pageTitlte3;
    this.paymentDateCard = paymentDateCard;
    this.paymentDateLayout = paymentDateLayout;
    this.paymentDateValue = paymentDateValue;
    this.phoneIcon = phoneIcon;
    this.progressLayout = progressLayout;
    this.root = root;
    this.saveButton = saveButton;
    this.smile = smile;
    this.spinner = spinner;
    this.spinnerValueText = spinnerValueText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_create_customer, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that bind still receives the inflated root; when
      // attachToParent is true, parent has to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCustomerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; reaching
    // the return inside means all required views were found.
    missingId: {
      id = R.id.addFromContacts;
      // findViewById searches rootView and its descendants; the first null result ends the scan,
      // so later IDs are never tried. For example, if addFromContacts exists but arrow does not,
      // id stays R.id.arrow and the exception message names arrow.
      TextView addFromContacts = rootView.findViewById(id);
      if (addFromContacts == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editMiddleName;
      TextInputEditText editMiddleName = rootView.findViewById(id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.editMiddlenameLayout;
      TextInputLayout editMiddlenameLayout = rootView.findViewById(id);
      if (editMiddlenameLayout == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNameLayout;
      // Each text input and its surrounding layout are looked up separately, and both are
      // required.
      TextInputLayout editNameLayout = rootView.findViewById(id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSurname;
      TextInputEditText editSurname = rootView.findViewById(id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.editSurnameLayout;
      TextInputLayout editSurnameLayout = rootView.findViewById(id);
      if (editSurnameLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This ID comes from the R class of the ru.talneren.termodom package rather than the
      // imported R. It is checked for null the same way as the others.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.iconInfo;
      ImageView iconInfo = rootView.findViewById(id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      ImageView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.pageTitle3;
      TextView pageTitle3 = rootView.findViewById(id);
      if (pageTitle3 == null) {
        break missingId;
      }

      id = R.id.pageTitlte2;
      TextView pageTitlte2 = rootView.findViewById(id);
      if (pageTitlte2 == null) {
        break missingId;
      }

      id = R.id.pageTitlte3;
      TextView pageTitlte3 = rootView.findViewById(id);
      if (pageTitlte3 == null) {
        break missingId;
      }

      id = R.id.paymentDateCard;
      CardView paymentDateCard = rootView.findViewById(id);
      if (paymentDateCard == null) {
        break missingId;
      }

      id = R.id.paymentDateLayout;
      RelativeLayout paymentDateLayout = rootView.findViewById(id);
      if (paymentDateLayout == null) {
        break missingId;
      }

      id = R.id.paymentDateValue;
      TextView paymentDateValue = rootView.findViewById(id);
      if (paymentDateValue == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // after progressLayout's lookup, so a missing earlier view is reported first, but a missing
      // saveButton or later view is not reached.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.saveButton;
      FloatingActionButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerValueText;
      TextView spinnerValueText = rootView.findViewById(id);
      if (spinnerValueText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // rootView is cast again for the private field and also passed as root, so both fields hold
      // the same view.
      return new ActivityCreateCustomerBinding((RelativeLayout) rootView, addFromContacts, arrow,
          contentLayout, editMiddleName, editMiddlenameLayout, editName, editNameLayout, editPhone,
          editSurname, editSurnameLayout, errorLayout, errorText, goBackButton, iconInfo, line1,
          line2, line3, line4, line5, pageTitle3, pageTitlte2, pageTitlte3, paymentDateCard,
          paymentDateLayout, paymentDateValue, phoneIcon, progressLayout, root, saveButton, smile,
          spinner, spinnerValueText, updateButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning a binding with null fields,
    // which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
