package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Explains that a permission was refused and offers to open the app's system settings, where it
 * can be granted.
 */
public class GrantPermissionsDialog {

    public enum PermissionsType {
        CAMERA("Для съёмки фотографий разрешите приложению доступ к камере в настройках."),
        GALLERY("Для выбора изображений разрешите приложению доступ к файлам в настройках."),
        LOCATION("Для определения местоположения разрешите приложению доступ к геопозиции в настройках.");

        private final String message;

        PermissionsType(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final Context context;

    public GrantPermissionsDialog(Context context) {
        this.context = context;
    }

    public void show(PermissionsType type) {
        new AlertDialog.Builder(context)
                .setTitle("Нет доступа")
                .setMessage(type.getMessage())
                .setPositiveButton("НАСТРОЙКИ", (dialog, which) -> openSettings())
                .setNegativeButton("ОТМЕНА", null)
                .show();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no settings screen on this device
        }
    }
}
