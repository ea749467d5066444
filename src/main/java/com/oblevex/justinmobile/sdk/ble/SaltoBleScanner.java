/*
 * Scans for Bluetooth LE advertisements in low-latency mode with no filters, and sends each single
 * or batched result to a background task. That task keeps only advertisements that list one
 * specific service UUID, and passes their RSSI, device and raw advertisement bytes to
 * onLeScanResult from the base class. Starting and stopping share one callback instance. The LE
 * scanner is fetched from the adapter on each call.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.oblevex.justinmobile.obscured.LogTags;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

import java.util.ArrayList;
import java.util.List;

final class SaltoBleScanner extends BaseBleScanner {

    /**
     * One callback instance is kept so the scan begun in startScanning can later be ended by
     * passing the same object to stopScan.
     */
    private ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            // Filtering runs off the scan callback thread through the base class's
            // runInBackground.
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    handleScanResult(result);
                }
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Each result in a batch gets its own background task and is handled the same way as a
            // single result.
            for (final ScanResult result : results) {
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        handleScanResult(result);
                    }
                });
            }
        }

        private void handleScanResult(ScanResult result) {
            int rssi = result.getRssi();
            BluetoothDevice device = result.getDevice();

            ScanRecord scanRecord = result.getScanRecord();
            // Results without a scan record or without raw advertisement bytes are dropped,
            // because onLeScanResult needs those bytes.
            if (scanRecord != null && scanRecord.getBytes() != null) {

                List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                if(serviceUuids == null){
                    return;
                }
                // Only devices advertising the lock service are reported
                boolean sameService = false;
                // The loop stops at the first UUID that matches. An empty UUID list leaves
                // sameService false, so nothing is reported.
                for(int i = 0 ; i < serviceUuids.size() && !sameService ; i++){
                    sameService= serviceUuids.get(i).equals(ParcelUuid.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"));
                }

                if (sameService) {
                    onLeScanResult(rssi, device, scanRecord.getBytes());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    public SaltoBleScanner(Context appContext) throws SaltoException {
        super(appContext);
        logTag = LogTags.forClass(SaltoBleScanner.class);
    }

    @Override
    public void startScanning() {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // An empty filter list lets every advertisement reach the callback, so service matching
        // happens only in handleScanResult.
        scanner.startScan(new ArrayList<ScanFilter>(), settings, scanCallback);
    }

    @Override
    public void stopScanning() {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null when Bluetooth is off, so in that case there is no
        // scan to stop and the call is skipped.
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

}
