// Stand-in for the Seos access library's command APDU (CLA INS P1 P2 [body]).
package com.assaabloy.seos.access.apdu;

import java.util.Arrays;

public class ApduCommand {

    private static final int HEADER_LENGTH = 4;

    private final byte[] bytes;

    public ApduCommand(final byte[] bytes) {
        if (bytes == null || bytes.length < HEADER_LENGTH) {
            throw new IllegalArgumentException("A command APDU has at least a 4-byte header");
        }
        this.bytes = bytes.clone();
    }

    /** CLA, INS, P1 and P2. */
    public byte[] getHeader() {
        return Arrays.copyOf(bytes, HEADER_LENGTH);
    }

    public int getIns() {
        return bytes[1] & 0xFF;
    }
}
