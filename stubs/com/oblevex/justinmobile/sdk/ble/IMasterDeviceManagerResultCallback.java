// Stand-in for the lock SDK's result callback of a lock opening.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

public interface IMasterDeviceManagerResultCallback {

    /** result is one of the IMasterDeviceManagerApi.AUTH_SUCCESS_* codes. */
    void onSuccess(int result);

    void onFailure(SaltoException exception);
}
