// Stand-in for the Seos access library's result of mutual authentication (key halves and randoms of both sides).
package com.assaabloy.seos.access.internal.crypto;

class AuthenticationResult {

    private final byte[] keyIfd;
    private final byte[] keyIcc;
    private final byte[] randomIfd;
    private final byte[] randomIcc;

    AuthenticationResult(final byte[] keyIfd, final byte[] keyIcc, final byte[] randomIfd, final byte[] randomIcc) {
        this.keyIfd = keyIfd.clone();
        this.keyIcc = keyIcc.clone();
        this.randomIfd = randomIfd.clone();
        this.randomIcc = randomIcc.clone();
    }

    byte[] keyIfd() {
        return keyIfd.clone();
    }

    byte[] keyIcc() {
        return keyIcc.clone();
    }

    byte[] randomIfd() {
        return randomIfd.clone();
    }

    byte[] randomIcc() {
        return randomIcc.clone();
    }
}
