/*
 * Frame used as the error sign in status layouts; its no-argument startAnimation shakes it
 * sideways once.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Error sign of the status layouts; it shakes once each time an error is shown.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        // Eight density-independent pixels: on a display with density 2 the shift is 16 px, giving
        // keyframes 0, 16, -16, 8, -8, 0 over 400 ms.
        float shift = getResources().getDisplayMetrics().density * 8;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0, shift, -shift, shift / 2, -shift / 2, 0);
        animator.setDuration(400);
        animator.start();
    }
}
