// Stand-in for a hotel room's door lock, a device outside the app. It is made for the key the hotel's
// server issued for its door and opens for that key alone. A lock in range answers a phone's scan and
// speaks one of two protocols:
// - as an ASSA ABLOY (Seos) reader, it sends the phone's card session its command APDUs: SELECT, then
//   AUTHENTICATE with its random and key half, then a secured GET DATA; it opens when the card number
//   in the verified answer is the one it was issued;
// - as a Salto BLE lock, its characteristic reads 01 00 01 (protocol 0100); it takes the key image the
//   phone writes (02 ...), challenges with a random (03 ...), checks the answer (04 + the random
//   AES-encrypted under the key's authentication value) and answers 05 02 (opened) or 05 03 (rejected).
package lock;

import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.internal.crypto.SeosSession;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public final class StandInLock {

    /** How a reader hands a command APDU to the phone's card session and gets its response. */
    public interface CardLink {
        byte[] transmit(byte[] apdu);
    }

    private static final List<StandInLock> IN_RANGE = new CopyOnWriteArrayList<>();
    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xA0, 0x00, 0x00, 0x04, 0x40, 0x00, 0x01};
    private static final byte[] AUTHENTICATE = {(byte) 0x80, (byte) 0x87, 0x00, 0x00, 0x20};
    private static final byte[] GET_DATA = {0x0C, (byte) 0xCB, 0x3F, (byte) 0xFF};
    private static final byte[] CREDENTIAL_TAG = {0x5C, 0x02, (byte) 0xFF, 0x00};
    private static final int HALF = 16;

    private final String name;
    private final String address;
    private final String cardNumber;
    private final SaltoAccessKey saltoKey;
    private byte[] challenge;
    private boolean imageMatches;
    private boolean open;

    private StandInLock(final String name, final String address, final String cardNumber, final SaltoAccessKey saltoKey) {
        this.name = name;
        this.address = address;
        this.cardNumber = cardNumber;
        this.saltoKey = saltoKey;
    }

    /** A Seos reader lock issued the card number. */
    public static StandInLock seos(final String name, final String cardNumber) {
        return new StandInLock(name, "C0:5E:05:00:00:01", cardNumber, null);
    }

    /** A Salto BLE lock issued the key (its hex TLV form, as the server hands it out), at the BLE address. */
    public static StandInLock salto(final String name, final String address, final String key) {
        return new StandInLock(name, address, null, new SaltoAccessKey(key));
    }

    /** The locks a phone's scan finds. */
    public static List<StandInLock> inRange() {
        return IN_RANGE;
    }

    public void bringInRange() {
        IN_RANGE.add(this);
    }

    public String name() {
        return name;
    }

    public String address() {
        return address;
    }

    public boolean isSeos() {
        return cardNumber != null;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /** Runs a Seos reader session with the card; true when it opened. */
    public boolean openWithSeos(final CardLink card) {
        try {
            if (!StatusWord.NO_ERROR.equals(StatusWord.parse(card.transmit(SELECT)))) {
                return false;
            }
            final byte[] randomIfd = random(HALF);
            final byte[] keyIfd = random(HALF);
            final byte[] answer = card.transmit(concat(AUTHENTICATE, concat(randomIfd, keyIfd)));
            if (answer.length != 2 * HALF + 2 || !StatusWord.NO_ERROR.equals(StatusWord.parse(answer))) {
                return false;
            }
            final SeosSession session = SeosSession.establish(keyIfd, Arrays.copyOfRange(answer, HALF, 2 * HALF),
                    randomIfd, Arrays.copyOf(answer, HALF));
            final byte[] presented = session.openResponse(card.transmit(session.secureCommand(GET_DATA, CREDENTIAL_TAG)));
            return setOpen(Arrays.equals(presented, cardNumber.getBytes(StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            // A response that fails its MAC or status word, or a malformed one: the door stays shut.
            return false;
        }
    }

    /** The Salto lock's characteristic as a phone reads it: the protocol info. */
    public byte[] saltoProtocolInfo() {
        return new byte[]{0x01, 0x00, 0x01};
    }

    /** A message the phone wrote to the Salto lock's characteristic; returns the lock's indication, or null. */
    public synchronized byte[] saltoReceive(final byte[] message) {
        if (message == null || message.length == 0) {
            return null;
        }
        final byte[] payload = Arrays.copyOfRange(message, 1, message.length);
        switch (message[0]) {
            case 0x02:
                imageMatches = Arrays.equals(message, saltoKey.getImage());
                challenge = random(HALF);
                return concat(new byte[]{0x03}, challenge);
            case 0x04:
                if (challenge == null || payload.length != HALF) {
                    return new byte[]{0x05, 0x03};
                }
                final AESEngine aes = new AESEngine();
                aes.init(true, new KeyParameter(saltoKey.getAuthentication()));
                final byte[] expected = new byte[HALF];
                aes.processBlock(challenge, 0, expected, 0);
                challenge = null;
                return new byte[]{0x05, setOpen(imageMatches && Arrays.equals(expected, payload)) ? (byte) 0x02 : (byte) 0x03};
            default:
                return null;
        }
    }

    private synchronized boolean setOpen(final boolean opened) {
        open = open || opened;
        return opened;
    }

    private static byte[] random(final int length) {
        final byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static byte[] concat(final byte[] a, final byte[] b) {
        final byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
