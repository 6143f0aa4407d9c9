package ru.talneren.superdom.core.keyboard;

/**
 * Told the height of the soft keyboard (0 when closed) and the screen orientation.
 */
public interface KeyboardHeightObserver {
    /**
     * Heights are in pixels. orientation is a Configuration ORIENTATION_ value.
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
