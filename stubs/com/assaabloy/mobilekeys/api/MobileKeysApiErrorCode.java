// Stand-in for the mobile-keys SDK's error codes (the ones the app checks).
package com.assaabloy.mobilekeys.api;

public enum MobileKeysApiErrorCode {
    SDK_BUSY,
    ENDPOINT_NOT_SETUP,
    INVALID_INVITATION_CODE
}
