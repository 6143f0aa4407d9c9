package ru.talneren.superdom.core.sip.common;

import android.view.TextureView;

/**
 * Intercom calls over SIP: set up from the stored SIP payload, answered, ended, with DTMF digits
 * (to open the door) and a view for the door camera.
 */
public interface MySipManager {

    void init();

    boolean hasIncomingCall();

    boolean hasOngoingCall();

    void answer();

    void dismiss();

    void sendDtmf(String digit);

    void setVideoView(TextureView textureView);

    void sendErrorLog();
}
