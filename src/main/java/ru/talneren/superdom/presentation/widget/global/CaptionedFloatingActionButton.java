package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button whose icon is a placeholder shape: its word (the content description, e.g. «Добавить»)
 * is written under the icon inside the button, in the icon's colour.
 */
public class CaptionedFloatingActionButton extends FloatingActionButton {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public CaptionedFloatingActionButton(Context context) {
        super(context);
    }

    public CaptionedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList tint = getSupportImageTintList();
        paint.setColor(tint != null ? tint.getColorForState(getDrawableState(), tint.getDefaultColor()) : Color.BLACK);
        // The word sits in the lower part of the round button, where it is narrower.
        CaptionedImageView.drawWithWord(this, canvas, paint, 0.8f, () -> super.onDraw(canvas));
    }
}
