// Stand-in for the lock SDK's protocol session base: one session per protocol code, reused across locks.
package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

abstract class BaseBleSession {

    protected final Context context;
    protected final BluetoothGattController gattController;
    protected final SessionCallback sessionCallback;
    protected final ConnectionStateListener connectionStateListener;

    BaseBleSession(Context context, BluetoothGattController gattController, SessionCallback sessionCallback,
                   ConnectionStateListener connectionStateListener) {
        this.context = context;
        this.gattController = gattController;
        this.sessionCallback = sessionCallback;
        this.connectionStateListener = connectionStateListener;
    }

    /** The lock protocol codes this session speaks. */
    abstract String[] getSupportedCodes();

    abstract void start(SaltoAccessKey accessKey);

    /** True from start until the session ends. */
    abstract boolean isBusy();

    /** Ends the session without reporting. */
    abstract void disconnect();
}
