/*
 * Draws a ring: a faint grey full circle as the track, then an arc from twelve o'clock whose sweep
 * is the progress out of 100, grey unless setColor gives a colour resource. Both paints share one
 * stroke width, set once in init, and onDraw uses it to inset the oval. setProgress and setColor
 * each ask for a redraw.
 */
package ru.talneren.superdom.presentation.widget.publiczone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Ring showing a 0-100 progress as an arc over a light track.
 */
public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float stroke = ScreenUtil.toDP(4f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(40, 128, 128, 128));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.GRAY);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 becomes 100, a full ring; -5 becomes 0, no arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setColor(int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroked line inside the view; without it, half
        // the line would be clipped at each edge.
        float half = progressPaint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees starts at the top; progress 40 gives a sweep of 360 * 40 / 100 = 144
        // degrees, drawn clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
    }
}
