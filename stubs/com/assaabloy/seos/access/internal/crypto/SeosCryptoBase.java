// Stand-in for the Seos access library's secure-messaging base: holds the session keys and does the
// cipher and MAC work that SessionCryptoImpl builds on.
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.KekProtected;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.paddings.ISO7816d4Padding;

abstract class SeosCryptoBase {

    private final SymmetricKey encryptionKey;
    private final SymmetricKey macKey;
    private final boolean padBeforeEncrypt;
    private final byte[] iv;

    SeosCryptoBase(final SymmetricKey encryptionKey, final SymmetricKey macKey, final boolean padBeforeEncrypt, final byte[] iv) {
        this.encryptionKey = encryptionKey;
        this.macKey = macKey;
        this.padBeforeEncrypt = padBeforeEncrypt;
        this.iv = iv.clone();
    }

    SymmetricKey encryptionKey() {
        return encryptionKey;
    }

    SymmetricKey macKey() {
        return macKey;
    }

    /**
     * CBC with the fixed IV. With padding on, ISO 7816-4 padding (80 00..) is always added, even to a full block.
     */
    byte[] encrypt(final byte[] data) {
        byte[] input = data;
        if (padBeforeEncrypt) {
            final int padLength = iv.length - (data.length % iv.length);
            final byte[] padding = new byte[padLength];
            new ISO7816d4Padding().addPadding(padding, 0);
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(data, 0, data.length);
            bos.write(padding, 0, padLength);
            input = bos.toByteArray();
        }
        return encryptionKey.encrypt(iv, input);
    }

    /** Full-length MAC over data the caller has already padded. */
    byte[] calculateMac(final byte[] data) {
        return macKey.mac(data);
    }

    public abstract SecureData createSecureData(ApduCommand apduCommand, byte[] content, Byte schm);

    public abstract SessionEstablishmentResult keys();

    public abstract void protectWithKek(KekProtected data);

    public abstract void resetSessionState();

    public abstract void staticKekKeys(SymmetricKeyPair keys);

    public abstract void verifyResponse(SecureData responseData, StatusWord expectedStatusWord);
}
