/*
 * Builds a four-row numeric pad from KEYS and tracks how many digits have been typed without
 * storing the digits themselves, so callers rebuild the PIN from the key and backspace callbacks.
 * Digit taps go through onKeyClicked, which raises the count and forwards the digit. Once the
 * count reaches the length set with setOnPasswordReadyListener, it clears the count and runs the
 * ready callback. Backspace lowers the count, and the fingerprint key stays hidden until a
 * listener for it is set.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Numeric PIN pad: digits 1-9 and 0, a fingerprint key and a backspace key. It counts the typed
 * digits and reports once the expected PIN length is reached.
 */
public class CustomPinKeyboard extends LinearLayout {

    /**
     * Row-major layout of the pad; entries other than "fingerprint" and "backspace" are treated as
     * digits and sent as their own text.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"fingerprint", "0", "backspace"}
    };

    private OnKeyClickedListener onKeyClickedListener;
    private Runnable onBackSpaceClickListener;
    private OnClickListener onFingerPrintClickListener;
    private Runnable onPasswordReadyListener;
    /**
     * Zero means no length limit: digits are still counted but the ready callback never fires.
     */
    private int passwordLength = 0;
    /**
     * Digits typed since the last completed PIN or the last length change.
     */
    private int enteredLength = 0;
    private TextView fingerPrintKey;

    public CustomPinKeyboard(Context context) {
        super(context);
        initView();
    }

    public CustomPinKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomPinKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(getContext());
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                keyView.setPadding(0, ScreenUtil.toDP(16), 0, ScreenUtil.toDP(16));
                switch (key) {
                    case "fingerprint":
                        keyView.setText("\u25CE");
                        keyView.setContentDescription("fingerprint");
                        // INVISIBLE rather than GONE keeps the key's weighted cell, so the 0 key
                        // stays under the middle column.
                        keyView.setVisibility(INVISIBLE);
                        keyView.setOnClickListener(v -> {
                            if (onFingerPrintClickListener != null) {
                                onFingerPrintClickListener.onClick(v);
                            }
                        });
                        // Kept so setOnFingerPrintClickListener can show or hide this key later.
                        fingerPrintKey = keyView;
                        break;
                    case "backspace":
                        keyView.setText("\u232B");
                        keyView.setContentDescription("backspace");
                        keyView.setOnClickListener(v -> onBackSpaceClicked());
                        break;
                    default:
                        keyView.setText(key);
                        keyView.setOnClickListener(v -> onKeyClicked(key));
                        break;
                }
                // Zero width with weight 1 splits each row into three equal columns.
                rowLayout.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKeyClicked(String key) {
        // Drops taps once the limit is already reached, so no digit is forwarded.
        if (passwordLength > 0 && enteredLength >= passwordLength) return;
        enteredLength++;
        if (onKeyClickedListener != null) {
            onKeyClickedListener.onKeyClicked(key);
        }
        // With a length of 4, the fourth digit is forwarded first, then the count returns to 0
        // before the ready callback runs, so the next tap starts a new PIN.
        if (passwordLength > 0 && enteredLength == passwordLength) {
            enteredLength = 0;
            if (onPasswordReadyListener != null) {
                onPasswordReadyListener.run();
            }
        }
    }

    private void onBackSpaceClicked() {
        // The count never goes below zero, but the backspace callback still runs on an empty
        // entry.
        if (enteredLength > 0) {
            enteredLength--;
        }
        if (onBackSpaceClickListener != null) {
            onBackSpaceClickListener.run();
        }
    }

    public void setOnKeyClickedListener(OnKeyClickedListener onKeyClickedListener) {
        this.onKeyClickedListener = onKeyClickedListener;
    }

    public void setOnBackSpaceClickListener(Runnable onBackSpaceClickListener) {
        this.onBackSpaceClickListener = onBackSpaceClickListener;
    }

    public void setOnFingerPrintClickListener(OnClickListener onFingerPrintClickListener) {
        this.onFingerPrintClickListener = onFingerPrintClickListener;
        // Passing null hides the key again.
        fingerPrintKey.setVisibility(onFingerPrintClickListener != null ? VISIBLE : INVISIBLE);
    }

    public void setOnPasswordReadyListener(int passwordLength, Runnable onPasswordReadyListener) {
        this.passwordLength = passwordLength;
        // Changing the length restarts counting from zero.
        this.enteredLength = 0;
        this.onPasswordReadyListener = onPasswordReadyListener;
    }

    public interface OnKeyClickedListener {
        void onKeyClicked(String key);
    }
}
