package ru.talneren.superdom.core.page;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Tints views with the app's accent colour.
 */
public class ViewColorUtil {

    public static void color(View... views) {
        // One colour for every state, so pressed and disabled backgrounds tint the same. Only the
        // background is tinted.
        ColorStateList tint = ColorStateList.valueOf(ThemeColorUtil.getPrimaryColor());
        for (View view : views) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
