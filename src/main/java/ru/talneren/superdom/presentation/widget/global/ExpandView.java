/*
 * Builds a horizontal row of a weighted title and an arrow, with the title optionally taken from
 * the android:text XML attribute. Each tap flips the expanded flag through setExpanded, which
 * turns the arrow and reports the new state. The view shows or hides nothing else, so the listener
 * must act on the state.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Title row that toggles between expanded and collapsed on each tap and reports the new state.
 */
public class ExpandView extends LinearLayout {

    private TextView titleView;
    private TextView arrowView;
    /**
     * Starts collapsed, with the arrow not rotated.
     */
    private boolean expanded = false;
    private OnExpandListener onExpandListener;

    public ExpandView(Context context) {
        super(context);
        // No attribute set when built from code, so the XML title step is skipped.
        initView(null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12));
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Zero width with weight 1 lets the title take all the space left beside the arrow.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrowView = new TextView(getContext());
        arrowView.setText("\u2304");
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // Reads only android:text; index 0 matches the single attribute in the array.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = typedArray.getText(0);
            if (text != null) {
                titleView.setText(text);
            }
            // Recycled after reading, as TypedArray requires.
            typedArray.recycle();
        }
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Half a turn flips the arrow when expanded.
        arrowView.setRotation(expanded ? 180f : 0f);
        // Fires on every call, including when the state is unchanged or set from code.
        if (onExpandListener != null) {
            onExpandListener.onExpand(expanded);
        }
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public interface OnExpandListener {
        void onExpand(boolean expanded);
    }
}
