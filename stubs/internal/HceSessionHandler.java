// Stand-in for the mobile-keys SDK's HCE card session: answers a reader's command APDUs. With no key on
// the device every command gets FILE_NOT_FOUND; with keys a SELECT is accepted and other commands get UNKNOWN.
package internal;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;

public class HceSessionHandler {

    private static final int INS_SELECT = 0xA4;

    private final MobileKeys mobileKeys;
    private boolean sessionOpen;

    public HceSessionHandler(final MobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    public synchronized boolean isSessionOpen() {
        return sessionOpen;
    }

    public synchronized void openSession() {
        sessionOpen = true;
    }

    public synchronized void closeSession() {
        sessionOpen = false;
    }

    public synchronized SessionResponse processApdu(final byte[] apdu) throws HceApduException {
        if (!sessionOpen) {
            throw new IllegalStateException("No open HCE session");
        }
        final ApduCommand command;
        try {
            command = new ApduCommand(apdu);
        } catch (IllegalArgumentException e) {
            throw new HceApduException(StatusWord.UNKNOWN);
        }
        if (!hasKeys()) {
            throw new HceApduException(StatusWord.FILE_NOT_FOUND);
        }
        if (command.getIns() == INS_SELECT) {
            return new SessionResponse(new byte[0], StatusWord.NO_ERROR);
        }
        throw new HceApduException(StatusWord.UNKNOWN);
    }

    private boolean hasKeys() {
        try {
            return mobileKeys != null && !mobileKeys.listMobileKeys().isEmpty();
        } catch (MobileKeysException e) {
            return false;
        }
    }

    public static class SessionResponse {
        private final byte[] data;
        private final StatusWord statusWord;

        SessionResponse(final byte[] data, final StatusWord statusWord) {
            this.data = data.clone();
            this.statusWord = statusWord;
        }

        public StatusWord getStatusWord() {
            return statusWord;
        }

        /** Response data followed by the status word. */
        public byte[] getResponse() {
            final byte[] sw = statusWord.toBytes();
            final byte[] out = new byte[data.length + sw.length];
            System.arraycopy(data, 0, out, 0, data.length);
            System.arraycopy(sw, 0, out, data.length, sw.length);
            return out;
        }
    }
}
