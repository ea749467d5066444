// Stand-in for the mobile-keys SDK's card session: answers a reader's command APDUs, over NFC (HceService)
// or BLE (ReaderConnectionController). With no key on the device every command gets FILE_NOT_FOUND. With
// keys: SELECT is accepted; AUTHENTICATE (INS 87) takes the reader's random and key half (16 bytes each),
// answers the card's own and opens the secure channel (SeosSession); GET DATA (INS CB, secured) answers
// the first key's card number over that channel. Anything else gets UNKNOWN.
package internal;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.internal.crypto.SeosSession;
import com.assaabloy.seos.access.util.SeosException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

public class HceSessionHandler {

    private static final int INS_SELECT = 0xA4;
    private static final int INS_AUTHENTICATE = 0x87;
    private static final int INS_GET_DATA = 0xCB;
    private static final int HALF = 16;

    private final MobileKeys mobileKeys;
    private boolean sessionOpen;
    private SeosSession secureChannel;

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
        secureChannel = null;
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
        if (command.getIns() == INS_AUTHENTICATE && apdu.length == 5 + 2 * HALF) {
            final byte[] randomIfd = Arrays.copyOfRange(apdu, 5, 5 + HALF);
            final byte[] keyIfd = Arrays.copyOfRange(apdu, 5 + HALF, 5 + 2 * HALF);
            final byte[] randomIcc = new byte[HALF];
            final byte[] keyIcc = new byte[HALF];
            new SecureRandom().nextBytes(randomIcc);
            new SecureRandom().nextBytes(keyIcc);
            secureChannel = SeosSession.establish(keyIfd, keyIcc, randomIfd, randomIcc);
            final byte[] answer = Arrays.copyOf(randomIcc, 2 * HALF);
            System.arraycopy(keyIcc, 0, answer, HALF, HALF);
            return new SessionResponse(answer, StatusWord.NO_ERROR);
        }
        if (command.getIns() == INS_GET_DATA && secureChannel != null) {
            try {
                secureChannel.openCommand(apdu);
                final byte[] cardNumber = mobileKeys.listMobileKeys().get(0).getCardNumber().getBytes(StandardCharsets.UTF_8);
                final byte[] response = secureChannel.secureResponse(cardNumber, StatusWord.NO_ERROR);
                return new SessionResponse(Arrays.copyOf(response, response.length - 2), StatusWord.NO_ERROR);
            } catch (SeosException | MobileKeysException e) {
                throw new HceApduException(StatusWord.UNKNOWN);
            }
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
