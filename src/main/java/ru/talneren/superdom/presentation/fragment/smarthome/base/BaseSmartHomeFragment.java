package ru.talneren.superdom.presentation.fragment.smarthome.base;

import moxy.MvpAppCompatFragment;

/**
 * Base of the full-screen fragments that the host opens over its content. The host is told when
 * the fragment wants to close and which nested screen is currently in front.
 */
public abstract class BaseSmartHomeFragment extends MvpAppCompatFragment {

    /**
     * The listeners are set by the host and may be null; every call through them is guarded.
     */
    public ActionListener actionListener;

    public SecondaryFragmentStateListener secondaryFragmentStateListener;

    public OnDataUpdateListener onDataUpdateListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSecondaryFragmentStateListener(SecondaryFragmentStateListener secondaryFragmentStateListener) {
        this.secondaryFragmentStateListener = secondaryFragmentStateListener;
    }

    public void setOnDataUpdateListener(OnDataUpdateListener onDataUpdateListener) {
        this.onDataUpdateListener = onDataUpdateListener;
    }

    /**
     * Called by the host on a system back press while this fragment is the front screen; by
     * default the fragment asks to be closed.
     */
    public void backPressClicked() {
        // With no host listener, a back press is ignored.
        if (actionListener != null) {
            actionListener.onCloseClicked();
        }
    }

    public interface ActionListener {
        void onCloseClicked();

        void onLoadingDataFinished();
    }

    public interface SecondaryFragmentStateListener {
        void onOpened(BaseSmartHomeFragment fragment);

        void onClosed();
    }

    public interface OnDataUpdateListener {
        /**
         * finishActivity asks the receiver to close as well, once the data has been passed on.
         */
        void onDataUpdated(Object data, boolean finishActivity);
    }
}
