// Stand-in for the Seos access library's marker for command data wrapped with the key-encryption keys.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

public interface KekProtected {

    void protect(SymmetricKeyPair keys);
}
