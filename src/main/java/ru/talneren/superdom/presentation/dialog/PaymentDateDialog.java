package ru.talneren.superdom.presentation.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Bottom sheet for picking the day of month (1-31) on which a customer pays; save passes the day
 * to the listener.
 */
public class PaymentDateDialog extends BottomSheetDialog {

    private OnValueSavedListener onValueSavedListener;

    /**
     * currentDate outside 1-31 is clamped for the start value.
     */
    public PaymentDateDialog(Context host, int theme, int currentDate) {
        super(host, theme);
        // The views are built on the sheet's own themed context, so the picker's numbers take the
        // sheet's colours.
        Context context = getContext();
        int padding = ScreenUtil.toDP(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("День оплаты");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        // Every month offers 31 days. There is no check against the length of a month.
        picker.setMaxValue(31);
        // Clamped so the picker opens on a valid day: 0 opens on 1 and 45 on 31.
        picker.setValue(Math.max(1, Math.min(31, currentDate)));
        // Without wrapping, scrolling past 31 stops there instead of jumping to 1.
        picker.setWrapSelectorWheel(false);
        root.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        CustomButton saveButton = new CustomButton(context);
        saveButton.setText("Сохранить");
        // The listener gets the picker's current day before the sheet closes. The sheet closes
        // even when no listener is set.
        saveButton.setOnClickListener(v -> {
            if (onValueSavedListener != null) {
                onValueSavedListener.onValueSaved(picker.getValue());
            }
            dismiss();
        });
        root.addView(saveButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)));

        setContentView(root);
    }

    public void setOnValueSavedListener(OnValueSavedListener listener) {
        this.onValueSavedListener = listener;
    }

    public interface OnValueSavedListener {
        void onValueSaved(int value);
    }
}
