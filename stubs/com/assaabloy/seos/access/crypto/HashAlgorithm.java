// Stand-in for the Seos access library's key-derivation hash choice.
package com.assaabloy.seos.access.crypto;

public enum HashAlgorithm {
    SHA_1,
    SHA_256
}
