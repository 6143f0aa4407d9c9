package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;

/**
 * Project filters as a list of check boxes. The count button builds a query of the checked
 * filters ("name=value&..."), followed by the value of the first button item, and passes it on.
 */
public class FiltersDialog {

    private final Context context;
    private final List<ModalFilterItem> filterItems = new ArrayList<>();
    private final List<FiltersButtonItem> buttonItems = new ArrayList<>();
    private OnCountButtonClickListener onCountButtonClickListener;
    private OnFiltersStateChanged onFiltersStateChanged;

    public FiltersDialog(Context context) {
        this.context = context;
    }

    public void setFilterItems(List<ModalFilterItem> items) {
        filterItems.clear();
        if (items != null) filterItems.addAll(items);
    }

    public void setButtonItems(List<FiltersButtonItem> items) {
        buttonItems.clear();
        if (items != null) buttonItems.addAll(items);
    }

    public void setOnCountButtonClickListener(OnCountButtonClickListener listener) {
        this.onCountButtonClickListener = listener;
    }

    public void setOnFiltersStateChanged(OnFiltersStateChanged listener) {
        this.onFiltersStateChanged = listener;
    }

    /**
     * Unchecks every filter and reports that no filter is active.
     */
    public void clearFilters() {
        for (ModalFilterItem item : filterItems) {
            item.setSelected(false);
        }
        if (onFiltersStateChanged != null) onFiltersStateChanged.onChanged(false);
    }

    public void show() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.toDP(20);
        container.setPadding(padding, ScreenUtil.toDP(8), padding, 0);
        for (ModalFilterItem item : filterItems) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(item.getTitle());
            checkBox.setChecked(item.isSelected());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelected(isChecked));
            container.addView(checkBox);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(container);

        String buttonTitle = buttonItems.isEmpty() || buttonItems.get(0).title == null
                ? "ПОКАЗАТЬ" : buttonItems.get(0).title;
        new AlertDialog.Builder(context)
                .setTitle("Фильтры")
                .setView(scrollView)
                .setPositiveButton(buttonTitle, (dialog, which) -> apply())
                .setNeutralButton("СБРОСИТЬ", (dialog, which) -> {
                    clearFilters();
                    if (onCountButtonClickListener != null) onCountButtonClickListener.onClick(buildQuery());
                })
                .show();
    }

    private void apply() {
        boolean changed = false;
        for (ModalFilterItem item : filterItems) {
            if (item.isSelected()) {
                changed = true;
                break;
            }
        }
        if (onFiltersStateChanged != null) onFiltersStateChanged.onChanged(changed);
        if (onCountButtonClickListener != null) onCountButtonClickListener.onClick(buildQuery());
    }

    private String buildQuery() {
        StringBuilder query = new StringBuilder();
        for (ModalFilterItem item : filterItems) {
            if (!item.isSelected()) continue;
            if (query.length() > 0) query.append('&');
            query.append(item.getName()).append('=').append(item.getValue());
        }
        if (!buttonItems.isEmpty() && buttonItems.get(0).value != null && !buttonItems.get(0).value.isEmpty()) {
            if (query.length() > 0) query.append('&');
            query.append(buttonItems.get(0).value);
        }
        return query.toString();
    }

    public interface OnCountButtonClickListener {
        void onClick(String query);
    }

    public interface OnFiltersStateChanged {
        void onChanged(boolean changed);
    }
}
