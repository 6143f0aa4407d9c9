package ru.talneren.superdom.core.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window and reports the soft keyboard height whenever the layout changes:
 * the part of the screen hidden below the visible frame, counted only when it is more than a
 * sixth of the screen (less is the navigation bar).
 */
public class KeyboardHeightProvider {

    private final Activity activity;
    private KeyboardHeightObserver keyboardHeightObserver;
    private View rootView;
    /**
     * One listener instance is kept so that close() removes the exact object start() added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::handleLayout;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void close() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
        // close() also drops the observer, so a later start() needs setKeyboardHeightObserver
        // again.
        keyboardHeightObserver = null;
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver keyboardHeightObserver) {
        this.keyboardHeightObserver = keyboardHeightObserver;
    }

    private void handleLayout() {
        // Layout passes before start() or after close() report nothing.
        if (rootView == null || keyboardHeightObserver == null) {
            return;
        }
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = rootView.getRootView().getHeight();
        int hidden = screenHeight - visibleFrame.bottom;
        // For example, a screen of 1920 with visible bottom 1100 hides 820 > 320, which is
        // reported. A hidden 126 gives 0.
        int keyboardHeight = hidden > screenHeight / 6 ? hidden : 0;
        // This runs on every global layout, not only on a change, so observers may get the same
        // height repeatedly.
        keyboardHeightObserver.onKeyboardHeightChanged(keyboardHeight,
                activity.getResources().getConfiguration().orientation);
    }
}
