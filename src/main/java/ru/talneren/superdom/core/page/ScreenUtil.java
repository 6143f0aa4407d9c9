/*
 * Static helpers for screen size and density that read the display and its metrics through the
 * application instance, so callers need no Context argument.
 */
package ru.talneren.superdom.core.page;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import ru.talneren.superdom.core.MyApplication;

public class ScreenUtil {
    public static int getScreenWidth(){
        // Size of the default display in pixels; the width and height methods each repeat this
        // lookup.
        Display display = ((WindowManager)MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenHeight(){
        Display display = ((WindowManager)MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int toDP(int val){
        // Multiplies by density, so the result is in pixels: 10 at density 1.5 gives 15, and 3
        // gives 4.5, truncated to 4.
        float px = val * MyApplication.getContext().getResources().getDisplayMetrics().density;
        return (int)px;
    }

    public static float toDP(float val){
        float px = val * MyApplication.getContext().getResources().getDisplayMetrics().density;
        return px;
    }

    public static float getDP(){
        return MyApplication.getContext().getResources().getDisplayMetrics().density;
    }

    public static int pxToDp(int px) {
        // Divides by density and truncates toward zero: 45 px at density 2.0 gives 22.
        return (int) (px / MyApplication.getContext().getResources().getDisplayMetrics().density);
    }

    public static float dpToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                                         MyApplication.getContext().getResources().getDisplayMetrics());
    }
}
