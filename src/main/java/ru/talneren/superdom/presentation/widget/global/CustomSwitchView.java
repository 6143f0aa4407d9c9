/*
 * A toggle built from an inflated card, a grey overlay and a sliding circle, whose checked state
 * is held in isChecked and shown by fading the overlay and moving the circle. Constructors read
 * the theme's primary color and inflate and bind the layout. When attributes are given, they then
 * apply the styled checked state, overlay mode and active color without animation. Card clicks and
 * the setChecked overloads write isChecked, may tell the listener, and redraw through
 * updateCheckedView. Inactive colors come from getBackgroundColor, which depends on night mode, so
 * updateTheme should be called again when that changes.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.termodom.R;

public class CustomSwitchView extends RelativeLayout {

    private boolean isChecked = false;

    /**
     * Backs isEnabled here; setEnabled never passes the value to the base View.
     */
    private boolean enabled = true;

    @BindView(R.id.cardView) CardView cardView;
    @BindView(ru.talneren.superdom.R.id.circle) CircleImageView circle;
    @BindView(ru.talneren.superdom.R.id.greyColorBg) ImageView greyColorBg;

    /**
     * Card color in the checked state; it is the theme primary color unless the styled attribute
     * at index 0 overrides it.
     */
    private int activeColor;

    /**
     * When true, getBackgroundColor returns the alternative color of each inactive pair instead of
     * the plain one.
     */
    private boolean alphaInactiveColor = false;

    public CustomSwitchView(Context context) {
        super(context);
        activeColor = ThemeColorUtil.getPrimaryColor();
        initView();
    }

    public CustomSwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        activeColor = ThemeColorUtil.getPrimaryColor();
        initView();
        initAttrs(attributeSet);

    }

    public CustomSwitchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        activeColor = ThemeColorUtil.getPrimaryColor();
        initView();
        initAttrs(attributeSet);
    }

    /**
     * Runs before initAttrs, so updateTheme tints the overlay with alphaInactiveColor still false
     * until updateTheme is called again. enabled is always true at this point, so the click
     * listener is always installed at construction.
     */
    private void initView(){
        View view = inflate(getContext(), ru.talneren.superdom.R.layout.custom_switch_view, this);
        ButterKnife.bind(this, view);
        updateTheme();
        if (enabled) {
            cardView.setOnClickListener(v -> {
                this.setChecked(!this.isChecked);
            });
        }
    }

    private void initAttrs(AttributeSet attrs){
        // Index 2 sets the initial checked state, 1 the overlay mode and 0 the active color,
        // falling back to the theme primary color. The state is drawn with zero duration so
        // inflation shows no animation, and recycle comes only after every read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ru.talneren.superdom.R.styleable.CustomSwitchView);
        // indices into the CustomSwitchView styleable
        this.isChecked = typedArray.getBoolean(2, false);
        this.alphaInactiveColor = typedArray.getBoolean(1, false);
        this.activeColor = typedArray.getColor(0, ThemeColorUtil.getPrimaryColor());
        updateCheckedView(false);
        typedArray.recycle();
    }

    /**
     * Always notifies the listener, even when value equals the current state, and always animates.
     */
    public void setChecked(boolean value){
        this.isChecked = value;
        if (this.onCheckChangeListener != null) {
            this.onCheckChangeListener.onChecked(value);
        }
        updateCheckedView(true);
    }

    public void setChecked(boolean value, boolean withAnimation){
        this.isChecked = value;
        if (this.onCheckChangeListener != null) {
            this.onCheckChangeListener.onChecked(value);
        }
        updateCheckedView(withAnimation);
    }

    /**
     * Passing false for callOnCheckChangeListener lets a caller sync the view to outside state
     * without sending the change back to the listener.
     */
    public void setChecked(boolean value, boolean withAnimation, boolean callOnCheckChangeListener){
        this.isChecked = value;
        if (this.onCheckChangeListener != null && callOnCheckChangeListener) {
            this.onCheckChangeListener.onChecked(value);
        }
        updateCheckedView(withAnimation);
    }

    public boolean isChecked(){
        return isChecked;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            cardView.setOnClickListener(v -> {
                this.setChecked(!this.isChecked);
            });
        } else {
            cardView.setOnClickListener(null);
        }
    }

    private OnCheckChangeListener onCheckChangeListener;

    public void setOnCheckChangeListener(OnCheckChangeListener listener){
        this.onCheckChangeListener = listener;
    }

    public interface OnCheckChangeListener {
        void onChecked(boolean isChecked);
    }

    private void updateCheckedView(boolean withAnimation){
        // 100 ms when animated and 0 otherwise, so the same path jumps straight to the end state.
        // Checked sets the card to activeColor, fades the overlay to alpha 0 and moves the circle
        // right by ScreenUtil.toDP(16.0F); unchecked reverses this to alpha 1 and translation 0.
        long duration = (withAnimation ? 100 : 0);
        if (isChecked) {
            cardView.setCardBackgroundColor(activeColor);
            greyColorBg.animate()
                    .alpha(0)
                    .setDuration(duration)
                    .setInterpolator(new LinearInterpolator())
                    .start();
            circle.animate()
                    .translationX(ScreenUtil.toDP(16.0F))
                    .setDuration(duration)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        } else {
            cardView.setCardBackgroundColor(getBackgroundColor());
            greyColorBg.animate()
                    .alpha(1)
                    .setDuration(duration)
                    .setInterpolator(new LinearInterpolator())
                    .start();
            circle.animate()
                    .translationX(0)
                    .setDuration(duration)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }

    public void updateTheme() {
        // Only the overlay tint is refreshed; the card background keeps its color until the next
        // updateCheckedView.
        greyColorBg.setColorFilter(getBackgroundColor());
    }

    private int getBackgroundColor() {
        // In the layout editor MyApplication is not consulted and the day colors are returned.
        // Otherwise night mode selects the darker pair, and alphaInactiveColor picks the
        // alternative within each pair.
        if (isInEditMode()) {
            if (alphaInactiveColor) {
                return Color.parseColor("#59D7D7D7");
            } else {
                return Color.parseColor("#d7d7d7");
            }
        }
        if (MyApplication.getInstance().isNightModeEnabled()) {
            if (alphaInactiveColor) {
                return Color.parseColor("#59474747");
            } else {
                return Color.parseColor("#474747");
            }
        } else {
            if (alphaInactiveColor) {
                return Color.parseColor("#59D7D7D7");
            } else {
                return Color.parseColor("#d7d7d7");
            }
        }
    }

}
