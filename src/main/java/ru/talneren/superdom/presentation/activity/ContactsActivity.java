/*
 * Shows contact details (phones, social links, e-mails, websites and addresses) and opens the
 * matching external app when one is tapped. ContactsPresenter is created with the "prefix" string
 * from the launching intent. It switches between the content, progress and error panels and hands
 * over a ContactsViewModel through setViewModel. Each non-empty section is filled and wired to its
 * open method, and each null or empty section is hidden. Every open method builds an implicit
 * intent and turns a missing handler app into a toast instead of a crash.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.MyItemDecoration;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil;
import ru.talneren.superdom.presentation.activity.boundary.ContactsView;
import ru.talneren.superdom.presentation.adapter.SocialAdapter;
import ru.talneren.superdom.presentation.model.ContactsViewModel;
import ru.talneren.superdom.presentation.presenter.ContactsPresenter;
import ru.talneren.superdom.presentation.widget.global.AddressesListView;
import ru.talneren.superdom.presentation.widget.global.EmailsListView;
import ru.talneren.superdom.presentation.widget.global.PhonesListView;
import ru.talneren.superdom.presentation.widget.global.WebsitesListView;

public class ContactsActivity extends MvpAppCompatActivity implements ContactsView {
    /**
     * Created through provide() below rather than by a default constructor.
     */
    @InjectPresenter
    ContactsPresenter presenter;

    @BindView(R.id.content)
    ScrollView contentLayout;

    @BindView(R.id.errorLayout)
    View errorLayout;

    @BindView(R.id.progressLayout)
    View progressLayout;

    @BindView(R.id.phonesListView)
    PhonesListView phonesListView;

    @BindView(R.id.socialLay)
    RelativeLayout socialLay;
    @BindView(R.id.socialRecycler)
    RecyclerView socialRecycler;

    @BindView(R.id.emailsListView)
    EmailsListView emailsListView;

    @BindView(R.id.websitesListView)
    WebsitesListView websitesListView;

    @BindView(R.id.addressesListView)
    AddressesListView addressesListView;

    @BindView(ru.talneren.termodom.R.id.errorText)
    TextView errorText;

    @OnClick(R.id.updateButton)
    @SuppressWarnings("unused")
    void update() {
        presenter.loadData();
    }

    @OnClick(R.id.goBackButton)
    @SuppressWarnings("unused")
    void goBack() {
        super.onBackPressed();
    }

    /**
     * Moxy calls this method to build the presenter. getStringExtra returns null when the intent
     * has no "prefix" extra, and that null is passed on as is.
     */
    @ProvidePresenter
    ContactsPresenter provide() {
        return new ContactsPresenter(getIntent().getStringExtra("prefix"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView, so the layout is inflated with the dark theme when
        // night mode is on.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivity);
        }
        setContentView(R.layout.activity_contacts);
        Objects.requireNonNull(getSupportActionBar()).hide();
        StatusBar.makeColoredAsDefaultActivity(this);
        ButterKnife.bind(this);
    }

    /**
     * After each of these three methods, exactly one of content, progress and error is visible.
     */
    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText.setText(errorText);
    }

    /**
     * path is used as a complete URI. If no app can view it, the user sees a toast and the
     * exception is logged.
     */
    public void openSocial(String path) {
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    public void openPhone(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
            // number is reformatted by PhoneNumberPrefixFormatterUtil before the tel: scheme is
            // added.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone)));
            startActivity(phoneIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    public void openAddress(String address) {
        try {
            // The address becomes the query of a geo URI with spaces turned into '+'; for example,
            // "two words" gives "geo:0,0?q=two+words". Here a missing app shows a longer toast and
            // nothing is logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + address.replace(" ", "+"))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Не найдено приложение для просмотра", Toast.LENGTH_LONG).show();
        }
    }

    public void openWebsite(String websiteLink) {
        String startText = "";
        if (!websiteLink.startsWith("http://") && !websiteLink.startsWith("https://")) {
            startText = "http://";
        }
        websiteLink = startText + websiteLink;
        try {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    public void openEmail(String address) {
        try {
            // The mailto: URI carries the recipient, and the subject and body extras are set to
            // empty strings.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + address));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "У вас нет приложения для отправки писем", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setViewModel(ContactsViewModel viewModel) {
        // Each section follows the same rule. A null or empty list hides it; otherwise its items
        // are set and its clicks are routed to the matching open method.
        if (viewModel.getPhoneItems() != null && !viewModel.getPhoneItems().isEmpty()) {
            phonesListView.setItems(viewModel.getPhoneItems());
            phonesListView.setOnPhoneClickListener(this::openPhone);
        } else {
            phonesListView.setVisibility(View.GONE);
        }

        // For social links the whole socialLay container is hidden, not only the list. When shown,
        // the list scrolls horizontally and each call builds a new SocialAdapter.
        if (viewModel.getSocial() != null && !viewModel.getSocial().isEmpty()) {
            SocialAdapter adapter = new SocialAdapter(viewModel.getSocial());
            adapter.setOnRecyclerViewClickListener(this::openSocial);
            socialRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            socialRecycler.addItemDecoration(new MyItemDecoration(1, 40));
            socialRecycler.setAdapter(adapter);
        } else {
            socialLay.setVisibility(View.GONE);
        }

        if (viewModel.getEmailItems() != null && !viewModel.getEmailItems().isEmpty()) {
            emailsListView.setItems(viewModel.getEmailItems());
            emailsListView.setOnEmailClickListener(this::openEmail);
        } else {
            emailsListView.setVisibility(View.GONE);
        }

        if (viewModel.getWebsiteItems() != null && !viewModel.getWebsiteItems().isEmpty()) {
            websitesListView.setItems(viewModel.getWebsiteItems());
            websitesListView.setOnWebsiteClickListener(this::openWebsite);
        } else {
            websitesListView.setVisibility(View.GONE);
        }

        if (viewModel.getAddressItems() != null && !viewModel.getAddressItems().isEmpty()) {
            addressesListView.setItems(viewModel.getAddressItems());
            addressesListView.setOnAddressClickListener(this::openAddress);
        } else {
            addressesListView.setVisibility(View.GONE);
        }

    }
}
