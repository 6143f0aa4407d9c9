// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation is not served here): a bottom tab bar that
// shows its items in a row, marks the current one in the accent colour, shows a notification text beside a title
// and reports the selected tab to its listener. Only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AHBottomNavigation extends LinearLayout {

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
    private float activeTextSize = 12;
    private float inactiveTextSize = 12;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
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
            tab.setText((showTitle ? item.getTitle() : "") + (badge != null ? " " + badge : ""));
            // A tab shown by its icon alone still has its title as its label.
            tab.setContentDescription(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(active ? accentColor : inactiveColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, active ? activeTextSize : inactiveTextSize);
            // One line per title, shrunk to fit its share of the bar when many tabs are shown.
            tab.setMaxLines(1);
            tab.setAutoSizeTextTypeUniformWithConfiguration(8,
                    Math.max(9, Math.round(active ? activeTextSize : inactiveTextSize)), 1, TypedValue.COMPLEX_UNIT_PX);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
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
}
