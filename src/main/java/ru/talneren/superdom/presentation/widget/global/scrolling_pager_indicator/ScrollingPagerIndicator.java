/*
 * Draws up to seven dots for a RecyclerView's items and highlights the one at the first fully
 * visible position. attachToRecyclerView detaches any earlier list, then subscribes to scroll
 * events and, if an adapter is set at that moment, to adapter changes. Both routes call
 * updateState, which reads the item count and position, hides the view for fewer than two items
 * and requests a redraw. onMeasure sizes the view for the dot count, and onDraw slides a window of
 * dots so the current one stays near the middle.
 */
package ru.talneren.superdom.presentation.widget.global.scrolling_pager_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.ThemeColorUtil;

/**
 * Row of dots for a paged horizontal RecyclerView; the dot of the current page is highlighted and
 * at most a fixed number of dots is drawn.
 */
public class ScrollingPagerIndicator extends View {

    /**
     * Upper bound on drawn dots; longer lists show a moving window of this size.
     */
    private static final int MAX_VISIBLE_DOTS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius = ScreenUtil.toDP(3f);
    private final float dotSpacing = ScreenUtil.toDP(10f);
    private int dotColor = Color.LTGRAY;
    /**
     * Starts from ThemeColorUtil.getPrimaryColor(); setSelectedDotColor overrides it.
     */
    private int selectedDotColor;

    private int itemCount = 0;
    /**
     * Last known page, kept when the layout manager reports no visible item.
     */
    private int currentPosition = 0;
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.AdapterDataObserver dataObserver;

    public ScrollingPagerIndicator(Context context) {
        super(context);
        selectedDotColor = ThemeColorUtil.getPrimaryColor();
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedDotColor = ThemeColorUtil.getPrimaryColor();
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedDotColor = ThemeColorUtil.getPrimaryColor();
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Removes the listener and observer of any earlier list so that list stops driving this
        // view.
        detach();
        this.recyclerView = recyclerView;
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                updateState();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only an adapter present now is observed; scroll updates still read whatever adapter is
        // current.
        if (adapter != null) {
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateState();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int count) {
                    updateState();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int count) {
                    updateState();
                }
            };
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateState();
    }

    private void detach() {
        if (recyclerView != null) {
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            if (dataObserver != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        scrollListener = null;
        dataObserver = null;
    }

    private void updateState() {
        if (recyclerView == null) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Prefers a fully visible item; mid-swipe there may be none, so the first partly
            // visible one is used.
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = layoutManager.findFirstVisibleItemPosition();
            }
            if (position != RecyclerView.NO_POSITION) {
                currentPosition = position;
            }
        }
        // A single page or none shows no indicator.
        setVisibility(itemCount > 1 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures for at least one dot even when empty: with a 3 dp radius and 10 dp spacing,
        // seven dots need 6 × 10 + 6 = 66 dp plus padding.
        int dots = Math.min(Math.max(itemCount, 1), MAX_VISIBLE_DOTS);
        int width = (int) ((dots - 1) * dotSpacing + dotRadius * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount <= 1) return;
        int dots = Math.min(itemCount, MAX_VISIBLE_DOTS);
        // Window start is clamped to the list: with 10 items and position 8, 8 − 3 = 5 is capped
        // at 10 − 7 = 3, so the dots cover items 3 to 9 and the sixth is highlighted; position 1
        // gives −2, which is raised to 0.
        int first = Math.max(0, Math.min(currentPosition - dots / 2, itemCount - dots));
        float totalWidth = (dots - 1) * dotSpacing;
        // Centres the row of dot centres across the measured width.
        float startX = (getWidth() - totalWidth) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            paint.setColor(first + i == currentPosition ? selectedDotColor : dotColor);
            canvas.drawCircle(startX + i * dotSpacing, y, dotRadius, paint);
        }
    }
}
