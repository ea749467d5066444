// Stand-in for the mobile-keys SDK's reader controller: turns BLE reader scanning and HCE on and off.
// Scanning finds a Seos reader lock in range (lock.StandInLock), connects to it and lets it run its session
// with this phone's card session (HceSessionHandler over the SDK's keys); the connection's opening and
// result (SUCCESS, or REJECTED when the lock refused the key) go to ReaderConnectionCallback's listeners.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import internal.EventBus;
import internal.HceApduException;
import internal.HceSessionHandler;
import internal.ReaderConnectionEvent;
import lock.StandInLock;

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
        for (final StandInLock lock : StandInLock.inRange()) {
            if (lock.isSeos()) {
                connect(lock);
                return;
            }
        }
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

    /** Runs the reader's session with this phone's card on a connection thread, as a BLE link does. */
    private void connect(final StandInLock lock) {
        final Reader reader = new Reader(lock.name());
        final HceSessionHandler card = new HceSessionHandler(MobileKeysApi.getInstance().getMobileKeys());
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getInstance(null).post(ReaderConnectionEvent.opened(reader, OpeningType.TAP), ReaderConnectionEvent.class);
                card.openSession();
                final boolean opened = lock.openWithSeos(new StandInLock.CardLink() {
                    @Override
                    public byte[] transmit(final byte[] apdu) {
                        try {
                            return card.processApdu(apdu).getResponse();
                        } catch (HceApduException e) {
                            return e.getStatusWord().toBytes();
                        }
                    }
                });
                card.closeSession();
                EventBus.getInstance(null).post(ReaderConnectionEvent.closed(reader,
                        new OpeningResult(opened ? OpeningStatus.SUCCESS : OpeningStatus.REJECTED)), ReaderConnectionEvent.class);
            }
        }).start();
    }
}
