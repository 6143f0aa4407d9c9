package ru.talneren.superdom.core.sip;

/**
 * Asking for the permissions intercom calls need; the caller is told when that is done.
 */
public class SipPermissionUtil {

    public interface OnJobDoneListener {
        void onDone();
    }
}
