package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.talneren.superdom.core.MyApplication;

/**
 * An icon-only control whose icon is a placeholder shape: its word (the content description, e.g. «Назад») is
 * written under the icon, and the two are centred together in the view. The word is drawn in android:textColor,
 * else in white at night and in the theme's primary text colour by day, so it reads on the page around it.
 */
public class CaptionedImageView extends AppCompatImageView {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public CaptionedImageView(Context context) {
        this(context, null);
    }

    public CaptionedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray own = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textColor});
        ColorStateList color = own.getColorStateList(0);
        own.recycle();
        if (color == null && MyApplication.getInstance().isNightModeEnabled()) {
            // At night the app paints its pages and sheets dark, light dialog themes included.
            color = ColorStateList.valueOf(Color.WHITE);
        } else if (color == null) {
            TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
            color = theme.getColorStateList(0);
            theme.recycle();
        }
        paint.setColor(color != null ? color.getDefaultColor() : Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A view that may size itself is made wide enough for its word.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && getContentDescription() != null) {
            paint.setTextSize(px(this, TypedValue.COMPLEX_UNIT_SP, WORD_SP));
            int width = (int) Math.ceil(paint.measureText(getContentDescription().toString())
                    + px(this, TypedValue.COMPLEX_UNIT_DIP, 8));
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            setMeasuredDimension(Math.max(getMeasuredWidth(), width), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWithWord(this, canvas, paint, 1f, () -> super.onDraw(canvas));
    }

    static final float WORD_SP = 10;

    /**
     * Draws the icon (by drawIcon) moved up and the view's word under it, the two centred together; the word is
     * made smaller (down to 7sp), then cut, to fit widthShare of the view's width.
     */
    static void drawWithWord(ImageView view, Canvas canvas, TextPaint paint, float widthShare, Runnable drawIcon) {
        CharSequence word = view.getContentDescription();
        if (TextUtils.isEmpty(word)) {
            drawIcon.run();
            return;
        }
        float room = view.getWidth() * widthShare - px(view, TypedValue.COMPLEX_UNIT_DIP, 4);
        float size = px(view, TypedValue.COMPLEX_UNIT_SP, WORD_SP);
        float least = px(view, TypedValue.COMPLEX_UNIT_SP, 7);
        paint.setTextSize(size);
        while (paint.measureText(word, 0, word.length()) > room && size > least) {
            size -= 1;
            paint.setTextSize(size);
        }
        CharSequence text = TextUtils.ellipsize(word, paint, room, TextUtils.TruncateAt.END);
        paint.setTextAlign(Paint.Align.CENTER);

        Drawable icon = view.getDrawable();
        RectF iconBox = new RectF();
        if (icon != null) {
            iconBox.set(icon.getBounds());
            view.getImageMatrix().mapRect(iconBox);
            iconBox.offset(view.getPaddingLeft(), view.getPaddingTop());
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float gap = icon != null ? px(view, TypedValue.COMPLEX_UNIT_DIP, 2) : 0;
        float top = (view.getHeight() - iconBox.height() - gap - (metrics.descent - metrics.ascent)) / 2;

        canvas.save();
        canvas.translate(0, top - iconBox.top);
        drawIcon.run();
        canvas.restore();
        canvas.drawText(text, 0, text.length(), view.getWidth() / 2f,
                top + iconBox.height() + gap - metrics.ascent, paint);
    }

    static float px(ImageView view, int unit, float value) {
        return TypedValue.applyDimension(unit, value, view.getResources().getDisplayMetrics());
    }
}
