// Stand-in for android.net.sip.SipManager, which the android-all 15 jar lacks: this host has no SIP stack, so it
// reports no SIP API and no VoIP support, and the app takes its own no-SIP branch.
package android.net.sip;

import android.content.Context;

public class SipManager {
    public static boolean isApiSupported(Context context) {
        // Always false, whatever the context, unlike the platform's method, which reports the
        // device's SIP feature.
        return false;
    }

    public static boolean isVoipSupported(Context context) {
        return false;
    }
}
