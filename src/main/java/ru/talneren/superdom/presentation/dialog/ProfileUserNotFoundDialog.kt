package ru.talneren.superdom.presentation.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Tells a signed-in public-zone user that no resident account was found, with the server's details
 * text.
 */
class ProfileUserNotFoundDialog(private val context: Context) {

    /**
     * moreDetailText may be null. The dialog then shows only the title and the button.
     */
    fun show(moreDetailText: String?) {
        AlertDialog.Builder(context)
            .setTitle("Пользователь не найден")
            .setMessage(moreDetailText)
            .setPositiveButton("ОК", null)
            .show()
    }
}
