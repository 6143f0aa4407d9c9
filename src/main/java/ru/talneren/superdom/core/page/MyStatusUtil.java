package ru.talneren.superdom.core.page;

import android.view.View;

import ru.talneren.superdom.R;

/**
 * Switches a page between its content (R.id.contentLayout), progress (R.id.progressLayout) and
 * error (R.id.errorLayout, with the retry button R.id.updateButton) states.
 */
public class MyStatusUtil {

    public enum Type {
        CONTENT, ERROR, PROGRESS
    }

    private final View contentLayout;
    private final View progressLayout;
    private final View errorLayout;
    private final OnContentShowListener onContentShowListener;

    /**
     * A layout missing from mainView stays null and is then skipped by every state change.
     */
    public MyStatusUtil(View mainView, OnContentShowListener onContentShowListener) {
        this.contentLayout = mainView.findViewById(R.id.contentLayout);
        this.progressLayout = mainView.findViewById(R.id.progressLayout);
        this.errorLayout = mainView.findViewById(R.id.errorLayout);
        this.onContentShowListener = onContentShowListener;
    }

    public void setOnUpdateButtonPressed(OnUpdateButtonPressed onUpdateButtonPressed) {
        // Does nothing when the page has no error layout or no retry button in it.
        View updateButton = errorLayout != null ? errorLayout.findViewById(R.id.updateButton) : null;
        if (updateButton != null) {
            updateButton.setOnClickListener(view -> onUpdateButtonPressed.onUpdate());
        }
    }

    /**
     * Shows the state's layout and hides the other two; animated states fade in.
     */
    public void show(Type type, boolean animated) {
        setVisible(contentLayout, type == Type.CONTENT, animated);
        setVisible(progressLayout, type == Type.PROGRESS, animated);
        setVisible(errorLayout, type == Type.ERROR, animated);
        // Called on every CONTENT show, even when the content was already visible.
        if (type == Type.CONTENT && onContentShowListener != null) {
            onContentShowListener.onContentShow();
        }
    }

    private static void setVisible(View view, boolean visible, boolean animated) {
        if (view == null) return;
        // Only a view that turns visible fades in. Views already shown don't fade again, and
        // hidden views go GONE at once.
        boolean wasVisible = view.getVisibility() == View.VISIBLE;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && !wasVisible && animated) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200).start();
        }
    }

    public interface OnContentShowListener {
        void onContentShow();
    }

    public interface OnUpdateButtonPressed {
        void onUpdate();
    }
}
