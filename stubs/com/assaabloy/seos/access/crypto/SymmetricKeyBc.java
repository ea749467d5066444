// Stand-in for the Seos access library's bouncycastle-backed symmetric key.
package com.assaabloy.seos.access.crypto;

import com.assaabloy.seos.access.util.SeosException;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class SymmetricKeyBc implements SymmetricKey {

    private final EncryptionAlgorithm algorithm;
    private final byte[] keyBytes;

    public SymmetricKeyBc(final EncryptionAlgorithm algorithm, final byte[] keyBytes) {
        if (keyBytes == null || keyBytes.length != algorithm.keySize()) {
            throw new SeosException("Key must be " + algorithm.keySize() + " bytes for " + algorithm);
        }
        this.algorithm = algorithm;
        this.keyBytes = keyBytes.clone();
    }

    private BlockCipher engine() {
        switch (algorithm) {
            case AES_128:
                return new AESEngine();
            default:
                throw new SeosException("Encryption algorithm not supported: " + algorithm);
        }
    }

    @Override
    public byte[] encrypt(final byte[] iv, final byte[] data) {
        return cbc(true, iv, data);
    }

    @Override
    public byte[] decrypt(final byte[] iv, final byte[] data) {
        return cbc(false, iv, data);
    }

    private byte[] cbc(final boolean forEncryption, final byte[] iv, final byte[] data) {
        final int blockSize = algorithm.blockSize();
        if (data.length % blockSize != 0) {
            throw new SeosException("Data is not a multiple of the block size");
        }
        final CBCBlockCipher cipher = new CBCBlockCipher(engine());
        cipher.init(forEncryption, new ParametersWithIV(new KeyParameter(keyBytes), iv));
        final byte[] out = new byte[data.length];
        for (int offset = 0; offset < data.length; offset += blockSize) {
            cipher.processBlock(data, offset, out, offset);
        }
        return out;
    }

    @Override
    public byte[] mac(final byte[] data) {
        final CMac cmac = new CMac(engine());
        cmac.init(new KeyParameter(keyBytes));
        cmac.update(data, 0, data.length);
        final byte[] out = new byte[cmac.getMacSize()];
        cmac.doFinal(out, 0);
        return out;
    }
}
