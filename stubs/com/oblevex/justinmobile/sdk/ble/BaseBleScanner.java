// Stand-in for the lock SDK's scanner base: gets the Bluetooth adapter, runs result handling in the
// background and hands each lock advertisement to its listener.
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.AsyncTask;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

abstract class BaseBleScanner {

    interface ScanListener {
        void onLeScanResult(int rssi, BluetoothDevice device, byte[] scanRecord);
    }

    protected BluetoothAdapter bluetoothAdapter;

    protected String logTag;

    private volatile ScanListener scanListener;

    /**
     * Fails with 403 when the device has no Bluetooth adapter and with 405 when Bluetooth is off.
     */
    BaseBleScanner(Context appContext) throws SaltoException {
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        if (bluetoothAdapter == null) {
            throw new SaltoException(403);
        }
        if (!bluetoothAdapter.isEnabled()) {
            throw new SaltoException(405);
        }
    }

    public abstract void startScanning();

    public abstract void stopScanning();

    void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    protected void runInBackground(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    protected void onLeScanResult(int rssi, BluetoothDevice device, byte[] scanRecord) {
        ScanListener listener = scanListener;
        if (listener != null) {
            listener.onLeScanResult(rssi, device, scanRecord);
        }
    }
}
