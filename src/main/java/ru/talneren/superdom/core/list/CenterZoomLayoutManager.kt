/*
 * scaleChildren runs after each layout and each horizontal scroll, so the scales follow every
 * movement of the list. checkLayoutParams is used as a hook to force the item width before the
 * base check. A positive parentWidth replaces the layout manager's own width in the scaling.
 */
package ru.talneren.superdom.core.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal list whose items shrink as they move away from the middle of the parent. When an
 * item width is set, every item gets that width.
 */
class CenterZoomLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val shrinkAmount = 0.15f
    private val shrinkDistance = 0.9f
    private var itemWidth = 0
    private var parentWidth = 0

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    fun setParentWidth(parentWidth: Int) {
        this.parentWidth = parentWidth
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        if (itemWidth > 0) lp.width = itemWidth
        return super.checkLayoutParams(lp)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val width = if (parentWidth > 0) parentWidth else this.width
        // Before the first measure the width is 0, and no scales are set.
        if (width == 0) return
        val midpoint = width / 2f
        val d1 = shrinkDistance * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = min(d1, abs(midpoint - childMidpoint))
            // With a width of 1000: midpoint is 500 and d1 is 450. A child centred at 275 gets d =
            // 225 and a scale of 1 − 0.15·0.5 = 0.925; a child 450 px or more from the middle gets
            // 0.85.
            val scale = 1f - shrinkAmount * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
