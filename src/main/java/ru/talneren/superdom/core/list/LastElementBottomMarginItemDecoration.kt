package ru.talneren.superdom.core.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil

/**
 * Leaves a 24 dp margin under the last item of a list.
 */
class LastElementBottomMarginItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), which matches only when the list is
        // empty.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = ScreenUtil.toDP(24)
        }
    }
}
