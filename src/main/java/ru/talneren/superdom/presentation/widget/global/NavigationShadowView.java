/*
 * Draws a dark-to-clear vertical gradient and drives only its alpha. It is fully shown while the
 * attached RecyclerView can still scroll up and hidden when the list sits at its top.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shadow under a header; it shows only while the attached list is scrolled away from its top.
 */
public class NavigationShadowView extends View {

    public NavigationShadowView(Context context) {
        super(context);
        init();
    }

    public NavigationShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Black at alpha 40 of 255 at the top, fading to transparent at the bottom.
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.argb(40, 0, 0, 0), Color.TRANSPARENT}));
        // Hidden until a list is attached and found scrolled.
        setAlpha(0f);
    }

    public void attachToScrollingContainer(RecyclerView recyclerView) {
        // Sets the state at once, since a list that is already scrolled sends no scroll event
        // until it moves.
        updateShadow(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                updateShadow(view);
            }
        });
    }

    private void updateShadow(RecyclerView recyclerView) {
        // canScrollVertically(-1) is true when content lies above the top edge, that is, when the
        // list is not at its top.
        setAlpha(recyclerView.canScrollVertically(-1) ? 1f : 0f);
    }

    /**
     * Stays hidden only until the next scroll event of the attached list sets the alpha again.
     */
    public void hide() {
        setAlpha(0f);
    }
}
