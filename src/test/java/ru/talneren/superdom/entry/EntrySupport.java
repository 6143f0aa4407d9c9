/*
 * Finds and taps on-screen PIN keys by their visible digit. The keys are found with a depth-first
 * search of the view tree, and a missing key fails the test at once.
 */
package ru.talneren.superdom.entry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Small helpers shared by the entry-area tests. */
final class EntrySupport {
    /**
     * Private so the helper class is never instantiated.
     */
    private EntrySupport() {
    }

    /** Taps the keys of a PIN pad (the CustomPinKeyboard) showing these digits, in order. */
    static void pressKeys(View keyboard, String digits) {
        for (char c : digits.toCharArray()) {
            View key = find(keyboard, String.valueOf(c));
            // Fails with the missing digit rather than silently skipping it.
            if (key == null) {
                throw new AssertionError("no key " + c);
            }
            key.performClick();
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null; contentEquals also accepts styled text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
