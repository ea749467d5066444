// Stand-in for the mobile-keys SDK's MobileKeys implementation. The key server is outside this app: an
// endpoint update fetches the keys it holds for this endpoint (its invitation code) from
// <mobilekeys.server>/mobilekeys/endpoints/<code>/keys (a JSON array of {label, card_number}); with no
// server set, the endpoint holds no keys. Callbacks run on the main thread; a call made while another is
// pending fails with SDK_BUSY.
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

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
    private String invitationCode;
    private boolean busy;

    public MobileKeysImpl(final Context context, final ApiConfiguration configuration) {
        this.configuration = configuration;
    }

    public ApiConfiguration getEventSource() {
        return configuration;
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
        // This stub only checks that the code is non-blank and records it, without contacting the
        // key server. The SDK's endpoint setup registers the device with its server using the
        // invitation code, so a code the server would reject fails there but passes here.
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            finish(callback, MobileKeysApiErrorCode.INVALID_INVITATION_CODE);
            return;
        }
        synchronized (this) {
            endpointSetupComplete = true;
            this.invitationCode = invitationCode;
        }
        finish(callback, null);
    }

    @Override
    public void endpointUpdate(final MobileKeysCallback callback) {
        if (!begin(callback)) {
            return;
        }
        if (!isSetup()) {
            finish(callback, MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MobileKey> issued = fetchKeys();
                synchronized (MobileKeysImpl.this) {
                    keys.clear();
                    keys.addAll(issued);
                }
                finish(callback, null);
            }
        }).start();
    }

    /** The keys the key server holds for this endpoint; none when it is unreachable or holds none. */
    private List<MobileKey> fetchKeys() {
        final List<MobileKey> issued = new ArrayList<>();
        final String server = System.getProperty("mobilekeys.server");
        if (server == null) {
            return issued;
        }
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(server + "/mobilekeys/endpoints/"
                    + URLEncoder.encode(invitationCode, "UTF-8") + "/keys").openConnection();
            if (connection.getResponseCode() == 200) {
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement key : JsonParser.parseReader(reader).getAsJsonArray()) {
                        issued.add(new MobileKey(key.getAsJsonObject().get("label").getAsString(),
                                key.getAsJsonObject().get("card_number").getAsString()));
                    }
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            LOGGER.warn("Endpoint update could not reach the key server", e);
        }
        return issued;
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
