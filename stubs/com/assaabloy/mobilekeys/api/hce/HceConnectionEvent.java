// Stand-in for the mobile-keys SDK's NFC (HCE) session event posted by HceService.
package com.assaabloy.mobilekeys.api.hce;

import com.assaabloy.seos.access.apdu.StatusWord;

public class HceConnectionEvent {

    public enum HceConnectionInfoType {
        FILE_NOT_FOUND,
        UNKNOWN;

        public static HceConnectionInfoType fromStatusWord(final StatusWord statusWord) {
            return StatusWord.FILE_NOT_FOUND.equals(statusWord) ? FILE_NOT_FOUND : UNKNOWN;
        }
    }

    enum Kind {
        OPENED,
        CLOSED,
        INFO
    }

    private final Kind kind;
    private final int reason;
    private final HceConnectionInfoType infoType;

    private HceConnectionEvent(final Kind kind, final int reason, final HceConnectionInfoType infoType) {
        this.kind = kind;
        this.reason = reason;
        this.infoType = infoType;
    }

    public static HceConnectionEvent connectionOpened() {
        return new HceConnectionEvent(Kind.OPENED, 0, null);
    }

    /** reason is the deactivation reason HostApduService passed to onDeactivated. */
    public static HceConnectionEvent connectionClosed(final int reason) {
        return new HceConnectionEvent(Kind.CLOSED, reason, null);
    }

    public static HceConnectionEvent connectionInfo(final HceConnectionInfoType infoType) {
        return new HceConnectionEvent(Kind.INFO, 0, infoType);
    }

    void deliverTo(final HceConnectionListener listener) {
        switch (kind) {
            case OPENED:
                listener.onHceSessionOpened();
                break;
            case CLOSED:
                listener.onHceSessionClosed(reason);
                break;
            case INFO:
                listener.onHceSessionInfo(infoType);
                break;
        }
    }
}
