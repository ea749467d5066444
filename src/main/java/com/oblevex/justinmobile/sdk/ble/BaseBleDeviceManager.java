/*
 * Holds the Android context, GATT controller, broadcast receiver and connection-state flags that a
 * device manager subclass works with. onSessionReady marks the process as neither running nor
 * connected and drops the receiver registration.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.oblevex.justinmobile.obscured.Logger;

/**
 * Base internal class for handling connections with devices.
 */
abstract class BaseBleDeviceManager implements ProtocolCallback {

    protected final String tag = Logger.tagFor(this.getClass());

    protected Context context;

    protected BluetoothGattController bluetoothLeService;

    protected BroadcastReceiver receiver;

    protected ConnectionStateListener processStatus;

    BaseBleDeviceManager(Context context, BluetoothGattController bluetoothLeService) {
        this.context = context;
        this.bluetoothLeService = bluetoothLeService;
        processStatus = new ConnectionStateListener();
    }

    /**
     * Reset the process status and unregister the receiver.
     */
    @Override
    public void onSessionReady() {
        Logger.info(tag, "Canceling MasterDeviceManager processes...");
        processStatus.setRunning(false);
        processStatus.setConnected(false);
        unregisterReceiver();
    }

    /**
     * Returns true only when the context unregistered the receiver. Any exception, such as for a
     * receiver not currently registered, is swallowed and gives false, so repeated calls are
     * harmless.
     */
    protected boolean unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
            return true;
        } catch (Exception e) {
            // Silent...
        }
        return false;
    }
}
