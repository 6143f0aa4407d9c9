/*
 * Shows the about-the-app screen with view binding; Moxy injects AboutAppPresenter into the
 * package-visible field, and the presenter drives the screen through AboutAppView callbacks. These
 * callbacks switch among the content, progress and error layouts, set the error texts and
 * requisites, and add one tappable row per link. Each link's type string decides whether a tap
 * opens the new-company screen, an external URL or the policy screen. The system action bar is
 * hidden and the screen's own back button is used instead.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.data.http.model.response.item.LinkItem;
import ru.talneren.superdom.databinding.ActivityAboutAppBinding;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.boundary.AboutAppView;
import ru.talneren.superdom.presentation.presenter.AboutAppPresenter;

public class AboutAppActivity extends MvpAppCompatActivity implements AboutAppView {

    @InjectPresenter
    AboutAppPresenter presenter;

    private ActivityAboutAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before the layout is inflated below, so the inflated views use the
        // dark theme when night mode is on.
        if (MyApplication.getInstance().isNightModeEnabled()) setTheme(R.style.DarkThemeActivity);

        binding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Retry reloads through the presenter and starts the button's spinner; showError and
        // showContent stop it, while showProgress leaves it running.
        binding.statusLayout.updateButton.setOnClickListener(view -> {
            presenter.loadData(false);
            binding.statusLayout.updateButton.showProgress();
        });
        binding.goBackButton.setOnClickListener(view -> super.onBackPressed());
        getSupportActionBar().hide();
        StatusBar.makeColoredAsDefaultActivity(this);
        binding.versionTitle.setText("Версия 2.98.6");
    }

    @Override
    public void showError() {
        // Each of the three state methods leaves exactly one of the content, progress and error
        // layouts visible.
        binding.contentLayout.setVisibility(View.GONE);
        binding.statusLayout.progressLayout.setVisibility(View.GONE);
        binding.statusLayout.errorLayout.setVisibility(View.VISIBLE);
        binding.statusLayout.errorView.startAnimation();
        binding.statusLayout.updateButton.dismissProgress();
    }

    @Override
    public void showContent() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.statusLayout.progressLayout.setVisibility(View.GONE);
        binding.statusLayout.errorLayout.setVisibility(View.GONE);
        binding.statusLayout.updateButton.dismissProgress();
    }

    @Override
    public void showProgress() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.statusLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.statusLayout.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void setErrorMessage(String errorTitle, String errorText) {
        binding.statusLayout.errorTitle.setText(errorTitle);
        binding.statusLayout.errorText.setText(errorText);
    }

    @Override
    public void setRequisites(ArrayList<String> requisites) {
        binding.requisitesText.setText(requisites);
    }

    @Override
    public void setLinks(ArrayList<LinkItem> links) {
        // Rows are appended to linksContainer and earlier rows are not removed here, so each call
        // adds one row per link.
        for (LinkItem link : links) {
            View linkView = LayoutInflater.from(this).inflate(R.layout.link_item, null);
            TextView linkTitle = linkView.findViewById(R.id.title);
            linkTitle.setText(link.getTitle());
            linkTitle.setOnClickListener(view -> {
                // A type other than the three handled strings leaves the tap doing nothing.
                switch (link.getType()) {
                    case "newTenantPlace": {
                        openNewTenant();
                        break;
                    }
                    case "apps": {
                        openTalnerenApps(link.getUrl());
                        break;
                    }
                    case "agreement": {
                        openAgreement();
                        break;
                    }
                }
            });
            // The freshly inflated view has no parent, so removeView does nothing and the parent
            // check lets addView run; a view with a parent would be skipped rather than throwing
            // IllegalStateException.
            binding.linksContainer.removeView(linkView);
            if (linkView.getParent() == null) binding.linksContainer.addView(linkView);
        }
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; if none does, startActivity throws
     * ActivityNotFoundException.
     */
    private void openTalnerenApps(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openAgreement() {
        // Reports the analytics event before opening the policy screen, which receives its page
        // address in the "url" extra.
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.MENU_CLICK_USER_AGREEMENT);
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra("url", "https://customer-api.example/agreement?appName=");
        startActivity(intent);
    }

    private void openNewTenant() {
        startActivity(new Intent(this, NewCompanyActivity.class));
    }
}
