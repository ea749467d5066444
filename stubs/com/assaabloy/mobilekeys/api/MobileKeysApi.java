// Stand-in for the mobile-keys SDK's entry point: a process-wide singleton set up once by initialize.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import internal.MobileKeysImpl;

public class MobileKeysApi {

    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;

    private MobileKeysApi() {
    }

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    /** Later calls are ignored once initialised. */
    public synchronized void initialize(final Context context, final ApiConfiguration apiConfiguration,
                                        final ScanConfiguration scanConfiguration) {
        if (isInitialized()) {
            return;
        }
        mobileKeys = new MobileKeysImpl(context, apiConfiguration);
        readerConnectionController = new ReaderConnectionController(scanConfiguration);
    }

    public synchronized boolean isInitialized() {
        return mobileKeys != null;
    }

    /** Throws IllegalStateException before initialize. */
    public synchronized MobileKeys getMobileKeys() {
        if (!isInitialized()) {
            throw new IllegalStateException("MobileKeysApi is not initialized");
        }
        return mobileKeys;
    }

    /** Throws IllegalStateException before initialize. */
    public synchronized ReaderConnectionController getReaderConnectionController() {
        if (!isInitialized()) {
            throw new IllegalStateException("MobileKeysApi is not initialized");
        }
        return readerConnectionController;
    }
}
