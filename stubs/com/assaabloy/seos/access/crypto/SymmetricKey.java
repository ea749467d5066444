// Stand-in for the Seos access library's symmetric session key.
package com.assaabloy.seos.access.crypto;

public interface SymmetricKey {

    /** CBC encryption of block-aligned data with the given IV. */
    byte[] encrypt(byte[] iv, byte[] data);

    /** CBC decryption of block-aligned data with the given IV. */
    byte[] decrypt(byte[] iv, byte[] data);

    /** Full-length CMAC of the data. */
    byte[] mac(byte[] data);
}
