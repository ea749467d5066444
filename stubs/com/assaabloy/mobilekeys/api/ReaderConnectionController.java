// Stand-in for the mobile-keys SDK's reader controller: turns BLE reader scanning and HCE on and off.
// No reader (lock) stand-in is registered yet, so scanning finds nothing and reports no connection.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReaderConnectionController {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReaderConnectionController.class);

    private final ScanConfiguration scanConfiguration;
    private boolean scanning;
    private boolean hceEnabled;

    ReaderConnectionController(final ScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public synchronized void startScanning() {
        scanning = true;
        LOGGER.debug("Reader scanning started");
    }

    public synchronized void stopScanning() {
        scanning = false;
        LOGGER.debug("Reader scanning stopped");
    }

    public synchronized void enableHce() {
        hceEnabled = true;
    }

    public synchronized void disableHce() {
        hceEnabled = false;
    }
}
