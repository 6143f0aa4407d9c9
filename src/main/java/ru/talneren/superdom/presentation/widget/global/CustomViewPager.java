/*
 * A ViewPager that sizes its own height to one child. onMeasure measures the child at the stored
 * index with unbounded height and fixes the pager to exactly that height. reMeasureCurrentPage
 * changes the index and asks for a new layout shortly after.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public class CustomViewPager extends ViewPager {

    private int mCurrentPagePosition = 0;

    public CustomViewPager(Context context) {
        super(new WeakReference<>(context).get());
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(new WeakReference<>(context).get(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If measuring throws, the stack trace is printed and the incoming heightMeasureSpec is
        // used unchanged. For example, a child measuring 300 px tall yields an EXACTLY spec of
        // 300.
        try {
            View child = getChildAt(mCurrentPagePosition);
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; the layout pass happens 250 ms later.
        new Handler().postDelayed(this::requestLayout, 250);
    }
}
