/*
 * Overlay that shows one of three panels from status_layout (progress, error with retry button,
 * placeholder) or hides itself entirely. Each show method first makes the overlay visible, then
 * lets setState reveal its panel and hide the other two. showContent hides all panels and the
 * overlay. Text fields are filled through setText, which hides empty ones, and the retry button
 * forwards taps to the current ActionListener.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.data.Placeholder;

/**
 * Status overlay for a block inside a page: progress, error with retry, placeholder or nothing.
 */
public class SecondaryStatusView extends FrameLayout {

    private View progressLayout;
    private View errorLayout;
    private View placeholderLayout;
    private TextView errorTitle;
    private TextView errorText;
    private ErrorView errorView;
    private TextView placeholderEmoji;
    private TextView placeholderTitle;
    private TextView placeholderDescription;
    private ActionListener actionListener;

    public SecondaryStatusView(Context context) {
        super(context);
        initView();
    }

    public SecondaryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecondaryStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without attaching and added below, so its root becomes the single child of this
        // frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.status_layout, this, false);
        progressLayout = view.findViewById(R.id.progressLayout);
        errorLayout = view.findViewById(R.id.errorLayout);
        placeholderLayout = view.findViewById(R.id.placeholderLayout);
        errorTitle = view.findViewById(R.id.errorTitle);
        errorText = view.findViewById(R.id.errorText);
        errorView = view.findViewById(R.id.errorView);
        placeholderEmoji = view.findViewById(R.id.placeholderEmoji);
        placeholderTitle = view.findViewById(R.id.placeholderTitle);
        placeholderDescription = view.findViewById(R.id.placeholderDescription);
        // Any lookup may yield null; the null checks let the layout leave out any panel, field or
        // the button.
        View updateButton = view.findViewById(R.id.updateButton);
        if (updateButton != null) {
            updateButton.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.updateClick();
                }
            });
        }
        addView(view);
        // Starts in the content state, so the overlay is GONE until a show method is called.
        showContent();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void showProgress() {
        setVisibility(VISIBLE);
        setState(progressLayout);
    }

    public void showContent() {
        setState(null);
        setVisibility(GONE);
    }

    public void showError(String title, String message) {
        setVisibility(VISIBLE);
        // The texts are set after the panel is shown, and the shake restarts on every call.
        setState(errorLayout);
        setText(errorTitle, title);
        setText(errorText, message);
        if (errorView != null) {
            errorView.startAnimation();
        }
    }

    public void showPlaceholder(Placeholder placeholder) {
        setVisibility(VISIBLE);
        setState(placeholderLayout);
        // A null placeholder shows the panel with whatever text it held before.
        if (placeholder != null) {
            setText(placeholderEmoji, placeholder.getEmoji());
            setText(placeholderTitle, placeholder.getTitle());
            setText(placeholderDescription, placeholder.getDescription());
        }
    }

    private void setState(View shown) {
        // Passing null matches no panel, so all three are hidden.
        for (View layout : new View[]{progressLayout, errorLayout, placeholderLayout}) {
            if (layout != null) {
                layout.setVisibility(layout == shown ? VISIBLE : GONE);
            }
        }
    }

    private void setText(TextView textView, String text) {
        if (textView == null) return;
        // Null or empty text hides the field; for example, an error without a title shows only the
        // message.
        textView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        textView.setText(text);
    }

    public interface ActionListener {
        void updateClick();
    }
}
