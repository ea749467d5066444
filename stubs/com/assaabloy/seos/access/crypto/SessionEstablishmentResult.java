// Stand-in for the Seos access library's record of an established secure session.
package com.assaabloy.seos.access.crypto;

public class SessionEstablishmentResult {

    private final EncryptionAlgorithm encryptionAlgorithm;
    private final KeyDerivationResult keys;
    private final byte[] initialSendSequenceCounter;

    public SessionEstablishmentResult(final EncryptionAlgorithm encryptionAlgorithm, final KeyDerivationResult keys,
                                      final byte[] initialSendSequenceCounter) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.keys = keys;
        this.initialSendSequenceCounter = initialSendSequenceCounter == null ? null : initialSendSequenceCounter.clone();
    }
}
