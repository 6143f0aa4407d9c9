// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation is not served here): a bottom tab bar that
// shows its items side by side (each its icon over its title), marks the current one in the accent colour, shows a
// notification text beside a title and reports the selected tab to its listener. Every title reads: the items go
// into the fewest even rows in which each title fits its share of the width, made smaller (down to 9sp) if need be.
// Only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AHBottomNavigation extends ViewGroup {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final Map<Integer, String> notifications = new HashMap<>();
    private OnTabSelectedListener listener;
    private int currentItem = 0;
    private int accentColor = Color.rgb(0x3F, 0x51, 0xB5);
    private final int inactiveColor = Color.GRAY;
    private float activeTextSize;
    private float inactiveTextSize;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int columns = 1;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeTextSize = inactiveTextSize = px(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        render();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        currentItem = 0;
        render();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        render();
        if (useCallback && listener != null) {
            listener.onTabSelected(position, wasSelected);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotification(String title, int position) {
        if (title == null || title.isEmpty()) {
            notifications.remove(position);
        } else {
            notifications.put(position, title);
        }
        render();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        render();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleTextSize(float activeSize, float inactiveSize) {
        activeTextSize = activeSize;
        inactiveTextSize = inactiveSize;
        render();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        render();
    }

    /**
     * Ignored in this stub; in the library, enabling it lets the bar slide out of view and back as
     * content scrolls within a CoordinatorLayout.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        // The bar stays where the layout puts it.
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean active = i == currentItem;
            TextView tab = new TextView(getContext());
            String badge = notifications.get(i);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && active);
            // This stub appends the notification text after the title, where the library draws it
            // as a small badge over the tab's icon.
            tab.setText((showTitle ? item.getTitle() : "") + (badge != null ? " " + badge : ""));
            // A tab shown by its icon alone still has its title as its label.
            tab.setContentDescription(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(active ? accentColor : inactiveColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, active ? activeTextSize : inactiveTextSize);
            tab.setMaxLines(1);
            tab.setMinHeight(Math.round(px(TypedValue.COMPLEX_UNIT_DIP, 56)));
            int pad = Math.round(px(TypedValue.COMPLEX_UNIT_DIP, 2));
            tab.setPadding(pad / 2, pad * 3, pad / 2, pad * 3);
            tab.setCompoundDrawablePadding(pad);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab);
        }
    }

    private void select(int position) {
        boolean wasSelected = position == currentItem;
        if (listener != null && !listener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        render();
    }

    /** The widest title (with its padding) at this text size. */
    private float widestTitle(float textSize) {
        float widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            float size = tab.getTextSize();
            tab.getPaint().setTextSize(textSize);
            widest = Math.max(widest, tab.getPaint().measureText(tab.getText().toString())
                    + tab.getPaddingLeft() + tab.getPaddingRight());
            tab.getPaint().setTextSize(size);
        }
        return widest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        float largest = Math.max(activeTextSize, inactiveTextSize);
        float least = Math.min(largest, px(TypedValue.COMPLEX_UNIT_SP, 9));
        // The fewest even rows in which every title fits its share of the width, at the largest size that fits.
        float size = largest;
        // Unlike the library, which keeps every item in one row, this stub wraps items into
        // further rows and shrinks the title text when the titles don't fit.
        for (int rows = 1; rows <= Math.max(1, count); rows++) {
            columns = Math.max(1, (count + rows - 1) / rows);
            size = largest;
            while (size > least && widestTitle(size) > (float) width / columns) {
                size -= 1;
            }
            if (widestTitle(size) <= (float) width / columns) {
                break;
            }
        }
        int rowHeight = 0;
        int cell = width / columns;
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            float wanted = Math.min(size, i == currentItem ? activeTextSize : inactiveTextSize);
            if (tab.getTextSize() != wanted) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, wanted);
            }
            tab.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, tab.getMeasuredHeight());
        }
        int rows = count == 0 ? 0 : (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(rows * rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        for (int i = 0; i < count; i++) {
            View tab = getChildAt(i);
            int row = i / columns;
            int inRow = Math.min(columns, count - row * columns);
            // A shorter last row is centred.
            int left = getPaddingLeft() + (columns - inRow) * cell / 2 + (i % columns) * cell;
            int top = getPaddingTop() + row * tab.getMeasuredHeight();
            tab.layout(left, top, left + cell, top + tab.getMeasuredHeight());
        }
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
