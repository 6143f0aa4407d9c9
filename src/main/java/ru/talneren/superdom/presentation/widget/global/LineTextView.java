/*
 * Vertical stack that turns a list of strings into one full-width TextView per string, rebuilt on
 * each setText call.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Vertical list of text lines, one TextView per line.
 */
public class LineTextView extends LinearLayout {

    public LineTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setText(ArrayList<String> lines) {
        // Old lines are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (lines == null) return;
        // Empty strings still get a row, so blank lines keep their height.
        for (String line : lines) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            textView.setPadding(0, ScreenUtil.toDP(2), 0, ScreenUtil.toDP(2));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
