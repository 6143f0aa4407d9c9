package ru.talneren.superdom.presentation.widget.smarthome;

import android.content.Context;
import android.view.View;

import ru.talneren.superdom.data.http.model.response.item.SignalItem;

/**
 * Base of the views that render one smart-home signal; subclasses build the view from the signal.
 */
public abstract class BaseSmartHomeView {

    /**
     * Not a View itself: getView returns the view to add. The context and signal are kept for
     * subclasses to build from.
     */
    protected Context context;
    protected SignalItem signalItem;

    public BaseSmartHomeView(Context context, SignalItem signalItem) {
        this.context = context;
        this.signalItem = signalItem;
    }

    public abstract String getValue();

    public abstract void setTitle(String title);

    public abstract View getView();
}
