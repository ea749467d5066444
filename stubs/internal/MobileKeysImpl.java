// Stand-in for the mobile-keys SDK's MobileKeys implementation. The key server is a device outside this
// app: keys it hands over arrive through addMobileKey and are kept until deactivated. Callbacks run on
// the main thread; a call made while another is pending fails with SDK_BUSY.
package internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobileKeysImpl implements MobileKeys {

    private static final Logger LOGGER = LoggerFactory.getLogger(MobileKeysImpl.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ApiConfiguration configuration;
    private final List<MobileKey> keys = new ArrayList<>();
    private boolean endpointSetupComplete;
    private boolean busy;

    public MobileKeysImpl(final Context context, final ApiConfiguration configuration) {
        this.configuration = configuration;
    }

    public ApiConfiguration getEventSource() {
        return configuration;
    }

    /** A key issued to this endpoint by the key server. */
    public synchronized void addMobileKey(final MobileKey key) {
        keys.add(key);
    }

    @Override
    public void applicationStartup(final MobileKeysCallback callback) {
        if (begin(callback)) {
            finish(callback, null);
        }
    }

    @Override
    public void endpointSetup(final MobileKeysCallback callback, final String invitationCode) {
        if (!begin(callback)) {
            return;
        }
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            finish(callback, MobileKeysApiErrorCode.INVALID_INVITATION_CODE);
            return;
        }
        synchronized (this) {
            endpointSetupComplete = true;
        }
        finish(callback, null);
    }

    @Override
    public void endpointUpdate(final MobileKeysCallback callback) {
        if (begin(callback)) {
            finish(callback, isSetup() ? null : MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
        }
    }

    @Override
    public boolean isEndpointSetupComplete() throws MobileKeysException {
        return isSetup();
    }

    @Override
    public synchronized List<MobileKey> listMobileKeys() throws MobileKeysException {
        return Collections.unmodifiableList(new ArrayList<>(keys));
    }

    @Override
    public synchronized void deactivateKey(final MobileKey key) throws MobileKeysException {
        keys.remove(key);
    }

    @Override
    public void scheduleReadback() {
        LOGGER.debug("Readback scheduled for the next endpoint update");
    }

    private synchronized boolean isSetup() {
        return endpointSetupComplete;
    }

    /** Starts a transaction, or reports SDK_BUSY without disturbing the pending one. */
    private boolean begin(final MobileKeysCallback callback) {
        synchronized (this) {
            if (!busy) {
                busy = true;
                return true;
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.handleMobileKeysTransactionFailed(new MobileKeysException(MobileKeysApiErrorCode.SDK_BUSY));
            }
        });
        return false;
    }

    private void finish(final MobileKeysCallback callback, final MobileKeysApiErrorCode error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (MobileKeysImpl.this) {
                    busy = false;
                }
                if (error == null) {
                    callback.handleMobileKeysTransactionCompleted();
                } else {
                    callback.handleMobileKeysTransactionFailed(new MobileKeysException(error));
                }
            }
        });
    }
}
