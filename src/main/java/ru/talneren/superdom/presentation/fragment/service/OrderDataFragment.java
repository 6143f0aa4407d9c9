/*
 * Builds the service's description tab in code from the ServiceDetailsData passed to its
 * constructor. onCreateView stacks, inside a scroll view, the description, an optional link to the
 * full description, one row per attached file and a company block. Each part is left out when its
 * data is missing. Tapping a file opens its URL in another app through openUrl. Tapping the
 * company block calls the listener given to setOnBrandClickListener. hasForm changes only the tab
 * title.
 */
package ru.talneren.superdom.presentation.fragment.service;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.data.http.model.response.item.FileItem;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.presentation.dialog.ServiceDescriptionDialog;

/**
 * The description tab of a service: its description (the full one opens in a sheet), its files and the company that provides
 * it; a tap on the company opens its brand page.
 */
public class OrderDataFragment extends BaseServiceFragment {

    /**
     * Set by the host to react to a tap on the company block; the fragment does nothing else on
     * that tap.
     */
    public interface OnBrandClickListener {
        void onClick();
    }

    private final ServiceDetailsData data;
    private final boolean hasForm;
    /**
     * This may stay null, and the click handler checks it before calling.
     */
    private OnBrandClickListener onBrandClickListener;

    public OrderDataFragment(ServiceDetailsData data, boolean hasForm) {
        this.data = data;
        this.hasForm = hasForm;
    }

    @Override
    public String getTitle() {
        // The title depends on whether the service also has an order form: "Описание" when it has
        // one, "Об услуге" when it does not.
        return hasForm ? "Описание" : "Об услуге";
    }

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = ScreenUtil.toDP(20);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(padding, padding, padding, padding);
        scrollView.addView(page);

        // The short description is shown; the full one opens in its own sheet.
        String fullDescription = data.getFullDescription();
        // The short description is used when it is non-empty, otherwise the full one. For example,
        // description "A" with full "B" shows "A", while description "" with full "B" shows "B".
        String description = data.getDescription() != null && !data.getDescription().isEmpty()
                ? data.getDescription() : fullDescription;
        if (description != null && !description.isEmpty()) {
            TextView descriptionView = new TextView(inflater.getContext());
            // The text is HTML, and LinkMovementMethod makes its links tappable.
            descriptionView.setText(Html.fromHtml(description));
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            page.addView(descriptionView);
        }
        // The link appears only when there is a full text that is not already on screen. In the
        // second example above it is skipped, because the full text equals the shown one.
        if (fullDescription != null && !fullDescription.isEmpty() && !fullDescription.equals(description)) {
            TextView moreView = new TextView(inflater.getContext());
            moreView.setText(R.string.service_more_description);
            moreView.setTextColor(ThemeColorUtil.getPrimaryColor());
            moreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            moreView.setMinHeight(ScreenUtil.toDP(48));
            moreView.setGravity(Gravity.CENTER_VERTICAL);
            // A null service title is passed to the sheet as an empty string.
            moreView.setOnClickListener(v -> ServiceDescriptionDialog.Companion.show(
                    getParentFragmentManager(), data.getTitle() != null ? data.getTitle() : "", fullDescription));
            page.addView(moreView);
        }

        if (data.getFileItems() != null) {
            for (FileItem file : data.getFileItems()) {
                TextView fileView = new TextView(inflater.getContext());
                // The file's title is preferred, and its name is used when the title is null.
                fileView.setText(file.getTitle() != null ? file.getTitle() : file.getName());
                fileView.setTextColor(ThemeColorUtil.getPrimaryColor());
                fileView.setPadding(0, ScreenUtil.toDP(10), 0, ScreenUtil.toDP(10));
                // Each lambda captures its own file, so each row opens its own URL.
                fileView.setOnClickListener(v -> openUrl(file.getUrl()));
                page.addView(fileView);
            }
        }

        if (data.getCompanyTitle() != null && !data.getCompanyTitle().isEmpty()) {
            LinearLayout company = new LinearLayout(inflater.getContext());
            company.setOrientation(LinearLayout.HORIZONTAL);
            company.setGravity(Gravity.CENTER_VERTICAL);
            company.setPadding(0, ScreenUtil.toDP(16), 0, 0);
            ImageView logo = new ImageView(inflater.getContext());
            company.addView(logo, new LinearLayout.LayoutParams(ScreenUtil.toDP(40), ScreenUtil.toDP(40)));
            // Without an image URL the logo view stays empty but still takes its 40dp square, so
            // the texts stay aligned.
            if (data.getCompanyImage() != null && !data.getCompanyImage().isEmpty()) {
                // Glide.with(this) ties the load to this fragment's lifecycle, so the request is
                // dropped when the fragment is destroyed.
                Glide.with(this).load(data.getCompanyImage()).into(logo);
            }
            LinearLayout texts = new LinearLayout(inflater.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(ScreenUtil.toDP(12), 0, 0, 0);
            TextView title = new TextView(inflater.getContext());
            title.setText(data.getCompanyTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView type = new TextView(inflater.getContext());
            type.setText(data.getCompanyTypeTitle());
            texts.addView(title);
            texts.addView(type);
            company.addView(texts);
            company.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after the view was built still
                // takes effect.
                if (onBrandClickListener != null) onBrandClickListener.onClick();
            });
            page.addView(company);
        }
        return scrollView;
    }

    private void openUrl(String url) {
        // Null or empty URLs are ignored without any message.
        if (url == null || url.isEmpty()) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "Приложения не найдено", Toast.LENGTH_SHORT).show();
        }
    }
}
