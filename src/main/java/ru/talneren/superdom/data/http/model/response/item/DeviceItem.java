/*
 * Holds a smart home device as Gson builds it from JSON, and lets the view showing it react to
 * changes. setEnabled and setSelected store the new flag and then pass it to the one attached
 * DeviceItemListener. startProgress and endProgress keep no state and only forward a signal. A
 * listener must be attached with setDeviceItemListener before these calls for them to be seen.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A smart home device card, and with its room, signals and buttons its page. Changes of its state
 * are reported to the listener of the card that shows it.
 */
public class DeviceItem {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("deviceName")
    String deviceName;

    @SerializedName("icon")
    String icon;

    @SerializedName("statusIcon")
    String statusIcon;

    @SerializedName("isEnabled")
    boolean isEnabled;

    @SerializedName("isRele")
    boolean isRele;

    @SerializedName("indicators")
    ArrayList<IndicatorItem> indicatorItems;

    @SerializedName("roomId")
    int roomId;

    @SerializedName("roomTitle")
    String roomTitle;

    @SerializedName("signals")
    ArrayList<SignalItem> signalItems;

    @SerializedName("buttons")
    ArrayList<SignalButtonItem> buttons;

    /**
     * The panel buttons of the place that control no device yet, which this device may take.
     */
    @SerializedName("availableButtons")
    ArrayList<SignalButtonItem> availableButtons;

    boolean isSelected = false;

    /**
     * Transient, so Gson neither reads nor writes it. A freshly parsed item has no listener, and
     * each notifying method then does nothing beyond its own field change.
     */
    transient DeviceItemListener deviceItemListener;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        // The field is set before the listener is told, so a listener that reads isEnabled() sees
        // the new value.
        this.isEnabled = isEnabled;
        if (deviceItemListener != null) deviceItemListener.onEnabled(isEnabled);
    }

    public boolean isRele() {
        return isRele;
    }

    public ArrayList<IndicatorItem> getIndicatorItems() {
        return indicatorItems;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public ArrayList<SignalItem> getSignalItems() {
        return signalItems;
    }

    public ArrayList<SignalButtonItem> getButtons() {
        return buttons;
    }

    public ArrayList<SignalButtonItem> getAvailableButtons() {
        return availableButtons;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        if (deviceItemListener != null) deviceItemListener.onSelected(isSelected);
    }

    /**
     * Keeps no progress state, so a listener attached after this call is not told that progress is
     * running.
     */
    public void startProgress() {
        if (deviceItemListener != null) deviceItemListener.onStartProgress();
    }

    public void endProgress() {
        if (deviceItemListener != null) deviceItemListener.onEndProgress();
    }

    /**
     * Replaces any earlier listener, so only one view is told at a time; passing null stops all
     * notifications.
     */
    public void setDeviceItemListener(DeviceItemListener deviceItemListener) {
        this.deviceItemListener = deviceItemListener;
    }

    public interface DeviceItemListener {
        void onEnabled(boolean isEnabled);

        void onStartProgress();

        void onEndProgress();

        void onSelected(boolean isSelected);
    }
}
