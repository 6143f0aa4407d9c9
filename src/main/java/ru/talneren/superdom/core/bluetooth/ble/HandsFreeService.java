package ru.talneren.superdom.core.bluetooth.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands-free access: while it runs, the service holds the activation key ("keyItem") and the
 * readers it opens ("readerItems") given by MyApplication.startHandsFreeService.
 */
public class HandsFreeService extends Service {

    private Object keyItem;
    private Object readerItems;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY a restart after the process is killed may bring a null intent. Both
        // fields then stay null.
        if (intent != null && intent.getExtras() != null) {
            keyItem = intent.getExtras().get("keyItem");
            readerItems = intent.getExtras().get("readerItems");
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns null.
        return null;
    }
}
