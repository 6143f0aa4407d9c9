package ru.talneren.superdom.presentation.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment

/**
 * Asks the user to enable notifications for the app so that deal updates arrive, and opens the
 * app's notification settings.
 */
class DealNotificationSettingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Уведомления выключены")
            .setMessage("Включите уведомления, чтобы узнавать об изменениях по сделке.")
            .setPositiveButton("ВКЛЮЧИТЬ") { _, _ -> openNotificationSettings() }
            .setNegativeButton("НЕ СЕЙЧАС", null)
            .create()

    private fun openNotificationSettings() {
        val context = requireContext()
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no settings screen on this device
        }
    }
}
