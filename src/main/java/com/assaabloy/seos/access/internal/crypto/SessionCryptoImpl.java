/*
 * Secures the commands and responses of a Seos session. The static factory derives an encryption
 * key and a MAC key by hashing the authentication results, and builds the starting send sequence
 * counter from the two random values. For each command, the content is encrypted into a cryptogram
 * tag and a MAC is computed over the header and tags. For each response, the MAC and the secured
 * status word are checked. Before every MAC, the counter is advanced by a step that depends on the
 * previous direction, so commands and responses must be handled in the order they are exchanged.
 * resetSessionState returns the counter and state to their starting values.
 */
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.mobilekeys.common.tools.ArrayUtils;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.KeyDerivationResult;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyBc;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.util.SeosException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class SessionCryptoImpl extends SeosCryptoBase {

    /**
     * Counter arithmetic reads and writes only the last eight bytes of the send sequence counter.
     */
    private static final int BYTES_IN_LONG = 8;
    /**
     * Each derived key is cut to 16 bytes, whatever the algorithm's keySize.
     */
    private static final int SESSION_KEY_LENGTH = 16;
    private static final Logger LOGGER = LoggerFactory.getLogger(SessionCryptoImpl.class);
    /**
     * Followed by the one-byte loop counter, this forms a four-byte big-endian block counter: 00
     * 00 00 01, 00 00 00 02, and so on.
     */
    private static final byte[] THREE_BYTES_ZERO = HexUtils.toBytes("000000");
    private final BlockCipherPadding paddingAlgorithm = new ISO7816d4Padding();
    /**
     * Direction of the last secured message. calculateCounterIncrement uses it to pick the counter
     * step.
     */
    private State state = State.INITIALIZED;
    private final EncryptionAlgorithm encryptionAlgorithm;
    /**
     * Kept so that resetSessionState can restore the counter and keys() can report the starting
     * value.
     */
    private byte[] initialSendSequenceCounter;
    private byte[] sendSequenceCounter;
    /**
     * Used by protectWithKek. It stays null unless both KEK keys are passed to the constructor or
     * staticKekKeys supplies a pair.
     */
    private SymmetricKeyPair kekWrappingKeys;

    SessionCryptoImpl(final EncryptionAlgorithm encryptionAlgorithm, final SymmetricKey encryptionKey, final SymmetricKey macKey,
            final SymmetricKey kekEncryptionKey, final SymmetricKey kekMacKey, final byte[] initialSendSequenceCounter) {

        super(encryptionKey, macKey, true, new byte[encryptionAlgorithm.blockSize()]);

        this.encryptionAlgorithm = encryptionAlgorithm;
        this.initialSendSequenceCounter = ArrayUtils.copy(initialSendSequenceCounter);
        this.sendSequenceCounter = ArrayUtils.copy(initialSendSequenceCounter);

        // If only one of the two KEK keys is given, it is ignored and KEK protection stays off.
        if(kekEncryptionKey != null && kekMacKey != null) {
            kekWrappingKeys = new SymmetricKeyPair(kekEncryptionKey, kekMacKey);
        }
    }

    /**
     * Used by createSessionEncryptionService, so sessions it creates start without KEK keys.
     */
    private SessionCryptoImpl(final EncryptionAlgorithm encryptionAlgorithm, final SymmetricKey encryptionKey, final SymmetricKey macKey,
                              final byte[] initialSendSequenceCounter) {
        this(encryptionAlgorithm, encryptionKey, macKey, null, null, initialSendSequenceCounter);
    }

    /**
     * Always adds padding, so a full block is added when the data already fills whole blocks. With
     * block size 16: 5 bytes get 11 padding bytes, 16 bytes get 16, and 0 bytes get 16.
     */
    private byte[] applyPadding(final byte[] data) {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(data, 0, data.length);

        int blockSize = this.encryptionAlgorithm.blockSize();
        if (data.length % blockSize != 0) {
            blockSize -= data.length % blockSize;
        }

        byte[] padding = new byte[blockSize];
        // ISO 7816-4 padding writes 0x80 at the first position and zeros after it.
        this.paddingAlgorithm.addPadding(padding, 0);
        bos.write(padding, 0, blockSize);

        return bos.toByteArray();
    }

    /**
     * Reads the first eight bytes as a big-endian long. An array shorter than eight bytes makes
     * ByteBuffer throw.
     */
    static long bytesToLong(final byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    /**
     * Advances the counter and moves to COMMAND before computing the MAC, so every call consumes a
     * counter value. The MAC input is the counter, then the padded header, then the padded tag
     * bytes.
     */
    private byte[] calculateCommandMac(final byte[] apduHeader, final byte[] tagData) {
        final int increment = calculateCounterIncrement(State.COMMAND);
        this.incrementSendSequenceCounter(increment);
        this.state = State.COMMAND;

        return CryptoUtils.trimMacToSeosSize(calculateMac(new FluentOutputStream()
                .write(sendSequenceCounter)
                .write(applyPadding(apduHeader))
                .write(applyPadding(tagData))
                .toByteArray()));
    }

    /**
     * Takes the first size/2 bytes of the card random, then the same number from the terminal
     * random. With size 16, that is 8 bytes of each. Arrays.copyOf zero-fills an input shorter
     * than size/2.
     */
    static byte[] calculateInitialSendSequenceCounter(final byte[] rndIfd, final byte[] rndIcc, final int size) {
        return new FluentOutputStream()
                .write(Arrays.copyOf(rndIcc, size / 2))
                .write(Arrays.copyOf(rndIfd, size / 2))
                .toByteArray();
    }

    /**
     * Hashes numbered blocks and appends each digest until the output holds at least twice the
     * keySize. The first 16 bytes become the encryption key and the next 16 the MAC key. For
     * keySize 16: SHA-1 (20-byte digests) runs twice for 40 bytes, while SHA-256 (32 bytes) runs
     * once.
     */
    static KeyDerivationResult calculateSessionKeyData(final EncryptionAlgorithm encryptionAlgorithm, final HashAlgorithm hashAlgorithm,
                                                       final AuthenticationResult authenticationResult) {
        final FluentOutputStream os = new FluentOutputStream();
        byte counter = 1;
        while (os.size() < encryptionAlgorithm.keySize() * 2) {
            // Each block is the counter, then the first keySize/2 bytes of each party's key half,
            // the algorithm id twice, and then the card and terminal randoms.
            final byte[] data = new FluentOutputStream()
                    .write(THREE_BYTES_ZERO)
                    .write(counter)
                    .write(Arrays.copyOf(authenticationResult.keyIfd(), encryptionAlgorithm.keySize() / 2))
                    .write(Arrays.copyOf(authenticationResult.keyIcc(), encryptionAlgorithm.keySize() / 2))
                    .write(encryptionAlgorithm.algorithmId())
                    .write(encryptionAlgorithm.algorithmId())
                    .write(authenticationResult.randomIcc())
                    .write(authenticationResult.randomIfd())
                    .toByteArray();
            // A new digest for every block, so no hash state carries over between counter values.
            final Digest digest = createDigest(hashAlgorithm);
            digest.update(data, 0, data.length);

            final byte[] output = new byte[digest.getDigestSize()];
            digest.doFinal(output, 0);

            os.write(output);

            counter++;
        }
        final byte[] output = os.toByteArray();
        final byte[] encryptionKeyBytes = Arrays.copyOfRange(output, 0, SESSION_KEY_LENGTH);
        final byte[] macKeyBytes = Arrays.copyOfRange(output, SESSION_KEY_LENGTH, SESSION_KEY_LENGTH * 2);

        return new KeyDerivationResult(new SymmetricKeyBc(encryptionAlgorithm, encryptionKeyBytes),
                new SymmetricKeyBc(encryptionAlgorithm, macKeyBytes));
    }

    /**
     * Only SHA_1 and SHA_256 are mapped. Any other value throws a SeosException.
     */
    static Digest createDigest(final HashAlgorithm hashAlgorithm) {
        switch (hashAlgorithm) {
            case SHA_1:
                return new SHA1Digest();
            case SHA_256:
                return new SHA256Digest();
            default:
                throw new SeosException("Hash algorithm not supported: " + hashAlgorithm);
        }
    }

    /**
     * The counter is sized to the cipher's block size, so both randoms contribute blockSize/2
     * bytes.
     */
    static SessionCryptoImpl createSessionEncryptionService(final EncryptionAlgorithm encryptionAlgorithm, final HashAlgorithm hashAlgorithm,
                                                            final AuthenticationResult authenticationResult) {
        final KeyDerivationResult keys = calculateSessionKeyData(encryptionAlgorithm, hashAlgorithm, authenticationResult);
        final byte[] initialSendSequenceCounter = calculateInitialSendSequenceCounter(authenticationResult.randomIfd(), authenticationResult.randomIcc(),
                encryptionAlgorithm.blockSize());
        return new SessionCryptoImpl(encryptionAlgorithm, keys.encryptionKey(), keys.macKey(), initialSendSequenceCounter);
    }

    /**
     * Big-endian encoding, the inverse of bytesToLong.
     */
    static byte[] longToBytes(final long x) {
        final ByteBuffer buffer = ByteBuffer.allocate(BYTES_IN_LONG);
        buffer.putLong(x);
        return buffer.array();
    }

    private boolean supportsKek() {
        return kekWrappingKeys != null;
    }

    /**
     * Only computes the step and leaves the state unchanged. From INITIALIZED, a command steps by
     * 1 and a response by 2. After that, switching direction steps by 1 and repeating the same
     * direction steps by 2. For example: command +1, response +1, then another response +2.
     */
    int calculateCounterIncrement(final State to) {
        if(to == State.INITIALIZED) {
            throw new IllegalArgumentException("Can't go to INITIALIZED state");
        }

        if (this.state == State.INITIALIZED) {
            return to == State.RESPONSE ? 2 : 1;
        }

        return this.state != to ? 1 : 2;
    }

    @Override
    public SecureData createSecureData(final ApduCommand apduCommand, final byte[] content, final Byte schm) {

        // The length-expected tag is created without data. Both tags are encoded before the MAC,
        // because the MAC covers their bytes.
        final SecureDataTag encrTag = SecureDataTag.createTag(SecureData.Tags.CRYPTOGRAM, encrypt(content));
        final SecureDataTag leTag = SecureDataTag.createTag(SecureData.Tags.LENGTH_EXPECTED);
        final byte[] data = new FluentOutputStream().write(encrTag.toByteArray()).write(leTag.toByteArray()).toByteArray();
        final SecureDataTag macTag = new SecureDataTag(SecureData.Tags.MAC, calculateCommandMac(apduCommand.getHeader(), data));

        LOGGER.debug("Securing apdu content {}, {}, {}", HexUtils.toHex(content), encrTag, macTag);

        return new SecureData(encrTag, leTag, macTag);
    }

    byte[] getSendSequenceCounter() {
        return ArrayUtils.copy(this.sendSequenceCounter);
    }

    State getState() {
        return this.state;
    }

    /**
     * Treats the last eight bytes as a big-endian long and writes back the sum. Any leading bytes
     * stay unchanged, and a carry never reaches them. For example, a tail of ...00 05 plus 2
     * becomes ...00 07. The counter must be at least eight bytes long.
     */
    void incrementSendSequenceCounter(final int incrementer) {
        final long counterLong = SessionCryptoImpl.bytesToLong(Arrays.copyOfRange(this.sendSequenceCounter, this.sendSequenceCounter.length
                - BYTES_IN_LONG, this.sendSequenceCounter.length - BYTES_IN_LONG + BYTES_IN_LONG));
        final byte[] sendSequenceCounterIncremented = SessionCryptoImpl.longToBytes(counterLong + incrementer);
        System.arraycopy(sendSequenceCounterIncremented, 0, this.sendSequenceCounter,
                this.sendSequenceCounter.length - BYTES_IN_LONG, sendSequenceCounterIncremented.length);
    }

    /**
     * Reports the current session keys, the KEK keys (null when absent) and the initial counter
     * rather than the current one.
     */
    @Override
    public SessionEstablishmentResult keys() {
        final SymmetricKey kekEncryptionKey = kekWrappingKeys != null ? kekWrappingKeys.encryptionKey() : null;
        final SymmetricKey kekMacKey = kekWrappingKeys != null ? kekWrappingKeys.macKey() : null;
        return new SessionEstablishmentResult(encryptionAlgorithm,
                new KeyDerivationResult(encryptionKey(), macKey(), kekEncryptionKey, kekMacKey),
                initialSendSequenceCounter);
    }

    @Override
    public void protectWithKek(final KekProtected data) {
        // Without KEK keys, the data is left as it is.
        if (supportsKek()) {
            data.protect(kekWrappingKeys);
        }
    }

    @Override
    public void resetSessionState() {
        this.sendSequenceCounter = ArrayUtils.copy(this.initialSendSequenceCounter);
        this.state = State.INITIALIZED;
    }

    void setSendSequenceCounter(final byte[] sendSequenceCounter) {
        this.sendSequenceCounter = ArrayUtils.copy(sendSequenceCounter);
    }

    void setState(final State state) {
        this.state = state;
    }

    /**
     * A null argument is ignored and any existing KEK keys are kept.
     */
    @Override
    public void staticKekKeys(final SymmetricKeyPair keys) {
        if (keys != null) {
            kekWrappingKeys = keys;
        }
    }

    @Override
    public void verifyResponse(final SecureData responseData, final StatusWord expectedStatusWord) {

        // The counter and state advance before any check, so they move even when the MAC or status
        // word check fails.
        final int increment = calculateCounterIncrement(State.RESPONSE);
        this.incrementSendSequenceCounter(increment);
        this.state = State.RESPONSE;

        // The MAC input is the counter followed by the padded response bytes, without the MAC tag.
        final byte[] macInputData = new FluentOutputStream()
                .write(this.sendSequenceCounter)
                .write(applyPadding(responseData.toByteArrayExcludeMac()))
                .toByteArray();

        final byte[] receivedMac = responseData.getDataTag(SecureData.Tags.MAC).getData();
        final byte[] calculatedMac = CryptoUtils.trimMacToSeosSize(calculateMac(macInputData));
        CryptoUtils.validateMac(calculatedMac, receivedMac);

        final SecureDataTag statusWordTag = responseData.getDataTag(SecureData.Tags.STATUS_WORD);
        final StatusWord secureStatusWord = statusWordTag != null ? StatusWord.parse(statusWordTag.getData()) : null;

        // A missing secured status word is rejected in the same way as a mismatch.
        if (secureStatusWord == null || !secureStatusWord.equals(expectedStatusWord)) {
            throw new SeosException("Secured status word does not match plain SW, secured: " +
                    (secureStatusWord != null ? secureStatusWord.toHexString() : "null") +
                    ", plain: " + expectedStatusWord.toHexString());
        }
    }

    /**
     * Direction of the last secured message. INITIALIZED exists only until the first command or
     * response.
     */
    enum State {
        INITIALIZED,
        COMMAND,
        RESPONSE
    }
}
