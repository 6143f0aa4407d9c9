package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows an error with one button that closes it.
 */
public class MySimpleDialog {

    private final Context context;

    public MySimpleDialog(Context context) {
        this.context = context;
    }

    /**
     * The messages of the array are shown one per line.
     */
    public void showError(String title, JSONArray messages, String buttonText) throws JSONException {
        StringBuilder text = new StringBuilder();
        // Lines are joined with "\n" and none trails. ["a","b"] gives "a\nb", and an empty array
        // gives an empty message.
        for (int i = 0; i < messages.length(); i++) {
            if (i > 0) text.append("\n");
            text.append(messages.getString(i));
        }
        showError(title, text.toString(), buttonText);
    }

    public void showError(String title, String message, String buttonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }
}
