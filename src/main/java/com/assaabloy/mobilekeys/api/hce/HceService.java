/*
 * Answers NFC reader commands as an emulated card: each command goes to a session handler, and its
 * response bytes are returned. A session opens on the first command and closes when the reader
 * deactivates. The opening, any non-success status and the closing are posted as connection events
 * on the event bus.
 */
package com.assaabloy.mobilekeys.api.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.apdu.StatusWord;

import internal.HceApduException;
import internal.HceEventReporter;
import internal.HceSessionHandler;
import internal.EventBus;
import internal.MobileKeysImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class processing NFC communications.
 */
public class HceService extends HostApduService {

    private static final Logger LOGGER = LoggerFactory.getLogger(HceService.class);

    private HceSessionHandler sessionHandler;
    private MobileKeys mobileKeys;

    /**
     * Builds a new reporter on each call. If the cast or the event source lookup throws, including
     * when mobileKeys is null, it logs the error and falls back to a reporter with a null source.
     */
    private HceEventReporter eventReporter() {
        try {
            return new HceEventReporter(((MobileKeysImpl) mobileKeys).getEventSource());
        } catch (Exception e) {
            LOGGER.warn("Failed to initialize event reporting", e);
        }
        return new HceEventReporter(null);
    }

    /**
     * Returns null rather than throwing when the SDK has not been initialized, so callers must
     * check the result.
     */
    MobileKeys getMobileKeysApi() {
        try {
            return MobileKeysApi.getInstance().getMobileKeys();
        } catch (IllegalStateException ise) {
            LOGGER.error("The HceService attempted to reach the Mobile Keys SDK but it was uninitialized", ise);
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mobileKeys = getMobileKeysApi();
        // The handler is built from whatever was fetched, which may be null at this point.
        sessionHandler = new HceSessionHandler(mobileKeys);
        LOGGER.debug("======== HCE session Created ========");
    }

    @Override
    public void onDeactivated(final int reason) {
        LOGGER.debug("Closing reader session, reason: " + reason);

        try {
            // Only an open session is closed, so the closed event and the readback scheduling
            // happen once per session. Any failure is logged and swallowed.
            if (sessionHandler.isSessionOpen()) {
                LOGGER.debug("Closing session");
                sessionHandler.closeSession();
                onSessionClosed(reason);
                mobileKeys.scheduleReadback();
                LOGGER.debug("Closed session");
            }
        } catch (Exception e) {
            LOGGER.warn("Failed to close session", e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sessionHandler.closeSession();
        LOGGER.debug("======== HCE session Destroyed ========");
    }

    void onSessionClosed(int reason) {
        EventBus.getInstance(getApplicationContext()).post(HceConnectionEvent.connectionClosed(reason),
                                                           HceConnectionEvent.class);
    }

    void onSessionInfo(StatusWord statusWord) {
        EventBus.getInstance(getApplicationContext()).post(HceConnectionEvent.connectionInfo(HceConnectionEvent.HceConnectionInfoType.fromStatusWord(statusWord)),
                                                           HceConnectionEvent.class);
    }

    void onSessionOpened() {
        EventBus.getInstance(getApplicationContext()).post(HceConnectionEvent.connectionOpened(),
                                                           HceConnectionEvent.class);
    }

    @Override
    public byte[] processCommandApdu(final byte[] apdu, Bundle extras) {
        // A missing SDK is looked up again on each command, under this object's lock. If it is
        // still missing, notifyUnhandled tells the platform the command was not handled.
        if (mobileKeys == null) {
            synchronized (this) {
                if ((mobileKeys = getMobileKeysApi()) == null) {
                    notifyUnhandled();
                    return StatusWord.FILE_NOT_FOUND.toBytes();
                }
            }
        }

        long startTime = System.currentTimeMillis();
        LOGGER.debug("Received apdu: " + HexUtils.toHex(apdu));
        try {
            // The first command of a session opens it, then reports and posts the start before the
            // command itself is processed.
            if (!sessionHandler.isSessionOpen()) {
                sessionHandler.openSession();

                eventReporter().reportSessionStarted();

                onSessionOpened();
            }
            HceSessionHandler.SessionResponse response = sessionHandler.processApdu(apdu);

            // Any status other than NO_ERROR is posted as session info, while the response bytes
            // are still returned unchanged.
            if (response.getStatusWord() != StatusWord.NO_ERROR) {
                onSessionInfo(response.getStatusWord());
            }

            long endTime = System.currentTimeMillis();
            LOGGER.debug("Response delivered in {} ms.", endTime - startTime);
            return response.getResponse();

        } catch (HceApduException hapduEx) {
            LOGGER.error("Process command APDU failed", hapduEx);
            // Handler errors carry their own status word, which is both posted and returned to the
            // reader.
            onSessionInfo(hapduEx.getStatusWord());
            return hapduEx.getStatusWord().toBytes();

        } catch (Exception ex) {
            LOGGER.error("Process command APDU failed", ex);
            // Other failures post UNKNOWN as session info but reply to the reader with
            // FILE_NOT_FOUND.
            onSessionInfo(StatusWord.UNKNOWN);
            return StatusWord.FILE_NOT_FOUND.toBytes();
        }
    }
}
