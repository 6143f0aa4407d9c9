/*
 * A titled list of phone numbers. setItems rebuilds the container with one inflated row per
 * PhoneItem, showing its number and optional description. Tapping a row passes its number to the
 * registered listener. The title is fixed when the layout is inflated.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.PhoneItem;

public class PhonesListView extends RelativeLayout {

    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.title) TextView title;

    public PhonesListView(Context context) {
        super(context);
        initView();
    }

    public PhonesListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public PhonesListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView(){
        View view = inflate(getContext(), R.layout.contacts_list_view, this);
        ButterKnife.bind(this, view);
        title.setText("Телефоны");
    }

    public void setItems(ArrayList<PhoneItem> phones){
        // Old rows are removed first, so each call replaces the whole list; an empty list leaves
        // it blank and a null list throws.
        container.removeAllViews();
        for (PhoneItem item : phones) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.contact_item, null);
            ImageView icon = view.findViewById(R.id.icon);
            icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_phone));
            RelativeLayout layout = view.findViewById(R.id.layout);
            TextView valueText = view.findViewById(R.id.valueText);
            TextView descriptionText = view.findViewById(R.id.descriptionText);

            valueText.setText(item.getPhone());
            // A null or empty description hides its line so the row shows only the number.
            if (item.getDescription() == null || item.getDescription().isEmpty()) {
                descriptionText.setVisibility(GONE);
            } else {
                descriptionText.setText(item.getDescription());
            }

            // The listener field is read at tap time, so a listener set after setItems still
            // receives clicks; with none set, taps do nothing.
            layout.setOnClickListener(v -> {
                if (onPhoneClickListener != null) {
                    onPhoneClickListener.onClick(item.getPhone());
                }
            });

            container.addView(view);
        }
    }

    private OnPhoneClickListener onPhoneClickListener;

    public void setOnPhoneClickListener(OnPhoneClickListener listener){
        this.onPhoneClickListener = listener;
    }

    public interface OnPhoneClickListener {
        void onClick(String phone);
    }
}
