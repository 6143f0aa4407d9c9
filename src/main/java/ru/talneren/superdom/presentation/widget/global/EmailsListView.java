/*
 * Shows email contacts under a fixed title inside the contacts_list_view layout, one inflated
 * contact_item row per entry. setItems rebuilds all rows each time and hides the description line
 * when it is null or empty. Each row reports its value to whichever listener is set at the time of
 * the tap.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * Titled list of email contacts; each row reports its value to the click listener.
 */
public class EmailsListView extends RelativeLayout {

    private LinearLayout container;
    private OnEmailClickListener onEmailClickListener;

    public EmailsListView(Context context) {
        super(context);
        initView();
    }

    public EmailsListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public EmailsListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {
        // The two-argument inflate attaches the layout to this view, so container and title are
        // looked up inside it.
        View view = inflate(getContext(), R.layout.contacts_list_view, this);
        container = view.findViewById(R.id.container);
        TextView title = view.findViewById(R.id.title);
        // Fixed section title; WebsitesListView uses the same layout and sets its own title.
        title.setText("Почта");
    }

    public void setItems(ArrayList<ContactsViewModel.ContactItem> items) {
        // Clears earlier rows so repeated calls replace the list rather than append to it.
        container.removeAllViews();
        for (ContactsViewModel.ContactItem item : items) {
            // Inflated against container without attaching, so the row gets container's layout
            // params before addView.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.contact_item, container, false);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_email));
            RelativeLayout layout = view.findViewById(R.id.layout);
            TextView valueText = view.findViewById(R.id.valueText);
            TextView descriptionText = view.findViewById(R.id.descriptionText);

            valueText.setText(item.getValue());
            // Rows are freshly inflated, so only the hidden case needs a visibility change.
            if (item.getDescription() == null || item.getDescription().isEmpty()) {
                descriptionText.setVisibility(GONE);
            } else {
                descriptionText.setText(item.getDescription());
            }

            // The listener field is read at tap time, so setting it after setItems still works.
            layout.setOnClickListener(v -> {
                if (onEmailClickListener != null) {
                    onEmailClickListener.onClick(item.getValue());
                }
            });

            container.addView(view);
        }
    }

    public void setOnEmailClickListener(OnEmailClickListener listener) {
        this.onEmailClickListener = listener;
    }

    public interface OnEmailClickListener {
        void onClick(String email);
    }
}
