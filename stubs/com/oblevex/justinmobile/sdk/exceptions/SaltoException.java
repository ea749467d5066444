// Stand-in for the lock SDK's exception: carries a numeric error code; the message comes from SaltoErrorMessages.
package com.oblevex.justinmobile.sdk.exceptions;

public class SaltoException extends Exception {

    private final int errorCode;

    public SaltoException(int errorCode) {
        super(SaltoErrorMessages.MapSaltoException(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
