// Stand-in for the lock SDK's scan controller: scans for locks for a limited time and reports the
// first lock found, or null when the time runs out. Results are reported on the main thread.
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

class BleScannerController {

    interface DeviceFoundListener {
        void onDeviceFound(BluetoothDevice device);
    }

    private final BaseBleScanner scanner;
    private final Handler handler;
    private final DeviceListAdapter devices = new DeviceListAdapter();
    private DeviceFoundListener listener;

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            report(null);
        }
    };

    BleScannerController(Context context) throws SaltoException {
        scanner = new SaltoBleScanner(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        handler = new Handler(context.getMainLooper());
    }

    void startScan(int timeoutMs, DeviceFoundListener deviceFoundListener) {
        listener = deviceFoundListener;
        devices.clearDevices();
        scanner.setScanListener(new BaseBleScanner.ScanListener() {
            @Override
            public void onLeScanResult(final int rssi, final BluetoothDevice device, byte[] scanRecord) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        devices.addOrUpdateDevice(rssi, device);
                        report(device);
                    }
                });
            }
        });
        handler.postDelayed(scanTimeout, timeoutMs);
        scanner.startScanning();
    }

    /** Stops scanning; nothing more is reported. */
    void stopScan() {
        listener = null;
        handler.removeCallbacks(scanTimeout);
        scanner.setScanListener(null);
        scanner.stopScanning();
    }

    void clearResults() {
        devices.clearDevices();
    }

    private void report(BluetoothDevice device) {
        DeviceFoundListener current = listener;
        if (current == null) {
            return;
        }
        stopScan();
        current.onDeviceFound(device);
    }
}
