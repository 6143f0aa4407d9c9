/*
 * Builds the control view for a jalousie signal: it inflates a container layout, then adds one
 * titled button row per child signal of the SignalItem. getValue returns null and setTitle does
 * nothing, so only getView produces output.
 */
package ru.talneren.superdom.presentation.widget.smarthome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalItem;
import ru.talneren.superdom.databinding.SmarthomeJalousieViewBinding;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class SmarthomeJalousieView extends BaseSmartHomeView {

    /**
     * Reassigned on every getView call, so it always refers to the most recently built layout.
     */
    SmarthomeJalousieViewBinding binding;

    public SmarthomeJalousieView(Context context, SignalItem signalItem) {
        super(context, signalItem);
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public View getView() {
        binding = SmarthomeJalousieViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.smarthome_jalousie_view, null));
        // Adds one button per child signal; a signal with no children yields an empty container.
        for(int i=0; i<signalItem.getSignalItems().size(); i++) {
            View button = LayoutInflater.from(context).inflate(R.layout.jalousie_item, null);
            RelativeLayout rootLayout = button.findViewById(R.id.rootLayout);
            CustomCardView cardView = button.findViewById(R.id.cardView);
            TextView title = button.findViewById(R.id.title);
            ImageView icon = button.findViewById(R.id.icon);

            title.setText(signalItem.getSignalItems().get(i).getTitle());

            cardView.setOnClickListener(v->{

            });

            // Weight 1 is applied to each row's rootLayout.
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            binding.buttonsContainer.addView(button);
        }
        // Each call returns a freshly inflated tree rather than reusing an earlier one.
        return binding.getRoot();
    }
}
