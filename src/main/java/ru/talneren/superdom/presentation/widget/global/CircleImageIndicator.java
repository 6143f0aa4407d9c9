package ru.talneren.superdom.presentation.widget.global;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Item decoration that draws one dot per page under a horizontal image list; the dot of the first
 * visible page is filled.
 */
public class CircleImageIndicator extends RecyclerView.ItemDecoration {

    private final float radius = ScreenUtil.toDP(3f);
    private final float spacing = ScreenUtil.toDP(8f);
    private final float bottomOffset = ScreenUtil.toDP(12f);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageIndicator() {
        activePaint.setColor(Color.WHITE);
        inactivePaint.setColor(Color.argb(128, 255, 255, 255));
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        if (count <= 1) return;

        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = layoutManager.findFirstVisibleItemPosition();
            }
        }

        float totalWidth = (count - 1) * spacing;
        float startX = (parent.getWidth() - totalWidth) / 2f;
        float y = parent.getHeight() - bottomOffset;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, y, radius, i == active ? activePaint : inactivePaint);
        }
    }
}
