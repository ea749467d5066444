// Stand-in for the Seos access library's MAC helpers.
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.seos.access.util.SeosException;

import java.util.Arrays;

final class CryptoUtils {

    private static final int SEOS_MAC_LENGTH = 8;

    private CryptoUtils() {
    }

    /** The first 8 bytes of the MAC. */
    static byte[] trimMacToSeosSize(final byte[] mac) {
        return Arrays.copyOf(mac, Math.min(SEOS_MAC_LENGTH, mac.length));
    }

    /** Constant-time comparison; a missing or different MAC throws SeosException. */
    static void validateMac(final byte[] calculatedMac, final byte[] receivedMac) {
        if (receivedMac == null || !org.bouncycastle.util.Arrays.constantTimeAreEqual(calculatedMac, receivedMac)) {
            throw new SeosException("MAC verification failed");
        }
    }
}
