// Stand-in for the Seos access library's session cipher choice (id byte, key size, block size).
package com.assaabloy.seos.access.crypto;

public enum EncryptionAlgorithm {

    AES_128((byte) 0x01, 16, 16);

    private final byte algorithmId;
    private final int keySize;
    private final int blockSize;

    EncryptionAlgorithm(final byte algorithmId, final int keySize, final int blockSize) {
        this.algorithmId = algorithmId;
        this.keySize = keySize;
        this.blockSize = blockSize;
    }

    public byte algorithmId() {
        return algorithmId;
    }

    /** Key length in bytes. */
    public int keySize() {
        return keySize;
    }

    /** Cipher block length in bytes. */
    public int blockSize() {
        return blockSize;
    }
}
