package ru.talneren.superdom.presentation.dialog

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Modal asking the user to rate the app in the store; either answer calls the done listener.
 * name is the modal's key on the server ("applicationRate").
 */
class RateAppDialog(context: Context, val name: String) : AlertDialog(context) {

    interface OnDoneListener {
        fun onDone(rated: Boolean)
    }

    private var onDoneListener: OnDoneListener? = null

    init {
        setTitle("Оцените приложение")
        setMessage("Если вам нравится приложение, поставьте ему оценку в магазине приложений.")
        // onDone(true) is reported even when the store could not be opened, because openStore
        // catches that failure.
        setButton(BUTTON_POSITIVE, "ОЦЕНИТЬ") { _, _ ->
            openStore()
            onDoneListener?.onDone(true)
        }
        // Cancelable by default. Back or an outside tap closes the dialog without calling the
        // listener.
        setButton(BUTTON_NEGATIVE, "НЕ СЕЙЧАС") { _, _ -> onDoneListener?.onDone(false) }
    }

    fun setOnDoneListener(listener: OnDoneListener?) {
        onDoneListener = listener
    }

    /**
     * Opens the store page for this app's own package name. If no app handles the link, nothing
     * else happens.
     */
    private fun openStore() {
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
