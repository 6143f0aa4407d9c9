package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A titled list of choices; picking one closes the dialog and reports its position.
 */
public class MySelectDialog {

    private final Context context;
    private String title;
    /**
     * Starts as an empty array, so show() before setItems gives an empty list rather than null
     * items.
     */
    private String[] items = new String[0];
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Cancelable by default, unlike MyAlertDialog. Closing without a pick reports nothing to the
     * listener.
     */
    private boolean cancelable = true;

    public MySelectDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setItems(List<String> items) {
        // The list is copied into an array at call time, so later changes to the list are not
        // shown.
        this.items = items.toArray(new String[0]);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setItems(items, (dialog, which) -> {
                    // which is the index into items, as set at the time show was called.
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(which);
                })
                .show();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
