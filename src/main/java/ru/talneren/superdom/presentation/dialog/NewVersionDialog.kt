package ru.talneren.superdom.presentation.dialog

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Modal telling that a new app version is available, with a button to the store page.
 * name is the modal's key on the server ("applicationUpdate").
 */
class NewVersionDialog(context: Context, val name: String) : AlertDialog(context) {

    init {
        setTitle("Доступна новая версия")
        // Cancelable by default, so back or an outside tap closes it just like the negative
        // button.
        setButton(BUTTON_POSITIVE, "ОБНОВИТЬ") { _, _ -> openStore() }
        setButton(BUTTON_NEGATIVE, "ПОЗЖЕ") { _, _ -> dismiss() }
    }

    /**
     * Opens the store page for this app's own package name.
     */
    private fun openStore() {
        // Without an app that handles the market link, the click only closes the dialog. The
        // exception is caught and ignored.
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // no store app on this device
        }
    }
}
