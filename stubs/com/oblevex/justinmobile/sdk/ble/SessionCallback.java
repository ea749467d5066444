// Stand-in for the lock SDK's outcome callback of one lock session.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

interface SessionCallback {

    /** keyUpgradeId carries the lock's result code; audits are the bytes the lock sent after it. */
    void onSuccess(int keyUpgradeId, byte[] audits);

    void onFailure(SaltoException exception, boolean shouldRetry);
}
