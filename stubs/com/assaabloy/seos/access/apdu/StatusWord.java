// Stand-in for the Seos access library's ISO 7816-4 status word (SW1 SW2).
package com.assaabloy.seos.access.apdu;

import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

public final class StatusWord {

    public static final StatusWord NO_ERROR = new StatusWord(0x90, 0x00);
    public static final StatusWord FILE_NOT_FOUND = new StatusWord(0x6A, 0x82);
    /** ISO 7816-4 "no precise diagnosis". */
    public static final StatusWord UNKNOWN = new StatusWord(0x6F, 0x00);

    private static final StatusWord[] KNOWN = {NO_ERROR, FILE_NOT_FOUND, UNKNOWN};

    private final byte sw1;
    private final byte sw2;

    private StatusWord(final int sw1, final int sw2) {
        this.sw1 = (byte) sw1;
        this.sw2 = (byte) sw2;
    }

    /**
     * Reads the last two bytes, so a whole response APDU can be passed. Known values return the shared
     * constant, so they can be compared by reference.
     */
    public static StatusWord parse(final byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            throw new SeosException("Status word needs two bytes");
        }
        final StatusWord parsed = new StatusWord(bytes[bytes.length - 2], bytes[bytes.length - 1]);
        for (StatusWord known : KNOWN) {
            if (known.equals(parsed)) {
                return known;
            }
        }
        return parsed;
    }

    public byte[] toBytes() {
        return new byte[]{sw1, sw2};
    }

    public String toHexString() {
        return HexUtils.toHex(toBytes());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof StatusWord)) return false;
        final StatusWord that = (StatusWord) o;
        return sw1 == that.sw1 && sw2 == that.sw2;
    }

    @Override
    public int hashCode() {
        return ((sw1 & 0xFF) << 8) | (sw2 & 0xFF);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
