package ru.talneren.superdom.core.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil

/**
 * Spacing of a grid with the given number of columns: a horizontal gap between items of a row,
 * the same gap between rows, and margins to the parent's left, right and (under the last row)
 * bottom. Sizes are set in dp.
 */
class ItemDecorationColumn(private val columns: Int, private val itemCount: Int) : RecyclerView.ItemDecoration() {

    private var spaceBetweenHorizontal = 0
    private var marginBottomToParent = 0
    private var marginLeftToParent = 0
    private var marginRightToParent = 0

    fun setSpaceBetweenHorizontalDp(dp: Int) {
        spaceBetweenHorizontal = ScreenUtil.toDP(dp)
    }

    fun setMarginBottomToParentDp(dp: Int) {
        marginBottomToParent = ScreenUtil.toDP(dp)
    }

    fun setMarginLeftToParentDp(dp: Int) {
        marginLeftToParent = ScreenUtil.toDP(dp)
    }

    fun setMarginRightToParentDp(dp: Int) {
        marginRightToParent = ScreenUtil.toDP(dp)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // itemCount comes from the constructor, not the adapter, so the last row is worked out for
        // that fixed count.
        val column = position % columns
        val rows = (itemCount + columns - 1) / columns
        val row = position / columns

        val total = marginLeftToParent + marginRightToParent + spaceBetweenHorizontal * (columns - 1)
        val perItem = total / columns
        // Every item gets perItem in total, which keeps the columns equal in width. For 3 columns,
        // margins 16 and gap 8: perItem 16, lefts 16/8/0, rights 0/8/16, and each gap is 8.
        outRect.left = marginLeftToParent - column * (perItem - spaceBetweenHorizontal)
        outRect.right = perItem - outRect.left
        // Rows are separated by the horizontal spacing. The first row gets no top offset.
        outRect.top = if (row == 0) 0 else spaceBetweenHorizontal
        outRect.bottom = if (row == rows - 1) marginBottomToParent else 0
    }
}
