package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ThemeColorUtil;

/**
 * Rounded button with a text, an optional icon and a progress state that replaces the text.
 */
public class CustomButton extends RelativeLayout {

    TextView buttonText;
    View primaryColor;
    View disabledColor;
    CardView cardView;
    ImageView buttonIcon;
    RelativeLayout contentLayout;
    ImageView placeholderLower;
    ImageView placeholderHigher;
    ProgressBar progressBar;
    RelativeLayout textLayout;

    private boolean inProgress = false;

    public CustomButton(Context context) {
        super(context);
        initView(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.custom_button_view, this);
        ButterKnife.bind(this);
        primaryColor.setBackgroundColor(ThemeColorUtil.getPrimaryColor());
        buttonText.setTextColor(Color.WHITE);
        progressBar.setVisibility(GONE);
        buttonIcon.setVisibility(GONE);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = typedArray.getText(0);
            if (text != null) {
                buttonText.setText(text);
            }
            typedArray.recycle();
        }
        updateEnabledView();
    }

    public String getText() {
        return buttonText.getText().toString();
    }

    public void setText(String text) {
        buttonText.setText(text);
    }

    public void setActiveTextColor(int color) {
        buttonText.setTextColor(color);
    }

    public void setPrimaryColor(int color) {
        primaryColor.setBackgroundColor(color);
    }

    public void setIcon(int resId) {
        buttonIcon.setImageResource(resId);
        buttonIcon.setVisibility(VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateEnabledView();
    }

    public void setEnabled(boolean enabled, boolean withAnimation) {
        super.setEnabled(enabled);
        if (withAnimation) {
            disabledColor.setVisibility(VISIBLE);
            disabledColor.animate().alpha(enabled ? 0f : 1f).setDuration(200).start();
        } else {
            updateEnabledView();
        }
    }

    private void updateEnabledView() {
        if (disabledColor == null) return;
        disabledColor.animate().cancel();
        disabledColor.setAlpha(1f);
        disabledColor.setVisibility(isEnabled() ? GONE : VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (cardView == null) {
            super.setOnClickListener(listener);
            return;
        }
        cardView.setOnClickListener(v -> {
            if (isEnabled() && !inProgress && listener != null) {
                listener.onClick(this);
            }
        });
    }

    public void showProgress() {
        inProgress = true;
        textLayout.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    public void dismissProgress() {
        inProgress = false;
        progressBar.setVisibility(GONE);
        textLayout.setVisibility(VISIBLE);
    }
}
