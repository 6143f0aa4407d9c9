package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message box with a title, a text, a positive button ("OK" unless set) and an optional negative
 * button. Not cancelable unless setCancelable(true) is called.
 */
public class MyAlertDialog {

    private final Context context;
    private String title;
    private String body;
    /**
     * A positive button is always added. It shows this text unless setPositiveButton replaced it.
     */
    private String positiveText = "OK";
    private OnPositiveButtonClicked positiveListener;
    private String negativeText;
    private OnNegativeButtonClicked negativeListener;
    /**
     * Not cancelable by default, so a back press or an outside tap does not close it.
     */
    private boolean cancelable = false;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPositiveButton(String text, OnPositiveButtonClicked listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, OnNegativeButtonClicked listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Each call builds a new dialog from the current settings. Setters called afterwards affect
     * only later calls to show.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // Without a listener the button just closes the dialog.
                    if (positiveListener != null) positiveListener.setOnPositiveButtonClicked();
                });
        // The negative button appears only when a text was set. A listener without a text adds no
        // button.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (negativeListener != null) negativeListener.setOnNegativeButtonClicked();
            });
        }
        builder.show();
    }

    public interface OnPositiveButtonClicked {
        void setOnPositiveButtonClicked();
    }

    public interface OnNegativeButtonClicked {
        void setOnNegativeButtonClicked();
    }
}
