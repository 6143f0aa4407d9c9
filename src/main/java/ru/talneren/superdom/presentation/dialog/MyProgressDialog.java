package ru.talneren.superdom.presentation.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message, shown while a request runs.
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context);
        // Indeterminate means there is no progress value. The spinner runs until the dialog is
        // dismissed.
        setIndeterminate(true);
    }
}
