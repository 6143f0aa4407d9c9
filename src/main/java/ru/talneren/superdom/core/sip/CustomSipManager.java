package ru.talneren.superdom.core.sip;

import android.net.sip.SipManager;
import android.util.Log;
import android.view.TextureView;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.sip.common.MySipManager;

/**
 * The app's SIP manager. A call can only start on a device with SIP and VoIP support; elsewhere
 * init() logs the device and leaves the manager with no call.
 */
public class CustomSipManager implements MySipManager {

    private static final String TAG = "CustomSipManager";

    private final MyApplication application;
    private boolean incomingCall = false;
    private boolean ongoingCall = false;
    private TextureView videoView;

    public CustomSipManager(MyApplication application) {
        this.application = application;
    }

    @Override
    public void init() {
        // Both the SIP API and VoIP are required. Otherwise the device is logged and the
        // incoming-call flag is left as it was.
        if (!SipManager.isApiSupported(application) || !SipManager.isVoipSupported(application)) {
            sendErrorLog();
            return;
        }
        // A stored SIP payload means a call is waiting to be answered.
        incomingCall = !application.getSipPayload().isEmpty();
    }

    @Override
    public boolean hasIncomingCall() {
        return incomingCall;
    }

    @Override
    public boolean hasOngoingCall() {
        return ongoingCall;
    }

    @Override
    public void answer() {
        // Answering only works on a waiting call. Otherwise nothing changes.
        if (incomingCall) {
            incomingCall = false;
            ongoingCall = true;
        }
    }

    @Override
    public void dismiss() {
        incomingCall = false;
        ongoingCall = false;
        // The stored payload is cleared so that a later init() finds no incoming call.
        application.setSipPayload("", false);
    }

    @Override
    public void sendDtmf(String digit) {
        // Digits are logged only during an ongoing call and ignored otherwise.
        if (ongoingCall) {
            Log.i(TAG, "DTMF " + digit);
        }
    }

    @Override
    public void setVideoView(TextureView textureView) {
        this.videoView = textureView;
    }

    @Override
    public void sendErrorLog() {
        Log.e(TAG, "SIP calls are not supported: " + application.getDebugInfo());
    }
}
