// Stand-in for the Seos access library's runtime exception.
package com.assaabloy.seos.access.util;

public class SeosException extends RuntimeException {

    public SeosException(final String message) {
        super(message);
    }
}
