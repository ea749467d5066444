// Stand-in for the Seos access library's secure channel of one authenticated link, as both ends use it: the
// reader's side is the first commit's SessionCryptoImpl (AES-128 session keys derived with SHA-256 from
// the key halves and randoms both sides exchanged); the card's side mirrors it (it checks the reader's
// command MAC, decrypts it, and answers with an encrypted, MAC'd response that SessionCryptoImpl verifies).
// Messages are ISO 7816-4 secure-messaging data objects (85 cryptogram, 97 Le, 99 status word, 8E MAC).
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.util.SeosException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;

public final class SeosSession {

    private static final EncryptionAlgorithm ALGORITHM = EncryptionAlgorithm.AES_128;
    private static final int HEADER_LENGTH = 4;

    private final SessionCryptoImpl crypto;

    private SeosSession(final SessionCryptoImpl crypto) {
        this.crypto = crypto;
    }

    /** The session both sides derive once they hold each other's key half and random. */
    public static SeosSession establish(final byte[] keyIfd, final byte[] keyIcc, final byte[] randomIfd, final byte[] randomIcc) {
        return new SeosSession(SessionCryptoImpl.createSessionEncryptionService(ALGORITHM, HashAlgorithm.SHA_256,
                new AuthenticationResult(keyIfd, keyIcc, randomIfd, randomIcc)));
    }

    /** Reader: the command APDU (header, Lc, data objects) carrying the content encrypted and MAC'd. */
    public byte[] secureCommand(final byte[] header, final byte[] content) {
        final SecureData data = crypto.createSecureData(new ApduCommand(header), content, null);
        final byte[] body = new FluentOutputStream().write(data.toByteArrayExcludeMac())
                .write(data.getDataTag(SecureData.Tags.MAC).toByteArray()).toByteArray();
        return new FluentOutputStream().write(header).write((byte) body.length).write(body).toByteArray();
    }

    /** Reader: verifies the card's response (data objects and status word) and returns its decrypted content. */
    public byte[] openResponse(final byte[] response) {
        final StatusWord statusWord = StatusWord.parse(response);
        final SecureData data = new SecureData(parse(Arrays.copyOf(response, response.length - 2)));
        crypto.verifyResponse(data, statusWord);
        return decrypt(data);
    }

    /** Card: checks the command's MAC against this side's counter and returns its decrypted content. */
    public byte[] openCommand(final byte[] apdu) {
        if (apdu.length <= HEADER_LENGTH + 1) {
            throw new SeosException("No secure-messaging data in the command");
        }
        final SecureData data = new SecureData(parse(Arrays.copyOfRange(apdu, HEADER_LENGTH + 1, apdu.length)));
        step(SessionCryptoImpl.State.COMMAND);
        final byte[] mac = CryptoUtils.trimMacToSeosSize(crypto.calculateMac(new FluentOutputStream()
                .write(crypto.getSendSequenceCounter())
                .write(pad(Arrays.copyOf(apdu, HEADER_LENGTH)))
                .write(pad(data.toByteArrayExcludeMac()))
                .toByteArray()));
        final SecureDataTag received = data.getDataTag(SecureData.Tags.MAC);
        CryptoUtils.validateMac(mac, received == null ? null : received.getData());
        return decrypt(data);
    }

    /** Card: the response (data objects, then the status word) carrying the content encrypted and MAC'd. */
    public byte[] secureResponse(final byte[] content, final StatusWord statusWord) {
        final SecureData data = new SecureData(SecureDataTag.createTag(SecureData.Tags.CRYPTOGRAM, crypto.encrypt(content)),
                SecureDataTag.createTag(SecureData.Tags.STATUS_WORD, statusWord.toBytes()));
        step(SessionCryptoImpl.State.RESPONSE);
        final byte[] mac = CryptoUtils.trimMacToSeosSize(crypto.calculateMac(new FluentOutputStream()
                .write(crypto.getSendSequenceCounter())
                .write(pad(data.toByteArrayExcludeMac()))
                .toByteArray()));
        return new FluentOutputStream().write(data.toByteArrayExcludeMac())
                .write(SecureDataTag.createTag(SecureData.Tags.MAC, mac).toByteArray())
                .write(statusWord.toBytes()).toByteArray();
    }

    private void step(final SessionCryptoImpl.State to) {
        crypto.incrementSendSequenceCounter(crypto.calculateCounterIncrement(to));
        crypto.setState(to);
    }

    private byte[] decrypt(final SecureData data) {
        final SecureDataTag cryptogram = data.getDataTag(SecureData.Tags.CRYPTOGRAM);
        if (cryptogram == null) {
            throw new SeosException("No cryptogram");
        }
        final byte[] padded = crypto.encryptionKey().decrypt(new byte[ALGORITHM.blockSize()], cryptogram.getData());
        try {
            return Arrays.copyOf(padded, padded.length - new ISO7816d4Padding().padCount(padded));
        } catch (InvalidCipherTextException e) {
            throw new SeosException("Bad padding in the cryptogram");
        }
    }

    /** ISO 7816-4 padding, always added (as SessionCryptoImpl pads before its MAC). */
    private static byte[] pad(final byte[] data) {
        final int blockSize = ALGORITHM.blockSize();
        final byte[] padded = Arrays.copyOf(data, data.length + blockSize - data.length % blockSize);
        new ISO7816d4Padding().addPadding(padded, data.length);
        return padded;
    }

    /** Data objects: a tag byte, a BER length (one byte, 81 nn or 82 nn nn), the value. */
    private static SecureDataTag[] parse(final byte[] bytes) {
        final List<SecureDataTag> tags = new ArrayList<>();
        int i = 0;
        while (i + 2 <= bytes.length) {
            final byte tag = bytes[i++];
            int length = bytes[i++] & 0xFF;
            if (length > 0x80) {
                final int count = length - 0x80;
                length = 0;
                for (int k = 0; k < count && i < bytes.length; k++) {
                    length = (length << 8) | (bytes[i++] & 0xFF);
                }
            }
            if (i + length > bytes.length) {
                throw new SeosException("Truncated data object");
            }
            tags.add(SecureDataTag.createTag(tag, Arrays.copyOfRange(bytes, i, i + length)));
            i += length;
        }
        return tags.toArray(new SecureDataTag[0]);
    }
}
