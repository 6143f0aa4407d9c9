package ru.talneren.superdom.core.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import ru.talneren.superdom.core.MyApplication;

/**
 * The system status bar: its height, and the default look of the app's screens, which draw under
 * a transparent status bar.
 */
public class StatusBar {

    public static int getHeight(Context context) {
        // A system dimension looked up by name; 0 when the platform doesn't define it.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void makeColoredAsDefaultActivity(Activity activity) {
        Window window = activity.getWindow();
        // The content is laid out under the status bar, so screens must leave its height
        // (getHeight) at the top themselves.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Dark status bar icons exist from API 23 (M) on, and are used only outside night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !MyApplication.getInstance().isNightModeEnabled()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
