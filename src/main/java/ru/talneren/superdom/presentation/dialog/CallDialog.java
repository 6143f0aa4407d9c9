package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Dialog with a title, a text and an input field (Comment to the call request); the positive button passes the typed
 * text to its listener.
 */
public class CallDialog {

    private final Context context;
    private String title;
    private String body;
    private String positiveText = "OK";
    private OnPositiveButtonClicked positiveListener;
    private String negativeText;
    private OnNegativeButtonClicked negativeListener;

    public CallDialog(Context context) {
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

    public void show() {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        FrameLayout container = new FrameLayout(context);
        int padding = ScreenUtil.toDP(20);
        container.setPadding(padding, 0, padding, 0);
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setView(container)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(editText.getText().toString());
                    }
                });
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (negativeListener != null) {
                    negativeListener.onClick();
                }
            });
        }
        builder.show();
    }

    public interface OnPositiveButtonClicked {
        void onClick(String comment);
    }

    public interface OnNegativeButtonClicked {
        void onClick();
    }
}
