// Stand-in for the mobile-keys SDK's array helper.
package com.assaabloy.mobilekeys.common.tools;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * A copy of the array, or null for null.
     */
    public static byte[] copy(final byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
