// Stand-in for the Seos access library's secure-messaging body: an ordered list of data objects.
package com.assaabloy.seos.access.internal.crypto;

import com.assaabloy.seos.access.internal.util.FluentOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SecureData {

    /** ISO 7816-4 secure-messaging tags. */
    static final class Tags {
        static final byte CRYPTOGRAM = (byte) 0x85;
        static final byte MAC = (byte) 0x8E;
        static final byte LENGTH_EXPECTED = (byte) 0x97;
        static final byte STATUS_WORD = (byte) 0x99;

        private Tags() {
        }
    }

    private final List<SecureDataTag> tags;

    SecureData(final SecureDataTag... tags) {
        this.tags = new ArrayList<>(Arrays.asList(tags));
    }

    /** The first data object with the tag, or null. */
    SecureDataTag getDataTag(final byte tag) {
        for (SecureDataTag dataTag : tags) {
            if (dataTag.getTag() == tag) {
                return dataTag;
            }
        }
        return null;
    }

    /** All data objects in order, leaving out the MAC. */
    byte[] toByteArrayExcludeMac() {
        final FluentOutputStream out = new FluentOutputStream();
        for (SecureDataTag dataTag : tags) {
            if (dataTag.getTag() != Tags.MAC) {
                out.write(dataTag.toByteArray());
            }
        }
        return out.toByteArray();
    }
}
