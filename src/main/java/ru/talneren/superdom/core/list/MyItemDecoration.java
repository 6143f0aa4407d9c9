package ru.talneren.superdom.core.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Type 1: a gap of space px after every item but the last (horizontal rows).
 * Type 2: space px below the last item, so it can scroll clear of floating controls.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int type;
    private final int space;

    public MyItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count is taken from this layout pass. With 5 items only position 4 is last, so type
        // 1 leaves it without a right gap and type 2 pads only it.
        boolean last = position == state.getItemCount() - 1;
        if (type == 1 && !last) {
            outRect.right = space;
        } else if (type == 2 && last) {
            outRect.bottom = space;
        }
    }
}
