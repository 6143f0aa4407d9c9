/*
 * Connects CreateCustomerActivity to its layout with ButterKnife: the constructor finds each
 * required view by id inside the source view, stores it in the matching activity field, and wires
 * five clickable views to activity methods through debouncing click listeners. The clickable views
 * are also kept here so that unbind can detach their listeners. unbind nulls every field it set
 * and the listeners it added, and a second call fails because the target reference is already
 * cleared.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.talneren.superdom.R;

public class CreateCustomerActivity_ViewBinding implements Unbinder {
  private CreateCustomerActivity target;

  private View saveButtonView;

  private View iconInfoView;

  private View updateButtonView;

  private View goBackButtonView;

  private View addFromContactsView;

  public CreateCustomerActivity_ViewBinding(CreateCustomerActivity target) {
    // Uses the window's decor view as the search root, so it is only valid after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCustomerActivity_ViewBinding(final CreateCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted description names the field in that error.
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.paymentDateLayout = Utils.findRequiredViewAsType(source, R.id.paymentDateLayout, "field 'paymentDateLayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ScrollView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", TextInputEditText.class);
    target.editSurname = Utils.findRequiredViewAsType(source, R.id.editSurname, "field 'editSurname'", TextInputEditText.class);
    target.editMiddleName = Utils.findRequiredViewAsType(source, R.id.editMiddleName, "field 'editMiddleName'", TextInputEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.paymentDateCard = Utils.findRequiredViewAsType(source, R.id.paymentDateCard, "field 'paymentDateCard'", CardView.class);
    target.paymentDateValue = Utils.findRequiredViewAsType(source, R.id.paymentDateValue, "field 'paymentDateValue'", TextView.class);
    // The save button is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'send'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", FloatingActionButton.class);
    saveButtonView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
    // double tap on save calls send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // The remaining four views have no field in the activity; they are found only to attach click
    // handlers and are kept so unbind can remove them.
    view = Utils.findRequiredView(source, R.id.iconInfo, "method 'showInfo'");
    iconInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'update'");
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, R.id.goBackButton, "method 'goBack'");
    goBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.addFromContacts, "method 'addFromContacts'");
    addFromContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFromContacts();
      }
    });
  }

  @Override
  public void unbind() {
    CreateCustomerActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call fails at the guard
    // above.
    this.target = null;

    target.progressLayout = null;
    target.errorLayout = null;
    target.paymentDateLayout = null;
    target.contentLayout = null;
    target.spinner = null;
    target.editName = null;
    target.editSurname = null;
    target.editMiddleName = null;
    target.editPhone = null;
    target.paymentDateCard = null;
    target.paymentDateValue = null;
    target.saveButton = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, alive after unbinding.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    iconInfoView.setOnClickListener(null);
    iconInfoView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    goBackButtonView.setOnClickListener(null);
    goBackButtonView = null;
    addFromContactsView.setOnClickListener(null);
    addFromContactsView = null;
  }
}
