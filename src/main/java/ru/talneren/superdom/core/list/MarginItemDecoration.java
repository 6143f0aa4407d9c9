/*
 * The margins are stored in dp and converted through ScreenUtil.toDP each time getItemOffsets
 * runs, so setters called before the next layout take effect then. Only adapter position 0 is
 * treated differently from the other items.
 */
package ru.talneren.superdom.core.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Spacing of list items, in dp. Vertical lists: start/end margins on the sides and topBottomMargin
 * under every item (and above the first one when initTopBottomMargins). Horizontal lists:
 * startMargin before the first item, endMargin after every item, and topBottomMargin above and
 * below each item when initTopBottomMargins.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    public enum MarginOrientation {
        VERTICAL, HORIZONTAL
    }

    private MarginOrientation orientation = MarginOrientation.VERTICAL;
    private int startMargin = 16;
    private int endMargin = 16;
    private int topBottomMargin = 8;
    private boolean initTopBottomMargins = true;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view without an adapter position is treated like a non-first item.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == MarginOrientation.VERTICAL) {
            outRect.left = ScreenUtil.toDP(startMargin);
            outRect.right = ScreenUtil.toDP(endMargin);
            // Only the bottom edge is added between items, so the gap between neighbours is one
            // topBottomMargin. With the defaults there are 8 dp under each item and 8 dp above the
            // first.
            outRect.top = first && initTopBottomMargins ? ScreenUtil.toDP(topBottomMargin) : 0;
            outRect.bottom = ScreenUtil.toDP(topBottomMargin);
        } else {
            // The gap between neighbours is endMargin alone. With the defaults there are 16 dp
            // before the first item and 16 dp after each item.
            outRect.left = first ? ScreenUtil.toDP(startMargin) : 0;
            outRect.right = ScreenUtil.toDP(endMargin);
            outRect.top = initTopBottomMargins ? ScreenUtil.toDP(topBottomMargin) : 0;
            // The bottom always equals the top, whether it is the margin or 0.
            outRect.bottom = outRect.top;
        }
    }

    public MarginOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(MarginOrientation orientation) {
        this.orientation = orientation;
    }

    public int getStartMargin() {
        return startMargin;
    }

    /**
     * Takes a dp value, converted at layout time.
     */
    public void setStartMargin(int startMargin) {
        this.startMargin = startMargin;
    }

    public int getEndMargin() {
        return endMargin;
    }

    public void setEndMargin(int endMargin) {
        this.endMargin = endMargin;
    }

    public int getTopBottomMargin() {
        return topBottomMargin;
    }

    public void setTopBottomMargin(int topBottomMargin) {
        this.topBottomMargin = topBottomMargin;
    }

    public boolean getInitTopBottomMargins() {
        return initTopBottomMargins;
    }

    public void setInitTopBottomMargins(boolean initTopBottomMargins) {
        this.initTopBottomMargins = initTopBottomMargins;
    }
}
