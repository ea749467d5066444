// Stand-in for the Seos access library's secure-messaging data object (tag, BER length, value).
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;

class SecureDataTag {

    private final byte tag;
    private final byte[] data;

    SecureDataTag(final byte tag, final byte[] data) {
        this.tag = tag;
        this.data = data == null ? new byte[0] : data.clone();
    }

    static SecureDataTag createTag(final byte tag, final byte[] data) {
        return new SecureDataTag(tag, data);
    }

    /** A tag with an empty value. */
    static SecureDataTag createTag(final byte tag) {
        return new SecureDataTag(tag, new byte[0]);
    }

    byte getTag() {
        return tag;
    }

    byte[] getData() {
        return data.clone();
    }

    /** Lengths below 128 take one byte, then 81 xx, then 82 xx xx. */
    byte[] toByteArray() {
        final FluentOutputStream out = new FluentOutputStream().write(tag);
        if (data.length < 0x80) {
            out.write((byte) data.length);
        } else if (data.length <= 0xFF) {
            out.write((byte) 0x81).write((byte) data.length);
        } else {
            out.write((byte) 0x82).write((byte) (data.length >> 8)).write((byte) data.length);
        }
        return out.write(data).toByteArray();
    }

    @Override
    public String toString() {
        return HexUtils.toHex(new byte[]{tag}) + ":" + HexUtils.toHex(data);
    }
}
