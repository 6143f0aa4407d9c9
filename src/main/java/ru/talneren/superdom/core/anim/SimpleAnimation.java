/*
 * Loads the animation resource once, in the constructor, and reuses that same Animation object for
 * every startForView call. Its end event goes to one listener, which can be replaced at any time.
 * The listener field is read only when an animation ends, so setting it after startForView still
 * works as long as the animation has not finished yet.
 */
package ru.talneren.superdom.core.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Plays an animation resource on a view and reports when it has ended.
 */
public class SimpleAnimation {

    private final Animation animation;
    private OnAnimationEndListener animationListener;

    public SimpleAnimation(Context context, int animationRes) {
        animation = AnimationUtils.loadAnimation(context, animationRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If no listener has been set, the end of the animation is ignored.
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setAnimationListener(OnAnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    public void startForView(View view) {
        view.startAnimation(animation);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
