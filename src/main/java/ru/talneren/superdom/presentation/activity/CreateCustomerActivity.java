/*
 * Screen for adding a person: a form with name, surname, middle name, phone, a status spinner and
 * a payment date, which hands user input to CreateCustomerPresenter and receives state changes
 * back through the CreateCustomerView callbacks. onCreate binds views and wires the listeners,
 * then asks the presenter to load statuses, which the show* methods and setSpinnerItems display.
 * Saving sends the cleaned form fields to the presenter, which can answer with askForShare or
 * completeWork. Picking a contact (after a runtime permission check) and the invite chooser both
 * return through onActivityResult, matched by the two request codes.
 */
package ru.talneren.superdom.presentation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import org.json.JSONArray;
import org.json.JSONException;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.boundary.CreateCustomerView;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.dialog.PaymentDateDialog;
import ru.talneren.superdom.presentation.presenter.CreateCustomerPresenter;

public class CreateCustomerActivity extends MvpAppCompatActivity implements CreateCustomerView {
    /**
     * Request codes that onActivityResult uses to tell the contact-picker result from the
     * share-chooser return.
     */
    private static final int CONTACT_PICKER_REQUEST = 1;
    private static final int SHARE_DIALOG_REQUEST = 2;

    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;
    @BindView(R.id.paymentDateLayout)
    RelativeLayout paymentDateLayout;
    @BindView(R.id.contentLayout)
    ScrollView contentLayout;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.editName)
    TextInputEditText editName;
    @BindView(R.id.editSurname)
    TextInputEditText editSurname;
    @BindView(R.id.editMiddleName)
    TextInputEditText editMiddleName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.paymentDateCard)
    CardView paymentDateCard;
    @BindView(R.id.paymentDateValue)
    TextView paymentDateValue;
    @BindView(R.id.saveButton)
    FloatingActionButton saveButton;

    /**
     * Filled by the presenter binder, which assigns this field directly, so it must stay visible
     * within the package.
     */
    @InjectPresenter
    CreateCustomerPresenter presenter;

    /**
     * Created once in onCreate and reused by showProgressDialog and hideProgressDialog.
     */
    private MyProgressDialog progressDialog;

    @OnClick(R.id.iconInfo)
    void showInfo() {
        showErrorDialog("Внимание",
                "Убедитесь, что у арендатора установлено мобильное приложение " + getString(R.string.app_name));
    }

    @OnClick(R.id.updateButton)
    void update() {
        presenter.initStatuses();
    }

    @OnClick(R.id.goBackButton)
    void goBack() {
        // Leaves the screen through the default back handling, the same way completeWork does.
        super.onBackPressed();
    }

    @OnClick(R.id.addFromContacts)
    void addFromContacts() {
        presenter.addFromContacts();
    }

    @OnClick(R.id.saveButton)
    void send() {
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PEOPLE_CLICK_READY_ADD_HUMAN);
        // Strips the spaces and hyphens that the formatting watcher inserts, so the presenter gets
        // digits and signs only; e.g. "+7 912 345-67-89" becomes "+79123456789".
        presenter.sendData(editName.getText().toString(), editSurname.getText().toString(),
                editMiddleName.getText().toString(), editPhone.getText().toString().replace(" ", "").replace("-", ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // picks it up.
        if(MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivity);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_customer);
        getSupportActionBar().hide();
        StatusBar.makeColoredAsDefaultActivity(this);
        // Binding has to follow setContentView, because views are looked up in the window's decor
        // view, and precede every use of the bound fields below.
        ButterKnife.bind(this);
        progressDialog = new MyProgressDialog(this);
        progressDialog.setMessage("Сохранение...");

        editPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // Only the selected index goes to the presenter, which maps it to a status.
        spinner.setOnItemSelectedListener((view, position, id, item) -> {
            presenter.spinnerValueClick(position);
        });

        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
        // after focus is cleared and the keyboard is hidden.
        spinner.setOnTouchListener((v, event) -> {
            editMiddleName.clearFocus();
            editName.clearFocus();
            editPhone.clearFocus();
            hideKeyBoard(getApplicationContext(), spinner);
            return false;
        });

        // Starts loading the statuses; the update button on the error layout repeats this same
        // call.
        presenter.initStatuses();
    }

    /**
     * Any exception from the service lookup or the hide call is printed and swallowed, so a
     * missing window token or service never crashes the screen.
     */
    public static void hideKeyBoard(Context context, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPaymentDateLayoutVisibility(int gone) {
        paymentDateLayout.setVisibility(gone);
    }

    @Override
    public void initSelectDate(int currentDate) {
        // The listener captures currentDate as passed here, so the dialog keeps opening with that
        // value until the presenter calls this method again.
        paymentDateCard.setOnClickListener(v -> openSelectDialog(currentDate));
    }

    private void openSelectDialog(int currentDate) {
        PaymentDateDialog datePickDialog = new PaymentDateDialog(this, R.style.BottomSheetDialog, currentDate);
        // On save the label shows the day with a suffix, e.g. value 15 gives "15 числа", and the
        // presenter stores the same value.
        datePickDialog.setOnValueSavedListener(value -> {
            paymentDateValue.setText(value + " числа");
            presenter.setCurrentDate(value);
        });
        datePickDialog.show();
    }

    @Override
    public void askForShare(String shareLink) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Готово");
        dialog.setBody("Пользователь успешно добавлен. Пригласить его в приложение?");
        dialog.setNegativeButton("ОТМЕНА", () -> {
            completeWork(false);
        });
        dialog.setPositiveButton("ПРИГЛАСИТЬ", () -> {
            showShareDialog(shareLink);
        });
        dialog.show();
    }

    private void showShareDialog(String sharelink) {
        // The presenter is notified before the chooser starts, so the notification happens even
        // when no app can handle the intent.
        presenter.sendCustomerShareResult();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharelink);
        try {
            // Started for a result so that returning from the chooser reaches the
            // SHARE_DIALOG_REQUEST branch; if no app is found, only a toast is shown and the
            // screen stays open.
            startActivityForResult(Intent.createChooser(shareIntent, "Пригласить в приложение"), SHARE_DIALOG_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    @Override
    public void showProgress() {
        // Each of the three state methods shows exactly one of the progress, content and error
        // layouts, and the save button is visible only together with the content.
        progressLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
    }

    @Override
    public void setSpinnerItems(ArrayList<String> data) {
        spinner.setItems(data);
    }

    @Override
    public void showErrorDialog(String title, JSONArray messages) {
        try {
            // If the message array cannot be read as JSON, the exception is printed and no dialog
            // is shown.
            new MySimpleDialog(this).showError(title, messages, "\u041e\u041a");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        new MySimpleDialog(this).showError(title, message, "\u041e\u041a");
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void completeWork(boolean isShouldShow) {
        // Only a save that ends without the invite passes true; both invite outcomes pass false,
        // so no toast appears after sharing.
        if (isShouldShow) {
            Toast.makeText(this, "Человек успешно добавлен", Toast.LENGTH_LONG).show();
        }
        super.onBackPressed();
    }

    @Override
    public void openContacts() {
        // Request code 0 here is the value onRequestPermissionsResult checks; without the
        // permission the picker opens only after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SHOWED_POP_UP_GET_ACCESS_READ_CONTACTS);
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_CONTACTS}, 0);
        } else {
            openContactsList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0){
            // An empty result array, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.CLICKED_POP_UP_GET_ACCESS_READ_CONTACTS_ON);
                openContactsList();
            } else{
                ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.CLICKED_POP_UP_GET_ACCESS_READ_CONTACTS_OFF);
            }
        }

        // The superclass is still called for every request code, including ones this activity does
        // not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openContactsList() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, Uri.parse("contentLayout://contacts"));
        // The phone content type makes the picker return a single phone-number row, whose URI is
        // queried for NUMBER and DISPLAY_NAME below.
        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        try {
            startActivityForResult(contactPickerIntent, CONTACT_PICKER_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // The superclass runs first for every request, before this activity's own request codes
        // are handled.
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case (CONTACT_PICKER_REQUEST):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    String [] projection = new String [] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                    Cursor c = getContentResolver().query(contactData, projection, null, null, null);
                    // Only the first row of the result is read.
                    c.moveToFirst();
                    int phoneIdex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phone = c.getString(phoneIdex);
                    int displayNameIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String displayName = c.getString(displayNameIndex);
                    String name;
                    String surname;
                    // The display name is split at its first space: "Anna Lee Brown" gives name
                    // "Anna" and surname " Lee Brown", trimmed below to "Lee Brown"; with no space
                    // the whole name becomes the first name and the surname is empty.
                    int idx = displayName.indexOf(' ');
                    name = (idx > -1) ? displayName.substring(0, idx) : displayName;
                    surname = (idx > -1) ? displayName.substring(idx) : "";
                    // The cursor is closed once both columns are read, before the form fields are
                    // filled.
                    c.close();
                    editName.setText(name.trim());
                    editSurname.setText(surname.trim());
                    // Setting the text also passes through the formatting watcher, so the number
                    // is shown formatted like a typed one.
                    editPhone.setText(phone.trim());
                }
                break;
            case SHARE_DIALOG_REQUEST:
                // Any result code closes the screen, whether the user shared the link or backed
                // out of the chooser.
                completeWork(false);
                break;
        }
    }
}
